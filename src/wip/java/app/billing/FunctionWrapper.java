package app.billing;

import functions.Function2;

/**
 * Holds one two-argument callback so it can be handed to a request as a listener.
 */
public final class FunctionWrapper {
    public final Function2 callback;

    public FunctionWrapper(Function2 callback) {
        this.callback = callback;
    }
}
