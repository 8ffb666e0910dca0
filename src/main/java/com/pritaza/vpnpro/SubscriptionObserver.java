/*
 * Reacts to Boolean LiveData values on behalf of a Subscriptions screen, with kind choosing how a
 * value is read. Kind 0 reads a purchased flag and, when it is true, closes the screen and opens
 * PurchaseSuccess. Kind 1 reads a loading flag and, when it is false, fills the subscriptions list
 * with an adapter over ProductStore.productDetailsList.
 */
package com.pritaza.vpnpro;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.core.adapter.SubscriptionAdapter;
import app.vpn.core.billing.ProductStore;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionObserver<T> implements Observer {
  public final int kind;

  public final Object host;

  public SubscriptionObserver(int i, Object host) {
    super();
    this.kind = i;
    this.host = host;
  }

  // kind 0: purchase state, kind 1: product loading state
  @Override
  public final void onChanged(Object it) {
    int mode = this.kind;
    if (mode != 0) {
      if (mode != 1) {
        throw null;
      } else {
        // Each false emission builds a fresh adapter over the current product list.
        if (!(Boolean) it) {
          RecyclerView recyclerView = (RecyclerView) ((Subscriptions) this.host).findCachedView(R.id.subscriptions);
          Intrinsics.checkNotNullExpressionValue(recyclerView, "subscriptions");
          recyclerView.setAdapter(new SubscriptionAdapter(ProductStore.productDetailsList, (Subscriptions) this.host));
        }

      }
    } else {
      Boolean purchased = (Boolean) it;
      Intrinsics.checkNotNullExpressionValue(purchased, "it");
      if (purchased) {
        ((Subscriptions) this.host).finish();
        ((Subscriptions) this.host).startActivity((new Intent((Subscriptions) this.host, PurchaseSuccess.class)));
      }

    }
  }
}
