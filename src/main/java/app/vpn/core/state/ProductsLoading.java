/*
 * A pull-based loading flag. Its value changes only inside refresh, which observe and onActive
 * call. Products that arrive while it stays active show only at the next observe or reactivation.
 */
package app.vpn.core.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.vpn.core.billing.ProductStore;

/**
 * True while the billing holder has no subscription products. On each new observer and each time
 * it becomes observed, reading the products connects the holder (which queries them) and the value
 * follows.
 */
final class ProductsLoading extends LiveData<Boolean> {
    ProductsLoading() {
        super(Boolean.TRUE);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
        refresh();
        super.observe(owner, observer);
    }

    @Override
    protected void onActive() {
        refresh();
    }

    private void refresh() {
        Boolean loading = ProductStore.productDetailsList.isEmpty();
        // Comparing with the current value skips setValue when nothing changed, so observers are
        // not notified again with the same value.
        if (!loading.equals(getValue())) {
            setValue(loading);
        }
    }
}
