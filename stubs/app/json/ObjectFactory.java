package app.json;

/** Stand-in for an object constructor interface of an unserved library. */
public interface ObjectFactory {
    Object newInstance();
}
