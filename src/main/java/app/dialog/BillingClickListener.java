/*
 * Routes clicks from the billing dialog's views to the matching BillingDialogFragment action,
 * picked by the index given at construction. Index 0 dismisses the dialog, 1 runs the monthly
 * callback, 2 runs the yearly callback, and any other value runs the one-time callback.
 * BillingDialogFragment builds one instance per clickable view in onCreateDialog: 0 for the close
 * icon, 1 and 2 for the monthly and yearly rows, and 3 for the one-time row.
 */
package app.dialog;

import android.view.View;

import functions.ActionCallback;
import app.runtime.Intrinsics;

public final class BillingClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; any value other than 0, 1 or 2 falls to the one-time
     * branch.
     */
    public final int index;
    public final BillingDialogFragment fragment;

    public BillingClickListener(BillingDialogFragment billingDialogFragment, int index) {
        this.index = index;
        this.fragment = billingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BillingDialogFragment billingDialogFragment = this.fragment;
        switch (i) {
            case 0:
                int closeFlag = BillingDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", billingDialogFragment);
                billingDialogFragment.dismiss();
                return;
            case 1:
                int monthlyFlag = BillingDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", billingDialogFragment);
                ActionCallback monthlyCallback = billingDialogFragment.monthlyListener;
                // The callback field is read at click time, so a listener set after the dialog was
                // built still runs. A null callback makes the click do nothing and leaves the
                // dialog open.
                if (monthlyCallback != null) {
                    monthlyCallback.invoke();
                    return;
                }
                return;
            case 2:
                int yearlyFlag = BillingDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", billingDialogFragment);
                ActionCallback yearlyCallback = billingDialogFragment.yearlyListener;
                if (yearlyCallback != null) {
                    yearlyCallback.invoke();
                    return;
                }
                return;
            default:
                int oneTimeFlag = BillingDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", billingDialogFragment);
                ActionCallback oneTimeCallback = billingDialogFragment.oneTimeListener;
                if (oneTimeCallback != null) {
                    oneTimeCallback.invoke();
                    return;
                }
                return;
        }
    }
}
