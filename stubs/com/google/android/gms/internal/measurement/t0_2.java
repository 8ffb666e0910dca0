// Stand-in for an analytics engine task: kind 0 sets the user id.
package com.google.android.gms.internal.measurement;

public final class t0_2 implements Runnable {
    public final g1_2 engine;
    public final String value;
    public final int kind;

    public t0_2(g1_2 engine, String value, int kind) {
        this.engine = engine;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            engine.userId = value;
        }
    }
}
