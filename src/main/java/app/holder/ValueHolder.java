package app.holder;

/** A value handed to an SDK call, such as the ads initialisation. */
public interface ValueHolder {
}
