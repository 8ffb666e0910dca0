package app.billing;

import com.google.android.gms.internal.ads.qd;

import java.util.ArrayList;
import java.util.List;

/**
 * Once billing is set up, starts the purchase sync and queries the
 * subscription products, then marks the holder as connected.
 */
public final class BillingSetupHandler {

    public final androidx.emoji2.text.s holder;

    public BillingSetupHandler(androidx.emoji2.text.s holder) {
        this.holder = holder;
    }

    public final void onBillingResult(p2.g_2 billingResult) {
        // Only a zero code runs the sync and the product query. Any other code leaves holder.r
        // untouched.
        if (billingResult.b == 0) {

            // First query: purchases sync
            n9.a_2.y((ga.u_2) holder.t,
                    new PurchaseSync(holder, null));
            ArrayList list = new ArrayList<>();

            // Both ids are queried with the same "subs" type, so the list ends up with two
            // entries.
            String[] ids = {"ultra_monthly", "ultra_yearly"};
            List listIds = n9.a_2.A(ids);

            String productType = "subs";
            // then the product list
            qd productBuilder = new qd(0);
            for (Object productId : listIds) {
                productBuilder.r = (String) productId;
                productBuilder.s = productType;
                list.add(productBuilder.a());
            }


            e.a_2 paramsBuilder = new e.a_2((com.onesignal.p_2) null);

            paramsBuilder.x(list);


            k2.c_2 queryProductsParams = new k2.c_2(paramsBuilder);

            ((p2.b_2) holder.v).d(queryProductsParams,
                    new PurchaseUpdateHandler(holder, 1));


            // This is set once both requests have been issued in this call.
            holder.r = true;
        }
        // non-OK results are ignored
    }

}
