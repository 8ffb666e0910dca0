/*
 * Wraps one of several deferred actions as an ActionCallback, chosen by kind and acting on the
 * target and payload objects given at construction. Kinds 0 and 1 pass a ProductDetails target and
 * the payload fragment's activity to the BillingManager. Kind 2 builds billing flow params itself
 * and launches the billing flow. Any other kind posts a VpnInfoEvent for a Server to a
 * ServerTabFragment. invoke runs dispatch in every case and returns Unit, so callers can use the
 * object as a no-result callback.
 */
package app.dialog;

import androidx.emoji2.text.BillingManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.vpn.VpnInfoEvent;
import app.servers.ServerTabFragment;
import app.shape.TypedDelegate;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetails;
import kotlin.collections.CollectionsKt;

import com.pritaza.vpnpro.common.MyApp;
import com.pritaza.vpnpro.common.model.Server;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import functions.ActionCallback;
import app.runtime.Intrinsics;
import lambdas.LambdaBase;
import app.registry.ScreenRegistry;

public final class DialogActionLambda extends LambdaBase implements ActionCallback {
    /**
     * Selects the branch in dispatch and fixes how target and payload are cast. A kind that does
     * not match the objects passed fails with a ClassCastException when the callback runs.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, kind, payload.
     */
    public DialogActionLambda(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        switch (this.kind) {
            case 0: {
                ProductDetails productDetails = (ProductDetails) this.target;
                // A null ProductDetails makes the action do nothing.
                if (productDetails != null) {
                    Fragment fragment = (BillingDialogFragment) this.payload;
                    MyApp myApp = MyApp.instance;
                    BillingManager billingManager = TypedDelegate.getBillingManager();
                    // requireActivity() throws if the fragment is no longer attached when the
                    // callback runs.
                    FragmentActivity activity = fragment.requireActivity();
                    billingManager.g(productDetails, activity);
                    return;
                }
                return;
            }
            case 1: {
                ProductDetails productDetails = (ProductDetails) this.target;
                if (productDetails != null) {
                    Fragment fragment = (BillingDialogFragment) this.payload;
                    MyApp myApp = MyApp.instance;
                    BillingManager billingManager = TypedDelegate.getBillingManager();
                    FragmentActivity activity = fragment.requireActivity();
                    billingManager.g(productDetails, activity);
                    return;
                }
                return;
            }
            case 2: {
                ProductDetails productDetails = (ProductDetails) this.target;
                if (productDetails != null) {
                    Fragment fragment = (BillingDialogFragment) this.payload;
                    MyApp myApp = MyApp.instance;
                    BillingManager billingManager = TypedDelegate.getBillingManager();
                    FragmentActivity activity = fragment.requireActivity();
                    ProductDetailsParams.Builder paramsBuilder = new ProductDetailsParams.Builder();
                    paramsBuilder.productDetails = productDetails;
                    // The offer token is copied only when productDetails.a() is non-null.
                    // Otherwise the check below throws NullPointerException, so kind 2 fails for
                    // such a product.
                    if (productDetails.a() != null) {
                        paramsBuilder.offerToken = productDetails.a().b;
                    }
                    if (((ProductDetails) paramsBuilder.productDetails) == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (((String) paramsBuilder.offerToken) == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    // A single ProductDetailsParams goes into the list, so each launch covers
                    // exactly one product.
                    List list = CollectionsKt.listOf(new ProductDetailsParams(paramsBuilder));
                    BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                    flowParamsBuilder.productDetailsParamsList = new ArrayList<>(list);
                    BillingFlowParams flowParams = flowParamsBuilder.build();
                    Intrinsics.h("billingClient.launchBill\u2026ivity, billingFlowParams)", ((BillingClient) billingManager.v).launchBillingFlow(activity, flowParams));
                    return;
                }
                return;
            }
            default: {
                // Kind 3 or any other value: the target must be a ServerTabFragment and the
                // payload a Server. The event carries the server with both flags set to true.
                ServerTabFragment serverTabFragment = (ServerTabFragment) this.target;
                int flag = VpnInfoEvent.DEFAULT_FLAG;
                Server server = (Server) this.payload;
                ScreenRegistry.post(serverTabFragment, new VpnInfoEvent(server, true, true));
                return;
            }
        }
    }
}
