/*
 * Exercises the More tab of MainActivity: the uuid row and its copy button, the share, rate and
 * feedback rows with the intents they start, and the Ultra dialog with its prices and purchase
 * rows. Around each test the instance registers itself on the default EventBus and records every
 * BillingEvent, so purchase attempts are checked through the events they post. No backend is
 * started here. Prices come from the billing client the tests use, and with no network they never
 * load.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.BillingDialogFragment;
import app.ui.MoreFragment;
import app.util.ViewFinder;

import events.BillingEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    /**
     * Filled by onBillingEvent and cleared before each row click, so every click's events are
     * counted on their own.
     */
    private final List<BillingEvent> events = new ArrayList<>();

    @Subscribe
    public void onBillingEvent(BillingEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registration must come before any click, or events from the first purchase attempt are
        // missed; EventBus needs the @Subscribe method to be public.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // The default bus outlives each test, so unregistering stops it from delivering into a
        // finished test instance.
        EventBus.getDefault().unregister(this);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and opens the More tab. */
    private static MoreFragment openMore() {
        // Each call builds a fresh activity; the two idles let the first tab's transaction and
        // then the More fragment's transaction finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R$id.nav_more).performClick();
        idle();
        return (MoreFragment) activity.getSupportFragmentManager().findFragmentById(R$id.fragment_container);
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the next intent started through the application, or null if none was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void uuidRowShowsTheStoredUuidAndCopiesIt() {
        // Seeding KEY_UUID before start is what makes the row visible with this value.
        ViewFinder.putString("KEY_UUID", "uuid-42");
        View row = openMore().requireView().findViewById(R$id.uuid);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("uuid-42", ((TextView) row.findViewById(R$id.tv_description)).getText().toString());

        row.findViewById(R$id.btn_action).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("uuid-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uuidRowIsHiddenWithoutUuid() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network and no seeded uuid nothing is saved under KEY_UUID, so the row must be
        // gone.
        shadowOf(cm).setActiveNetworkInfo(null);
        View row = openMore().requireView().findViewById(R$id.uuid);
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void shareRateAndFeedbackStartTheirIntents() {
        ViewFinder.putString("KEY_UUID", "uuid-42");
        View root = openMore().requireView();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();

        root.findViewById(R$id.share_app).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, so the real ACTION_SEND intent is read from
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the market scheme link first whenever that link can be started.
        root.findViewById(R$id.rate_app).performClick();
        assertEquals("market://details?id=" + pkg, nextStarted().getDataString());

        // Without an e-mail app the feedback click does nothing; with one it opens the mail.
        root.findViewById(R$id.feedback).performClick();
        assertNull(nextStarted());
        // Registering one activity that handles SENDTO mailto intents is enough for the app to
        // find a mail handler on the second click.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        root.findViewById(R$id.feedback).performClick();
        Intent feedback = nextStarted();
        // The recipient, subject and the app-version line in the body are all checked, so a change
        // to the mail template breaks this test.
        assertEquals("mailto:", feedback.getDataString());
        assertEquals("feedback@app.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("VPN Client - Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT).contains("App version"));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        ViewFinder.putString("KEY_UUID", "uuid-42");
        View root = openMore().requireView();
        // With checkActivities on, starting an intent that no activity resolves throws, and that
        // sends rate from the market link to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        // Only a browser for http is registered, so the market link has no handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        root.findViewById(R$id.rate_app).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                nextStarted().getDataString());
    }

    @Test
    public void ultraButtonOpensTheDialogWithStorePricesAndAPriceRowStartsAnUnpaidFlow() {
        ViewFinder.putString("KEY_UUID", "uuid-42");
        MoreFragment more = openMore();
        View ultra = more.requireView().findViewById(R$id.vpn_ultra);
        View upgrade = ultra.findViewById(R$id.btn_action);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        idle();

        // The dialog belongs to MoreFragment's child fragment manager under the tag showVpn, not
        // to the activity.
        DialogFragment dialog = (DialogFragment) more.getChildFragmentManager().findFragmentByTag("showVpn");
        assertTrue(dialog instanceof BillingDialogFragment);
        View content = dialog.getDialog().findViewById(R$id.monthly).getRootView();
        // These prices come from the product details loaded at start; the one-time row is visible
        // only when those details are present.
        assertEquals("$4.99", price(content, R$id.monthly));
        assertEquals("$29.99", price(content, R$id.yearly));
        assertEquals("$49.99", price(content, R$id.oneTime));
        assertEquals(View.VISIBLE, content.findViewById(R$id.oneTime).getVisibility());

        // Each plan row starts a purchase flow that the billing client cancels: exactly one failed
        // BillingEvent with the message canceled by user must arrive, and the dialog stays open.
        for (int row : new int[] {R$id.monthly, R$id.yearly, R$id.oneTime}) {
            events.clear();
            content.findViewById(row).performClick();
            idle();
            assertEquals(1, events.size());
            assertEquals("canceled by user", events.get(0).message);
            assertFalse(events.get(0).success);
            assertTrue(dialog.getDialog().isShowing());
        }
        // No row changes the user type, so it stays 0.
        assertEquals(0, ViewFinder.getUserType().intValue());
    }

    @Test
    public void ultraDialogBeforeTheStoreIsLoadedLeavesThePricesEmpty() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the product details never load, so the prices are empty strings and the
        // one-time row is hidden.
        shadowOf(cm).setActiveNetworkInfo(null);
        MoreFragment more = openMore();
        more.requireView().findViewById(R$id.vpn_ultra).findViewById(R$id.btn_action).performClick();
        idle();

        View content = ((DialogFragment) more.getChildFragmentManager().findFragmentByTag("showVpn")).getDialog()
                .findViewById(R$id.monthly).getRootView();
        assertEquals("", price(content, R$id.monthly));
        assertEquals("", price(content, R$id.yearly));
        assertEquals(View.GONE, content.findViewById(R$id.oneTime).getVisibility());
    }

    private static String price(View content, int row) {
        return ((TextView) content.findViewById(row).findViewById(R$id.tv_price)).getText().toString();
    }
}
