// Stand-in for Firebase Performance's URL connection wrapper: measures nothing and hands the connection back.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
