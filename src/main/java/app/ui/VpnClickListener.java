/*
 * Click handler for VpnFragment whose action code picks the behaviour. 0 opens the app list as a
 * child fragment, 1 checks connectivity before calling onNetworkReady, and 2 or any other value
 * toggles the VPN. The toggle reads fragment.logoState and the OpenVPNService status string. From
 * these it either disconnects through DisconnectVPNActivity or starts a connection, which first
 * needs the system's VPN consent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.ui2.AppListFragment;
import network.NetworkStatus;
import connectivity.ConnectedState;
import connectivity.ConnectivityProvider;
import app.shape.TypedDelegate;

import com.pritaza.vpnpro.common.MyApp;
import com.pritaza.vpnpro.databinding.FragmentVpnBinding;

import de.blinkt.openvpn.DisconnectVPNActivity;
import de.blinkt.openvpn.core.OpenVPNService;

import kotlin.jvm.internal.Intrinsics;

public final class VpnClickListener implements View.OnClickListener {

    public final int action;

    public final VpnFragment fragment;

    public VpnClickListener(VpnFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int INITIAL_STATE = VpnFragment.INITIAL_STATE;
                // The class name serves as the tag, so a second click while the list is attached
                // adds nothing.
                if (fragment.getChildFragmentManager().findFragmentByTag(AppListFragment.class.getName()) == null) {
                    AppListFragment appListFragment = new AppListFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                    FragmentVpnBinding vo = fragment.binding;
                    // The list is placed in the container whose ID is the binding root's.
                    childFragmentManager.beginTransaction().add(((FrameLayout) vo.root).getId(), appListFragment, AppListFragment.class.getName()).commit();
                }
                break;
            case 1:
                int INITIAL_STATE2 = VpnFragment.INITIAL_STATE;
                ConnectivityProvider connectivityProvider = MyApp.connectivityProvider;
                NetworkStatus networkState = connectivityProvider.getState();
                // A state that is not a ConnectedState, or one whose isConnected is false, counts
                // as offline.
                ConnectedState connectedState = networkState instanceof ConnectedState
                        ? (ConnectedState) networkState : null;
                if (!(connectedState != null && connectedState.isConnected)) {
                    fragment.showNoConnection();
                } else {
                    fragment.onNetworkReady();
                }

                break;

            default:
            case 2:
                int INITIAL_STATE3 = VpnFragment.INITIAL_STATE;
                // logoState 1 makes the click do nothing, while logoState 2 or a "CONNECTED"
                // status leads to the disconnect screen.
                if (!(fragment.logoState == 1)) {
                    if (true == Intrinsics.areEqual(OpenVPNService.T, "CONNECTED")
                            || (fragment.logoState == 2)) {
                        final Context context = fragment.getContext();
                        final OpenVPNService openVPNService = DisconnectVPNActivity.s;
                        context.startActivity(new Intent(context, DisconnectVPNActivity.class));
                    } else {
                        ConnectivityProvider provider = MyApp.connectivityProvider;
                        NetworkStatus currentState = provider.getState();
                        ConnectedState connected = currentState instanceof ConnectedState
                                ? (ConnectedState) currentState : null;
                        if (!(connected != null && connected.isConnected)) {
                            fragment.showNoConnection();
                        } else {
                            // VpnService.prepare returns an Intent while the user has not granted
                            // VPN consent, and the fragment's launcher shows it. A null result
                            // means consent is already held, so connect runs at once with no
                            // delay.
                            final Intent intent2 = VpnService.prepare(TypedDelegate.getContextApp());
                            if (intent2 != null) {
                                fragment.getActivityLauncher().launch(intent2);
                            }
                            if (intent2 == null) {
                                fragment.connect(0L);
                            }
                        }
                    }

                }
                break;
        }
    }
}
