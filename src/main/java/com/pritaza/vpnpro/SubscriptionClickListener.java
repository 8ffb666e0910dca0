/*
 * Handles the two buttons of the Subscriptions screen, chosen by the kind given at construction:
 * kind 0 closes the host activity, and kind 1 buys the product at
 * ScreenHelper.selectedProductIndex in ProductStore.productDetailsList. The purchase path builds
 * and checks Play Billing flow parameters for that single product inline, then asks the shared
 * BillingManager client for a buy intent on the client's executor, waiting up to 5000 ms. A good
 * response opens ProxyBillingActivity with the returned pending intent, while a failure turned
 * into a BillingResult is passed to the client's d method. The host must be a Subscriptions
 * activity and the billing client must already be assigned, or the click throws.
 */
package com.pritaza.vpnpro;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;

import androidx.emoji2.text.BillingManager;
import app.vpn.core.billing.ProductStore;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BuyIntentTask;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.s2_2;

import com.pritaza.vpnpro.common.ScreenHelper;

import kotlin._Assertions;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SubscriptionClickListener implements View.OnClickListener {
  /**
   * Selects the action in onClick: 0 finishes the host, 1 launches the purchase, and any other
   * value makes onClick throw a NullPointerException.
   */
  public final int kind;

  /**
   * The screen this listener acts on; both actions cast it to Subscriptions, so any other type
   * fails with a ClassCastException.
   */
  public final Object host;

  public SubscriptionClickListener(int i, Object host) {
    super();
    this.kind = i;
    this.host = host;
  }

  // kind 0: close the screen, kind 1: launch the purchase flow for the selected product
  @Override
  public final void onClick(View view) {

    int mode = this.kind;
    if (mode != 0) {
      if (mode != 1) {
        throw null;
      } else {
        // An empty product list makes the click do nothing, so no billing call is attempted.
        if (!ProductStore.productDetailsList.isEmpty()) {
          BillingManager billingManager = BillingManager.INSTANCE;

          // ScreenHelper.selectedProductIndex is the selected index; it must lie within the list or get throws
          // IndexOutOfBoundsException.
          ProductDetails productDetails = ProductStore.productDetailsList.get(ScreenHelper.selectedProductIndex);
          // The host is the Activity the billing flow starts from, and its intent is read below
          // for a PROXY_PACKAGE extra.
          Activity activity = (Subscriptions) this.host;
          Intrinsics.checkNotNullParameter(productDetails, "productDetails");
          Intrinsics.checkNotNullParameter(activity, "activity");
          // The product passes only when it carries subscription offer details; with assertions
          // on, a product without them stops here, and with them off the checkNotNull on the offer
          // list below fails instead.
          boolean isOfferPersonalized = (productDetails.h != null);
          if (_Assertions.ENABLED && !isOfferPersonalized) {
            throw new AssertionError("Assertion failed");
          }
          BillingFlowParams.ProductDetailsParams[] paramsArray = new BillingFlowParams.ProductDetailsParams[1];
          BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
          builder.productDetails = productDetails;
          // Any token from a() is overwritten just below by the first subscription offer's token,
          // so the first offer is always the one bought.
          if (productDetails.a() != null) {
            if (productDetails.a() == null) {
              throw null;
            }
            builder.offerToken = productDetails.a().a;
          }
          List offerDetails = productDetails.h;
          Intrinsics.checkNotNull(offerDetails);
          // An empty offer list makes get(0) throw IndexOutOfBoundsException.
          Object firstOffer = offerDetails.get(0);
          Intrinsics.checkNotNullExpressionValue(firstOffer, "productDetails.subscriptionOfferDetails!![0]");
          String offerToken = builder.offerToken = ((ProductDetails.SubscriptionOfferDetails) firstOffer).a;
          // The product was set above, so in practice only a null offer token on the first offer
          // can stop the build here.
          if (builder.productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
          }
          if (offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
          }
          BillingFlowParams.ProductDetailsParams productParams = new BillingFlowParams.ProductDetailsParams(builder);
          Intrinsics.checkNotNullExpressionValue(productParams, "BillingFlowParams.Produc\u2026\n                .build()");
          paramsArray[0] = productParams;
          Intrinsics.checkNotNullParameter(paramsArray, "elements");
          // The single parameters entry becomes a list, so the validation below always sees
          // exactly one element.
          ArrayList paramsList = new ArrayList<>(Arrays.asList(paramsArray));
          ArrayList productDetailsParamsList = new ArrayList<>(paramsList);
          boolean hasProducts = !productDetailsParamsList.isEmpty();
          if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
          }
          BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0);
          // Every entry after the first must share the first entry's product type unless it is
          // play_pass_subs; with one entry the loop only checks for null.
          for (int i = 0; i < productDetailsParamsList.size(); ++i) {
            BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i);
            if (params == null) {
              throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0 && !params.a.d_4.equals(firstParams.a.d_4) && !params.a.d_4.equals("play_pass_subs")) {
              throw new IllegalArgumentException("All products should have same ProductType.");
            }
          }
          // Package strings must match across entries, a rule waived whenever the first entry or
          // the compared entry is play_pass_subs.
          String str = firstParams.a.b();
          for (BillingFlowParams.ProductDetailsParams params : (ArrayList<BillingFlowParams.ProductDetailsParams>) productDetailsParamsList) {
            if (!firstParams.a.d_4.equals(
                    "play_pass_subs") && !params.a.d_4.equals(
                    "play_pass_subs")) {
              if (!str.equals(params.a.b())) {
                throw new IllegalArgumentException(
                        "All products must have the same package name.");
              }
            }
          }
          // The flow parameters are filled field by field; b and c stay null so they never count
          // as extra parameters.
          BillingFlowParams flowParams = new BillingFlowParams();
          // True when the product's b() string is non-empty; this flag later counts as an extra
          // parameter that needs client support.
          flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0)).a.b().isEmpty();
          flowParams.b = null;
          flowParams.c = null;
          // All old-purchase and external-transaction inputs are null, so hasOldPurchase is 0,
          // hasExternalTransactionId is false, and the "not both" rule cannot fire.
          int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
          boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
          if (hasOldPurchase != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
          }
          // No subscription replacement: an empty update with mode 0, which keeps the mode out of
          // the extra-parameter test below.
          BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
          updateParams.a = null;
          updateParams.b = 0;
          flowParams.d = updateParams;
          flowParams.f = new ArrayList<>();
          flowParams.g = false;
          // The product list goes into e while the SKU list in f stays empty, which steers the
          // buy-intent code to its product branch.
          flowParams.e = s2_2.r(productDetailsParamsList);
          Intrinsics.checkNotNullExpressionValue(flowParams, "BillingFlowParams.newBui\u2026ist)\n            .build()");

          // BillingManager must have assigned the client before any click; otherwise the
          // uninitialized-property exception is thrown.
          BillingClient billingClient = billingManager.billingClient;
          if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
          }
          // The implementation class exposes the capability flags, context and executor used
          // below.
          BillingClientImpl dVar = (BillingClientImpl) billingClient;
          BillingResult result;
          // "failed" reports the result to the client, "disconnected" reports the service as disconnected
          launched: {
            failed: {
              disconnected: {
                // When b() is false, control leaves the disconnected block and BillingResults.j is
                // passed to the client.
                if (dVar.b()) {
                  ArrayList skuDetailsList = new ArrayList();
                  skuDetailsList.addAll(flowParams.f);
                  List productParamsList = flowParams.e;
                  Iterator skuIterator = skuDetailsList.iterator();
                  // The SKU list is empty here, so firstSku is null; a non-null SKU entry would
                  // throw a NullPointerException.
                  Object firstSku = (Object) (skuIterator.hasNext() ? skuIterator.next() : null);

                  Iterator paramsIterator = productParamsList.iterator();
                  // The first and only product entry supplies the SKU and item type for the
                  // request.
                  BillingFlowParams.ProductDetailsParams productDetailsParam = (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                  if (firstSku != null) {
                    throw null;
                  }
                  ProductDetails firstProduct = productDetailsParam.a;
                  String sku = firstProduct.c;
                  String itemType = firstProduct.d_4;
                  // Each capability check below logs, stores a fixed result and skips the request:
                  // subscriptions, extra params (k), multi-item (o) and ProductDetails purchases
                  // (p).
                  if (itemType.equals("subs") && !dVar.subscriptionsSupported) {
                    q_2.j(
                            "BillingClient",
                            "Current client doesn't support subscriptions.");
                    result = BillingResults.l;
                    break failed;
                  }
                  // Since b, c, the update mode and g were cleared above, only flowParams.a can
                  // make this true.
                  boolean hasExtraParams = (flowParams.b != null || flowParams.c != null || flowParams.d.b != 0 || flowParams.a || flowParams.g);
                  if (hasExtraParams && !dVar.k) {
                    q_2.j("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = BillingResults.f;
                    break failed;
                  }
                  // With an empty SKU list this check always passes.
                  if (skuDetailsList.size() > 1 && !dVar.o) {
                    q_2.j(
                            "BillingClient",
                            "Current client doesn't support multi-item purchases.");
                    result = BillingResults.m;
                    break failed;
                  }
                  // This check applies here: the product list holds one entry, so the client needs
                  // p support.
                  if (!productParamsList.isEmpty() && !dVar.p) {
                    q_2.j("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    result = BillingResults.o;
                    break failed;
                  }
                  Callable callable;
                  // With extra-param support the request carries an extras Bundle built from the
                  // flow parameters; without it, a plain BuyIntentTask gets only the SKU and item
                  // type.
                  if (dVar.k) {
                    Bundle extras = q_2.d(flowParams, dVar.l, dVar.q, dVar.r, dVar.b);
                    // Taken only when SKUs are given, which this caller never does; any SKU entry
                    // throws before extras are written, so the product branch is the one used.
                    if (!skuDetailsList.isEmpty()) {
                      ArrayList<String> tokensList = new ArrayList<>();
                      ArrayList<String> extraParamKeys = new ArrayList<>();
                      ArrayList<String> extraParamValues = new ArrayList<>();
                      ArrayList<String> packageNames = new ArrayList<>();
                      ArrayList<String> skuQuantities = new ArrayList<>();
                      Iterator skuDetailsIterator = skuDetailsList.iterator();
                      if (skuDetailsIterator.hasNext()) {
                        if ((Object) skuDetailsIterator.next() != null) {
                          throw null;
                        }
                        throw null;
                      }

                      if (!tokensList.isEmpty()) {
                        extras.putStringArrayList("skuDetailsTokens", tokensList);
                      }

                      if (skuDetailsList.size() > 1) {
                        ArrayList<String> additionalSkusList = new ArrayList<>(skuDetailsList.size() - 1);
                        ArrayList<String> additionalSkuTypesList = new ArrayList<>(skuDetailsList.size() - 1);
                        if (1 < skuDetailsList.size()) {
                          if ((Object) skuDetailsList.get(1) != null) {
                            throw null;
                          }
                          throw null;
                        }

                        extras.putStringArrayList("additionalSkus", additionalSkusList);
                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                      }
                    } else {
                      // For each product, its g token goes into skuDetailsTokens when non-empty,
                      // its offer token always goes into SKU_OFFER_ID_TOKEN_LIST, and entries
                      // after the first go into additionalSkus with their types; with one product,
                      // offerTokens holds one token and the additional lists stay empty, so those
                      // keys are not written.
                      ArrayList<String> additionalSkusList2 = new ArrayList<>(productParamsList.size() - 1);
                      ArrayList<String> additionalSkuTypesList2 = new ArrayList<>(productParamsList.size() - 1);
                      ArrayList<String> detailsTokens = new ArrayList<>();
                      ArrayList<String> offerTokens = new ArrayList<>();

                      for (int index = 0; index < productParamsList.size(); ++index) {
                        BillingFlowParams.ProductDetailsParams productDetailsParams1 = (BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
                        ProductDetails details = productDetailsParams1.a;
                        if (!details.g.isEmpty()) {
                          detailsTokens.add(details.g);
                        }

                        offerTokens.add(productDetailsParams1.b);
                        if (index > 0) {
                          additionalSkusList2.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.c);
                          additionalSkuTypesList2.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.d_4);
                        }
                      }

                      extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                      if (!detailsTokens.isEmpty()) {
                        extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                      }

                      if (!additionalSkusList2.isEmpty()) {
                        extras.putStringArrayList("additionalSkus", additionalSkusList2);
                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypesList2);
                      }
                    }

                    // Offer tokens are always present on the product path, so a client without m
                    // support fails here with BillingResults.n.
                    if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !dVar.m) {
                      result = BillingResults.n;
                      break failed;
                    }
                    if (firstSku != null) {
                      throw null;
                    }
                    boolean hasUpdatedSku = false;
                    // Adds skuPackageName whenever the product's b() string is non-empty.
                    if (!TextUtils.isEmpty(productDetailsParam.a.b())) {
                      extras.putString("skuPackageName", productDetailsParam.a.b());
                      hasUpdatedSku = true;
                    }

                    // The account name is null, so this extra is never added.
                    if (!TextUtils.isEmpty(null)) {
                      extras.putString("accountName", null);
                    }

                    // A PROXY_PACKAGE extra on the activity's intent is forwarded together with
                    // that package's installed version name, or "package not found" when the
                    // lookup fails.
                    Intent intent = activity.getIntent();
                    if (intent == null) {
                      q_2.j("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                      String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                      extras.putString("proxyPackage", proxyPackage);

                      try {
                        extras.putString("proxyPackageVersion", dVar.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                      } catch (PackageManager.NameNotFoundException unused) {
                        extras.putString("proxyPackageVersion", "package not found");
                      }
                    }

                    // On this path p is true and the product list is non-empty, since otherwise
                    // the check above would have failed, so the version is 17; 15, 9 and 6 apply
                    // only to flows without products.
                    int apiVersion = dVar.p && !productParamsList.isEmpty() ? 17 : (dVar.n && hasUpdatedSku ? 15 : (dVar.l ? 9 : 6));
                    callable = new BuyIntentTask(dVar, apiVersion, sku, itemType, flowParams, extras);
                  } else {
                    callable = new BuyIntentTask(dVar, sku, itemType);
                  }

                  // The buy-intent task runs on the client's executor, and the wait below uses the
                  // same 5000 ms bound.
                  Future future = dVar.g(callable, 5000L, (Runnable) null, dVar.c);

                  try {
                    Bundle purchaseIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    // A non-zero code is wrapped in a new BillingResult with the Bundle's debug
                    // message and passed to d, and the flow ends without starting any activity.
                    int responseCode = q_2.b(purchaseIntentBundle, "BillingClient");
                    String debugMessage = q_2.g(purchaseIntentBundle, "BillingClient");
                    if (responseCode != 0) {
                      q_2.j("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                      result = new BillingResult();
                      result.b = responseCode;
                      result.debugMessage = debugMessage;
                      dVar.d(result);
                      break launched;
                    }
                    // Success forwards the BUY_INTENT pending intent to ProxyBillingActivity; the
                    // result is then BillingResults.i, which is not passed to d.
                    Intent internalIntent = new Intent(activity, ProxyBillingActivity.class);
                    internalIntent.putExtra("BUY_INTENT", (PendingIntent) purchaseIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(internalIntent);
                  } catch (TimeoutException | CancellationException timeout) {
                    String errorMsg = "Time out while launching billing flow. Try to reconnect";
                    q_2.k("BillingClient", errorMsg, timeout);
                    result = BillingResults.k;
                    break failed;
                  } catch (Exception error) {
                    String errorMsg3 = "Exception while launching billing flow. Try to reconnect";
                    q_2.k("BillingClient", errorMsg3, error);
                    break disconnected;
                  }
                  result = BillingResults.i;
                  break launched;
                }
              }
              result = BillingResults.j;
            }
            dVar.d(result);
          }
          Intrinsics.checkNotNullExpressionValue(result, "billingClient.launchBill\u2026ivity, billingFlowParams)");
        }
      }
    }
      else {
      ((Subscriptions)this.host).finish();
    }

  }
}
