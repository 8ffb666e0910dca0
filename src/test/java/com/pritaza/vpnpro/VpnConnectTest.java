/*
 * Drives the VPN tab's Connect button of a Robolectric-built MainActivity against a loopback
 * backend, one scenario per test: connect and disconnect, a draft whose config is fetched first,
 * failed fetches, an unparsable config, no network, no draft, the VPN consent prompt, and a server
 * picked while connecting. Each test builds the activity with start(), taps views with
 * performClick, and then either idles the main looper or, where the result waits on the backend's
 * HTTP answers, polls with Backend.await. Results are read from the state label, the tab's child
 * fragments and the OpenVPN statics, which setUp resets so that no test sees another's profile.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ErrorDialogFragment;
import app.servers.ServerTabFragment;
import app.ui.VpnFragment;
import app.ui.serverlist.ServerListFragment;
import app.util.ViewFinder;

import backend.BackendServer;

import com.pritaza.vpnpro.common.model.Server;

import de.blinkt.openvpn.DisconnectVPNActivity;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

import dialogs.RefreshDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** Issue 6: connect and disconnect on the VPN tab, with the server sync and the fetch of a draft without config. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The backend and VpnState.reset come before any activity is built; reset clears the
        // OpenVPN statics and the broadcast and event-bus singletons that an earlier test leaves
        // in the sandbox.
        server = Backend.start();
        VpnState.reset();
        // This stored uuid is what the first test expects the sync request to carry.
        ViewFinder.putString("KEY_UUID", "uuid-1");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("backend.url");
    }

    private static void idle() {
        // Runs every task queued on the paused main looper; posted UI updates and callbacks take
        // effect only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String state(MainActivity activity) {
        // The tvState label holds the text the tests compare: Connect, Connecting with a
        // percentage, or Disconnect.
        return ((TextView) activity.findViewById(R$id.tvState)).getText().toString();
    }

    private static VpnFragment vpnTab(MainActivity activity) {
        return (VpnFragment) activity.getSupportFragmentManager().findFragmentById(R$id.fragment_container);
    }

    @Test
    public void connectShowsProgressThenDisconnectSyncsAndDisconnectReturnsToConnect() throws Exception {
        // The shipped us-ny server already has a valid config, so Connect builds the profile
        // without any fetch.
        VpnState.saveShippedDraft("us-ny");
        MainActivity activity = start();
        assertEquals("Connect", state(activity));

        activity.findViewById(R$id.btnConnect).performClick();
        // Asserted before idling: the click sets the progress text at once, while the connect
        // itself completes only when the queued work runs.
        assertEquals("Connecting 0%", state(activity));
        // The profile placed in OpenVPNThread.z carries the server name in s and the app package
        // in n0 and j0, with l0 set.
        VpnProfile profile = OpenVPNThread.z.profile;
        assertEquals("United States", profile.s);
        assertEquals(activity.getPackageName(), profile.n0);
        assertTrue(profile.l0 && profile.j0.contains(activity.getPackageName()));

        // Running the queued work brings the service state to CONNECTED, the label to Disconnect
        // and the logo state to 2.
        idle();
        assertEquals("CONNECTED", OpenVPNService.T);
        assertEquals("Disconnect", state(activity));
        assertEquals(2, vpnTab(activity).logoState);
        // The sync goes out over HTTP, so it is awaited rather than idled; its body carries the
        // server id and the uuid stored in setUp.
        Backend.await(() -> !server.syncs().isEmpty());
        assertEquals("us-ny", server.syncs().get(0).get("server_id").getAsString());
        assertEquals("uuid-1", server.syncs().get(0).get("uuid").getAsString());

        activity.findViewById(R$id.btnConnect).performClick();
        // A tap while connected starts DisconnectVPNActivity. Robolectric only records started
        // activities, so the test builds that activity from the recorded intent for the disconnect
        // to run.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisconnectVPNActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(DisconnectVPNActivity.class, next).setup();
        idle();
        assertEquals("DISCONNECTED", OpenVPNService.T);
        assertEquals("Connect", state(activity));
        assertEquals(VpnFragment.INITIAL_STATE, vpnTab(activity).logoState);
    }

    @Test
    public void draftWithoutConfigIsFetchedFromTheBackendBeforeConnecting() {
        MainActivity activity = start();
        // The empty fifth argument is the ovpn config, so Connect must fetch the server from
        // /api/server before it can build a profile; the draft is saved after start() and is read
        // when the button is tapped.
        new Server("de-fra", "Germany", "de", "Frankfurt", "", 0, 2, true).saveDraft();
        FragmentManager fm = vpnTab(activity).getChildFragmentManager();

        activity.findViewById(R$id.btnConnect).performClick();
        // Commits the loading dialog at once, so findFragmentByTag sees it while the fetch is
        // still in flight and no profile exists yet.
        fm.executePendingTransactions();
        assertNotNull(fm.findFragmentByTag("loading"));
        assertNull(OpenVPNThread.z);
        // The test polls until the state is connected; by then the loading dialog is gone and the
        // fetched config has been stored in the draft.
        Backend.await(() -> "CONNECTED".equals(OpenVPNService.T));
        assertNull(fm.findFragmentByTag("loading"));
        assertTrue(Server.Companion.getDraft().getOvpn().length() > 0);
        assertEquals("Germany", OpenVPNThread.z.profile.s);
        assertEquals("Disconnect", state(activity));
    }

    @Test
    public void failedFetchShowsTheErrorOrTryAgainDialogAndConnectsNothing() {
        MainActivity activity = start();
        FragmentManager fm = vpnTab(activity).getChildFragmentManager();
        new Server("de-fra", "Germany", "de", "Frankfurt", "", 0, 2, true).saveDraft();

        // A forced 500 from /api/server is an HTTP error answer, and that answer shows the
        // showError dialog.
        server.setStatus("/api/server", 500);
        activity.findViewById(R$id.btnConnect).performClick();
        Backend.await(() -> fm.findFragmentByTag("showError") != null);
        assertNull(fm.findFragmentByTag("loading"));
        ((ErrorDialogFragment) fm.findFragmentByTag("showError")).getDialog().findViewById(R$id.imgClose).performClick();
        idle();
        assertNull(fm.findFragmentByTag("showError"));

        // With the backend stopped, the request cannot connect at all, and that failure shows the
        // refresh (try again) dialog instead of showError.
        server.stop();
        activity.findViewById(R$id.btnConnect).performClick();
        Backend.await(() -> fm.findFragmentByTag("refresh") instanceof RefreshDialogFragment);
        assertNull(fm.findFragmentByTag("loading"));
        assertNull(OpenVPNThread.z);
        assertEquals("Connect", state(activity));
    }

    @Test
    public void aDraftConfigThatDoesNotParseIsShownAndConnectsNothing() {
        MainActivity activity = start();
        // The whole config is the line client, base64 encoded in the same way the draft's ovpn
        // field is stored, so it has no remote line and parsing rejects it.
        String ovpn = java.util.Base64.getEncoder().encodeToString("client\n".getBytes());
        new Server("de-fra", "Germany", "de", "Frankfurt", ovpn, 0, 2, true).saveDraft();

        activity.findViewById(R$id.btnConnect).performClick();
        idle();
        RefreshDialogFragment dialog = (RefreshDialogFragment) vpnTab(activity).getChildFragmentManager().findFragmentByTag("refresh");
        assertEquals("No remote in config", dialog.message);
        assertNull(OpenVPNThread.z);
        assertEquals("Connect", state(activity));
    }

    @Test
    public void withoutNetworkTheTapShowsTheNoConnectionMessageAndStartsNothing() throws Exception {
        VpnState.saveShippedDraft("us-ny");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();

        activity.findViewById(R$id.btnConnect).performClick();
        idle();
        assertTrue(vpnTab(activity).getChildFragmentManager().findFragmentByTag("refresh") instanceof RefreshDialogFragment);
        assertNull(OpenVPNThread.z);
        assertEquals("Connect", state(activity));
    }

    @Test
    public void withoutDraftTheServerListOpens() {
        MainActivity activity = start();
        // The draft is removed after start(), so the tap finds no draft and opens the server list
        // instead.
        Server.Companion.removeDraft();

        activity.findViewById(R$id.btnConnect).performClick();
        idle();
        assertTrue(vpnTab(activity).getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()) instanceof ServerListFragment);
        assertNull(OpenVPNThread.z);
    }

    @Test
    public void vpnPermissionIsAskedFirstAndTheConnectFollowsItsResult() throws Exception {
        VpnState.saveShippedDraft("us-ny");
        Intent permission = new Intent("android.net.vpn.PREPARE");
        // A non-null prepare result means VpnService.prepare still needs consent, so Connect must
        // first start that intent for a result.
        ShadowVpnService.setPrepareResult(permission);
        MainActivity activity = start();

        activity.findViewById(R$id.btnConnect).performClick();
        idle();
        assertNull(OpenVPNThread.z);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(permission.getAction(), asked.getAction());

        // The prepare result is cleared before the OK answer arrives, so any later prepare call
        // sees consent as given.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, null);
        idle();
        assertEquals("CONNECTED", OpenVPNService.T);
        assertEquals("Disconnect", state(activity));
    }

    @Test
    public void refusedVpnPermissionConnectsNothing() throws Exception {
        VpnState.saveShippedDraft("us-ny");
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        MainActivity activity = start();

        activity.findViewById(R$id.btnConnect).performClick();
        idle();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED stands for the declined prompt: no profile is built and the label stays
        // Connect.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertNull(OpenVPNThread.z);
        assertEquals("Connect", state(activity));
    }

    @Test
    public void serverPickedWhileConnectingEndsTheWaitAndConnectUsesIt() throws Exception {
        VpnState.saveShippedDraft("us-ny");
        MainActivity activity = start();
        activity.findViewById(R$id.btnServers).performClick();
        idle();
        ServerListFragment list = (ServerListFragment) vpnTab(activity).getChildFragmentManager()
                .findFragmentByTag(ServerListFragment.class.getName());
        // The first tab's rows come from the backend's server list, so the test waits for its 3
        // servers.
        Backend.await(() -> ((ServerTabFragment) list.tabs.get(0)).binding.recyclerView.getAdapter().getItemCount() == 3);
        RecyclerView rows = ((ServerTabFragment) list.tabs.get(0)).binding.recyclerView;
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // by hand at 1080 by 4000 pixels, room for the rows, before getChildAt can return them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);

        // Connect is tapped with the list already loaded, so the pick lands before the VPN is up.
        activity.findViewById(R$id.btnConnect).performClick();
        // Index 2 is the third row, which the next assertions expect to be Japan.
        rows.getChildAt(2).performClick();
        idle();
        assertEquals("Japan", ((TextView) activity.findViewById(R$id.btnServers).findViewById(R$id.tv_title)).getText().toString());
        assertEquals("Connect", state(activity));

        activity.findViewById(R$id.btnConnect).performClick();
        Backend.await(() -> "CONNECTED".equals(OpenVPNService.T));
        // The new tap connects to the picked server, not to the us-ny draft saved at the start.
        assertEquals("Japan", OpenVPNThread.z.profile.s);
        assertEquals("Disconnect", state(activity));
    }
}
