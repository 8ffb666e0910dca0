/*
 * Wraps a Volley POST whose response body is decoded into a String and handed, together with the
 * HTTP status, to a FunctionWrapper listener. Volley calls parseNetworkResponse first and
 * deliverResponse afterwards, so statusCode carries the status from the one step to the other.
 */
package http;

import app.billing.FunctionWrapper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/**
 * A POST request whose answer is text. The body goes to the response listener with the HTTP
 * status it came with; failures go to the error listener.
 */
public class BaseStringRequest extends Request<String> {
    public final FunctionWrapper listener;
    public int statusCode;

    public BaseStringRequest(String url, FunctionWrapper listener, FunctionWrapper errorListener) {
        // The error wrapper goes to Volley's base constructor, so FunctionWrapper has to implement
        // Response.ErrorListener as well.
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        this.statusCode = response.statusCode;
        // Text without a declared charset is read as UTF-8, as JSON is.
        Charset charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        // The cache entry is built from the response headers, so Volley's cache follows what the
        // server sent.
        return Response.success(new String(response.data, charset), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        this.listener.onResponse(response, this.statusCode);
    }
}
