/*
 * Each constant carries, in its final action field, the action string that removes its list
 * screen.
 */
package navigation;

/** A list shown over the VPN tab, with the action that closes it. */
public enum NavigationTarget {
    SERVER_LIST("ACTION_REMOVE_SERVER_LIST_FRAGMENT"),
    APP_LIST("ACTION_REMOVE_APP_LIST_FRAGMENT");

    public final String action;

    NavigationTarget(String action) {
        this.action = action;
    }
}
