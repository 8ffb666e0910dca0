/*
 * An immutable bus event that carries a single action string for the VPN tab.
 */
package app.event;

/** Asks the VPN tab to act, e.g. ACTION_REMOVE_SERVER_LIST_FRAGMENT or ACTION_REMOVE_APP_LIST_FRAGMENT. */
public final class ActionEvent {
    public final String action;

    public ActionEvent(String action) {
        this.action = action;
    }
}
