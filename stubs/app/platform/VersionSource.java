package app.platform;

import android.content.Context;

/** Stand-in for a module-version source interface of an unserved library. */
public interface VersionSource {
    int getLocalVersion(Context context, String module);

    int getRemoteVersion(Context context, String module, boolean load);
}
