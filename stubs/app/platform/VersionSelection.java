package app.platform;

/** Stand-in for a module-version selection of an unserved library. */
public class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
