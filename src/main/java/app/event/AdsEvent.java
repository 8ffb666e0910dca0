/*
 * An immutable bus event with one flag: true asks for a new banner load, false does not.
 */
package app.event;

/** Tells the VPN tab whether to load its banner again. */
public final class AdsEvent {
    public final boolean shouldLoad;

    public AdsEvent(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
    }
}
