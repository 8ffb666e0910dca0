package app.network;

import java.net.HttpURLConnection;

/** Stand-in for an unserved library's fetch result: the opened connection. */
public class FetchResult {
    public final HttpURLConnection connection;

    public FetchResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
