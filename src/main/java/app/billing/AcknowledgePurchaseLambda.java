/*
 * Runs once the server accepts a purchase acknowledgement. It marks the captured purchase as
 * acknowledged both locally and on the server side, puts it back into the shared purchase store's
 * list, and saves the whole list as JSON under KEY_PURCHASES. A JSONException is reported as the
 * non-fatal event AcknowledgePurchase_Catch, and the lambda still returns Unit.
 */
package app.billing;

import app.shape.TypedDelegate;

import kotlin.collections.CollectionsKt;

import com.pritaza.vpnpro.common.MyApp;
import com.pritaza.vpnpro.common.model.CustomPurchase;

import functions.Function2;
import com.google.gson.Gson;
import lambdas.LambdaBase;
import org.json.JSONException;
import app.util.ViewFinder;
import kotlin.Unit;

public final class AcknowledgePurchaseLambda extends LambdaBase implements Function2 {
    public final ServerApi viewModel;
    public final CustomPurchase purchase;

    public AcknowledgePurchaseLambda(ServerApi viewModel, CustomPurchase purchase) {
        super(2);
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ((Number) obj2).intValue();
        ServerApi viewModel = this.viewModel;
        try {
            // Lets the compiler accept the JSONException handler below
            if (false) {
                throw (JSONException) null;
            }
            MyApp myApp = MyApp.instance;
            PurchaseStore store = TypedDelegate.getCustomPurchaseManager();
            CustomPurchase purchase = this.purchase;
            purchase.setAcknowledged(true);
            purchase.setAcknowledgedToServer(true);
            // Entries the filter picks out for this purchase are dropped before the updated object
            // is appended, so those entries are replaced rather than kept alongside it.
            CollectionsKt.removeAll(store.customPurchases, new PurchaseFilterLambda(0, purchase));
            store.customPurchases.add(purchase);
            // The full list is serialized, so the stored value holds every purchase, not only this
            // one.
            String json = new Gson().toJson(store.customPurchases);
            ViewFinder.putString("KEY_PURCHASES", json);
        } catch (JSONException e) {
            ServerApi.recordNonFatal(viewModel, "AcknowledgePurchase_Catch", String.valueOf(e.getMessage()));
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
