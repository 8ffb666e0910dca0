package app.values;

/** Stand-in for an unserved library's value holder. */
public class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
