package app.inject;

/** Stand-in for a provider interface of an unserved library. */
public interface ObjectSource {
    Object get();
}
