package app.platform;

import android.content.Context;

/** Stand-in for a module-version policy interface of an unserved library. */
public interface VersionPolicy {
    VersionSelection checkAvailability(Context context, String module, VersionSource source);
}
