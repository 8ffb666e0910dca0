/*
 * Immutable ValueHolder carrying a single int fixed at construction.
 */
package app.ui;

import app.holder.ValueHolder;

public final class IntValueHolder implements ValueHolder {

    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
