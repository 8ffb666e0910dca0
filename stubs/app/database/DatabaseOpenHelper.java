package app.database;

import android.content.Context;

import app.sqlite.OpenHelper;

/** Stand-in for an unserved library's open helper; it only keeps what it was given. */
public class DatabaseOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;

    public DatabaseOpenHelper(Context context, String name, Object callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
    }
}
