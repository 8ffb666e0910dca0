package app.sqlite;

/** Stand-in for an open-helper factory interface of an unserved library. */
public interface OpenHelperFactory {
    OpenHelper get(OpenHelperConfiguration configuration);
}
