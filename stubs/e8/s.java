// Stand-in for Firebase Messaging's internal de-duplicator of in-flight requests, keyed by name.
package e8;

import java.util.HashMap;
import java.util.Map;

public class s {
    public final Map b = new HashMap();
}
