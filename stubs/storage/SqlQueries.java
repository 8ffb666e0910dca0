// Stand-in for the Firebase transport store's query helpers.
package storage;

import android.database.Cursor;

import events.LogSink;

public final class SqlQueries {
    public static final LogSink logger = new LogSink("SqlQueries");

    private SqlQueries() {
    }

    /** Maps the cursor with the callback and closes it. */
    public static Object withCursor(Cursor cursor, QueryCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
