/*
 * A Volley request that sends a fixed string body and headers, passing the first argument and both
 * FunctionWrappers on to BaseStringRequest.
 */
package app.billing;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.Charsets;
import http.BaseStringRequest;

public final class PostBodyRequest extends BaseStringRequest {
    public final Map headers;
    public final String body;

    public PostBodyRequest(String str, Map map, String str2, FunctionWrapper functionWrapper,
                    FunctionWrapper functionWrapper2) {
        super(str, functionWrapper, functionWrapper2);
        this.headers = map;
        this.body = str2;
    }

    @Override
    public final byte[] getBody() {
        String str = this.body;
        if (str == null) {
            return null;
        }
        // Encoded as UTF-8; a null body yields null, so no body is sent.
        return str.getBytes(Charsets.UTF_8);
    }

    @Override
    public final Map getHeaders() {
        Map map = this.headers;
        if (map == null) {
            return Collections.emptyMap();
        }
        // A fresh copy is made on each call, so changes to the returned map leave the stored one
        // intact; null headers give an empty map.
        return new LinkedHashMap(map);
    }
}
