// Stand-in for the Firebase transport library's JSON codec: writes a value as JSON with Gson.
package codecs;

import com.google.gson.Gson;

import json.JsonEncoder;

public final class JsonCodecs {
    public static final JsonEncoder codec = (value, writer) -> new Gson().toJson(value, writer);

    private JsonCodecs() {
    }
}
