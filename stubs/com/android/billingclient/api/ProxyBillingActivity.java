// Stand-in for Play Billing's ProxyBillingActivity, which shows a buy intent; the stand-in issues none, so it is never started.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty here; Play Billing's activity starts the buy intent it is given and passes the result back
 * to the client.
 */
public class ProxyBillingActivity extends Activity {
}
