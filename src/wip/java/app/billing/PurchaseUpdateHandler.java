package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.pritaza.vpnpro.common.model.CustomPurchase;
import com.google.android.gms.internal.ads.qd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import appcore.AppLocator;
import bus.ScreenRegistry;
import purchases.BillingEvent;

public final class PurchaseUpdateHandler implements p2.l_2 {
    public final int kind;
    public final androidx.emoji2.text.s owner;

    public PurchaseUpdateHandler(androidx.emoji2.text.s sVar, int i) {
        this.kind = i;
        this.owner = sVar;
    }

    public final void a(p2.g_2 billingResult, ArrayList productDetailsList) {
        androidx.emoji2.text.s owner = this.owner;
        switch (this.kind) {
            case 1: {
                owner.s = productDetailsList;
                Objects.toString(productDetailsList);
                // Query the one-time products after the subscriptions
                qd productBuilder = new qd(0);
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = n9.a_2.A(new String[]{"ultra", "remove_ads"}).iterator();
                while (iterator.hasNext()) {
                    productBuilder.r = (String) iterator.next();
                    productBuilder.s = "inapp";
                    arrayList.add(productBuilder.a());
                }
                e.a_2 paramsBuilder = new e.a_2((com.onesignal.p_2) null);
                paramsBuilder.x(arrayList);
                k2.c_2 c_2Var = new k2.c_2(paramsBuilder);
                ((p2.b_2) owner.v).d(c_2Var, new PurchaseUpdateHandler(owner, 2));
                return;
            }
            default: {
                Collection current = (Collection) (List) owner.s;
                ArrayList merged = new ArrayList<>(current.size() + productDetailsList.size());
                merged.addAll(current);
                merged.addAll(productDetailsList);
                owner.s = merged;
                Objects.toString(merged);
                return;
            }
        }
    }

    public final void b(p2.g_2 billingResult, List list) {
        androidx.emoji2.text.s owner = this.owner;
        int responseCode = billingResult.b;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.b() == 1) {
                    JSONObject jSONObject = purchase.c;
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        String optString = jSONObject.optString("orderId");
                        if (TextUtils.isEmpty(optString)) {
                            optString = null;
                        }
                        String productId = fa.h_2.c0(purchase.a().toString(), '[', ']');
                        long optLong = jSONObject.optLong("purchaseTime");
                        int state = purchase.b();
                        String token = purchase.c();
                        boolean acknowledged = jSONObject.optBoolean("acknowledged", true);
                        boolean known = AppLocator.getPurchaseStore().containsToken(purchase.c());
                        CustomPurchase customPurchase = new CustomPurchase(optString, productId, optLong, state, token, acknowledged, known);
                        e4.a0_2 paramsBuilder = new e4.a0_2(0);
                        String purchaseToken = customPurchase.getPurchaseToken();
                        paramsBuilder.a = purchaseToken;
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        e4.a0_2 ackParams = new e4.a0_2(0);
                        ackParams.a = purchaseToken;
                        ((p2.b_2) owner.v).a(ackParams, new CallbackRouter(owner, 0, customPurchase));
                    }
                }
            }
        } else {
            String str;
            if (responseCode == 1) {
                str = "canceled by user";
            } else {
                str = "error";
            }
            ScreenRegistry.post(owner, new BillingEvent(str, false));
        }
    }
}
