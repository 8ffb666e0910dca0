package app.sqlite;

/** Stand-in for an SQLite open-helper type of an unserved library that TypedDelegate implements. */
public interface OpenHelper {
}
