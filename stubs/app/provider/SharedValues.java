package app.provider;

/** Stand-in for an unserved library's shared value holder. */
public final class SharedValues {
    public static final SharedValues instance = new SharedValues();
}
