package app.attribution;

/** Stand-in for an attribution source enum of an unserved library. */
public enum AttributionSource {
    UNATTRIBUTED
}
