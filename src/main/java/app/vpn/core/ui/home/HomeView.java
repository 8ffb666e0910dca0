/*
 * Lets a presenter push connection changes and upload and download strings to the home screen.
 */
package app.vpn.core.ui.home;

/**
 * The home screen's view of the VPN: connection state and traffic figures.
 */
public interface HomeView {
    void onConnected();

    void onDisconnected();

    void onTrafficUpdate(String upload, String download);
}
