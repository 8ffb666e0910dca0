package app.json;

import java.util.TreeMap;

/** Stand-in for an unserved library's ordered map. */
public class OrderedTreeMap extends TreeMap<Object, Object> {
    public OrderedTreeMap(boolean allowNullValues) {
    }
}
