/*
 * Each flag starts false and is kept in step with SharedPreferences. observe and onActive bind a
 * change listener to the current preferences object and reread the value, and onInactive drops the
 * listener. Every preference change while bound triggers a reread. The read branches on productId:
 * a null id reads a boolean key, and any other id scans a JSON array.
 */
package app.vpn.core.store;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pritaza.vpnpro.common.MyApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase state of the older screens, read from the flags the purchase sync writes to the
 * "myPref" preferences: KEY_HAS_ULTRA, or a PURCHASED entry of one product in KEY_PURCHASES. It
 * follows later writes while observed.
 */
public final class PurchaseFlag extends LiveData<Boolean> implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** The product whose purchase this flag tells, or null for the ultra flag. */
    public final String productId;

    /**
     * The preferences this flag listens to. It is null while inactive and is set to non-null only
     * by bind.
     */
    private SharedPreferences prefs;

    public PurchaseFlag(String productId) {
        super(Boolean.FALSE);
        this.productId = productId;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
        bind();
        super.observe(owner, observer);
    }

    @Override
    protected void onActive() {
        bind();
    }

    @Override
    protected void onInactive() {
        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            prefs = null;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change to any key rereads the flag. refresh drops results that leave the value
        // unchanged.
        refresh();
    }

    // Listens to the app's current preferences (a new app instance has new ones) and reads them.
    private void bind() {
        SharedPreferences current = MyApp.contextApp.getSharedPreferences("myPref", 0);
        // Rebinding only when the object differs keeps a single registration per preferences
        // object across repeated observe and onActive calls.
        if (current != prefs) {
            if (prefs != null) {
                prefs.unregisterOnSharedPreferenceChangeListener(this);
            }
            prefs = current;
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
        refresh();
    }

    private void refresh() {
        boolean purchased = productId == null ? prefs.getBoolean("KEY_HAS_ULTRA", false) : hasPurchase(prefs.getString("KEY_PURCHASES", null));
        if (!Boolean.valueOf(purchased).equals(getValue())) {
            setValue(purchased);
        }
    }

    private boolean hasPurchase(String json) {
        if (json == null) {
            return false;
        }
        try {
            JSONArray purchases = new JSONArray(json);
            for (int i = 0; i < purchases.length(); i++) {
                JSONObject purchase = purchases.getJSONObject(i);
                // An entry counts only when its productId matches and its purchaseState is 1. A
                // missing field reads as an empty string or 0, so that entry fails the test.
                if (productId.equals(purchase.optString("productId")) && purchase.optInt("purchaseState") == 1) {
                    return true;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON counts as not purchased instead of throwing out of refresh.
            return false;
        }
        return false;
    }
}
