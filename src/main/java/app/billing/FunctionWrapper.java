package app.billing;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function2;

/**
 * Holds one two-argument callback so it can be handed to a request as a listener.
 */
public final class FunctionWrapper implements Response.ErrorListener {
    public final Function2 callback;

    public FunctionWrapper(Function2 callback) {
        this.callback = callback;
    }

    /**
     * Hands a response body and its HTTP status to the callback.
     */
    public final void onResponse(String body, int statusCode) {
        this.callback.invoke(body, statusCode);
    }

    /**
     * Hands the error and its HTTP status to the callback; 0 when no response came (no connection,
     * timeout).
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        this.callback.invoke(error, error.networkResponse != null ? error.networkResponse.statusCode : 0);
    }
}
