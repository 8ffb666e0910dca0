/*
 * Keeps the purchases saved as JSON under KEY_PURCHASES, loaded once through ViewFinder and Gson
 * when the store is built. Lookups then match entries to a purchase token with
 * app.runtime.Intrinsics.d. isAcknowledged needs a match that is also acknowledged to the server.
 * insertPurchase reports each match to the API manager.
 */
package app.billing;

import app.util.ViewFinder;
import com.google.gson.Gson;
import com.pritaza.vpnpro.common.model.CustomPurchase;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PurchaseStore {

    public List<CustomPurchase> customPurchases = new ArrayList<>();

    public PurchaseStore() {
        Gson gson = new Gson();
        String json = ViewFinder.getString("KEY_PURCHASES");
        // The anonymous TypeToken subclass keeps the generic type ArrayList<CustomPurchase>, so
        // Gson builds CustomPurchase elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<CustomPurchase>>() {}.getType();
        ArrayList<CustomPurchase> list = (ArrayList) gson.fromJson(json, listType);
        // fromJson returns null when nothing is stored, so the store falls back to an empty list
        // rather than holding null.
        if (list == null) {
            list = new ArrayList();
        }

        this.customPurchases = list;
    }

    public final boolean isAcknowledged(String token) {
        Iterable items = (Iterable) this.customPurchases;
        boolean found;
        // An empty list gives false without creating an iterator.
        if (items instanceof Collection && ((Collection) items).isEmpty()) {
            found = false;
        } else {
            Iterator iterator = items.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    CustomPurchase purchase = (CustomPurchase) element;
                    // An entry whose token matches but that is not yet acknowledged is skipped
                    // rather than ending the search. A later duplicate with the same token can
                    // still give true.
                    if (!app.runtime.Intrinsics.d(purchase.getPurchaseToken(), token) || !purchase.getAcknowledgedToServer()) {
                        continue;
                    }
                    found = true;
                    break;
                }

                found = false;
                break;
            }
        }

        return found;
    }

    /** Records a purchase that the billing client has acknowledged: it is reported to the backend. */
    public final void insertPurchase(String token, com.android.billingclient.api.BillingResult result) {
        // Every entry with a matching token is reported, so duplicate entries lead to one report
        // each.
        for (CustomPurchase purchase : customPurchases) {
            if (app.runtime.Intrinsics.d(purchase.getPurchaseToken(), token)) {
                app.shape.TypedDelegate.getApiManager().reportPurchase(purchase);
            }
        }
    }
}
