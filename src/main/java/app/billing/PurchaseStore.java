package app.billing;

import com.pritaza.vpnpro.common.manager.CustomPurchaseManager$getDraft$1;
import com.pritaza.vpnpro.common.model.CustomPurchase;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PurchaseStore {

    public ArrayList<CustomPurchase> purchases = new ArrayList<>();

    public PurchaseStore() {
        x8.n_2 gson = new x8.n_2();
        String json = p6.b_2.i("KEY_PURCHASES");
        Type listType = new CustomPurchaseManager$getDraft$1().b;
        ArrayList<CustomPurchase> list = (ArrayList) gson.b(json, new TypeToken<>(listType));
        // A null parse result falls back to an empty list, so purchases is non-null after
        // construction.
        if (list == null) {
            list = new ArrayList();
        }

        this.purchases = list;
    }

    /**
     * True only if a purchase has this token and getAcknowledgedToServer() is true. A token match
     * that is not acknowledged keeps the search going. An empty list gives false.
     */
    public final boolean isAcknowledged(String token) {
        Iterable items = (Iterable) this.purchases;
        boolean found;
        if (items instanceof Collection && ((Collection) items).isEmpty()) {
            found = false;
        } else {
            Iterator iterator = items.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    CustomPurchase purchase = (CustomPurchase) element;
                    if (!o9.b_2.d(purchase.getPurchaseToken(), token) || !purchase.getAcknowledgedToServer()) {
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

}
