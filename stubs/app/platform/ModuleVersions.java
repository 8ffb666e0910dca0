package app.platform;

import android.content.Context;

/** Stand-in for an unserved library's module versions: no module is installed here. */
public final class ModuleVersions {
    private ModuleVersions() {
    }

    public static int getLocalVersion(Context context, String module) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String module, boolean load) {
        return 0;
    }
}
