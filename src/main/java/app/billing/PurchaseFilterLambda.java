/*
 * A predicate that matches a stored purchase to a given purchase by comparing their purchase
 * tokens with String.equals.
 */
package app.billing;

import com.pritaza.vpnpro.common.model.CustomPurchase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Kind 0 selects the stored purchases that have the given purchase's token. */
public final class PurchaseFilterLambda extends Lambda<Boolean> implements Function1<CustomPurchase, Boolean> {
    public final int kind;
    public final CustomPurchase purchase;

    public PurchaseFilterLambda(int kind, CustomPurchase purchase) {
        super(1);
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public Boolean invoke(CustomPurchase stored) {
        // equals is called on the stored token, so a stored purchase with a null token throws,
        // while a null token on the given purchase just yields false; tokens "abc" and "abc" give
        // true.
        return stored.getPurchaseToken().equals(purchase.getPurchaseToken());
    }
}
