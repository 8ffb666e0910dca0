/*
 * Uses one Gson instance for both directions. fromJson passes the TypeToken's full Type, so
 * generic types such as lists keep their element type, and callers cast the Object result.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** JSON conversion of the models through Gson. */
public final class JsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(String json, TypeToken<?> type) {
        return gson.fromJson(json, type.getType());
    }
}
