package app.sqlite;

import android.content.Context;

/** Stand-in for the configuration an open-helper factory receives (unserved library type). */
public class OpenHelperConfiguration {
    public Context context;
    public String name;
    public Object callback;
    public boolean noBackupDirectory;
}
