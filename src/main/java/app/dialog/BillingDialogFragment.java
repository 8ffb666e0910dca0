/*
 * Shows a billing dialog with a close icon, an optional icon and title, monthly and yearly price
 * rows, and a one-time row that is set up only when a one-time price exists. Callers fill the
 * public price, resource and callback fields before the dialog is created, because onCreateDialog
 * reads them once to fill the views. The callbacks are read again by BillingClickListener on each
 * click. The fragment registers with ScreenRegistry when its dialog is built and unregisters on
 * dismiss, and onBillingEvent closes the dialog when a BillingEvent reports success.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pritaza.vpnpro.R$color;
import com.pritaza.vpnpro.R$id;
import com.pritaza.vpnpro.R$layout;
import com.pritaza.vpnpro.R$string;
import com.pritaza.vpnpro.R$style;
import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.ThreadMode;

import bindings.ItemBinding;
import app.registry.ScreenRegistry;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;
import events.BillingEvent;
import functions.ActionCallback;
import app.runtime.Intrinsics;
import app.util.ViewFinder;

public final class BillingDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned once in onCreateDialog from the inflated layout, then read back for every view that
     * method fills.
     */
    public android.support.v4.media.b_2 binding;
    /**
     * Shown as given in the monthly row; a null price leaves that TextView empty.
     */
    public String monthlyPrice;
    /**
     * Run when the monthly row is clicked; null makes that click do nothing.
     */
    public ActionCallback monthlyListener;
    /**
     * When non-null, the one-time row is made visible, tinted and given a click listener; when
     * null, that row keeps whatever the layout gives it.
     */
    public String oneTimePrice;
    public ActionCallback oneTimeListener;
    public String yearlyPrice;
    /**
     * Drawable resource for the top icon; null keeps the layout's own image.
     */
    public Integer iconResId;
    public ActionCallback yearlyListener;
    /**
     * String resource for the title; null keeps the layout's own title text.
     */
    public Integer titleResId;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        ColorStateList tint;
        // Paired with the unregister call in onDismiss.
        ScreenRegistry.register(this);
        // Inflated with no parent, because the view is handed to the AlertDialog builder as its
        // content at the end.
        View inflate = LayoutInflater.from(getContext()).inflate(R$layout.dialog_billing_fragment, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null, the
        // exception after the nested checks reports that ID by its resource name.
        int i = R$id.imgClose;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R$id.imgClose);
        if (imageView != null) {
            i = R$id.imgIcon;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R$id.imgIcon);
            if (imageView2 != null) {
                i = R$id.monthly;
                View monthlyView = ViewFinder.findChildViewById(inflate, R$id.monthly);
                if (monthlyView != null) {
                    // Each price row gets its own ItemBinding over the row view, which supplies
                    // the label, price and root views used below.
                    ItemBinding monthlyBinding = ItemBinding.bind(monthlyView);
                    i = R$id.oneTime;
                    View oneTimeView = ViewFinder.findChildViewById(inflate, R$id.oneTime);
                    if (oneTimeView != null) {
                        ItemBinding oneTimeBinding = ItemBinding.bind(oneTimeView);
                        i = R$id.tv_info;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R$id.tv_info);
                        if (textView != null) {
                            i = R$id.tvTitle;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvTitle);
                            if (textView2 != null) {
                                i = R$id.yearly;
                                View yearlyView = ViewFinder.findChildViewById(inflate, R$id.yearly);
                                if (yearlyView != null) {
                                    ItemBinding yearlyBinding = ItemBinding.bind(yearlyView);
                                    // The binding is built only after all seven views are found;
                                    // any missing one skips straight to the exception at the end.
                                    this.binding = new android.support.v4.media.b_2((RelativeLayout) inflate, imageView, imageView2, monthlyBinding, oneTimeBinding, textView, textView2, yearlyBinding);
                                    RelativeLayout root = (RelativeLayout) this.binding.a;
                                    Intrinsics.h("binding.root", root);
                                    android.support.v4.media.b_2 bindingForClose = this.binding;
                                    // Index 0 makes the close icon dismiss the dialog.
                                    int closeIndex = 0;
                                    if (bindingForClose == null) {
                                        Intrinsics.x("binding");
                                        throw null;
                                    }
                                    ((ImageView) bindingForClose.b).setOnClickListener(new BillingClickListener(this, closeIndex));
                                    Integer iconRes = this.iconResId;
                                    if (iconRes != null) {
                                        int intValue = iconRes.intValue();
                                        android.support.v4.media.b_2 bindingForIcon = this.binding;
                                        if (bindingForIcon == null) {
                                            Intrinsics.x("binding");
                                            throw null;
                                        }
                                        ((ImageView) bindingForIcon.c).setImageResource(intValue);
                                    }
                                    Integer titleRes = this.titleResId;
                                    if (titleRes != null) {
                                        int intValue2 = titleRes.intValue();
                                        android.support.v4.media.b_2 bindingForTitle = this.binding;
                                        if (bindingForTitle == null) {
                                            Intrinsics.x("binding");
                                            throw null;
                                        }
                                        ((TextView) bindingForTitle.g).setText(intValue2);
                                    }
                                    android.support.v4.media.b_2 bindingForMonthly = this.binding;
                                    if (bindingForMonthly == null) {
                                        Intrinsics.x("binding");
                                        throw null;
                                    }
                                    ItemBinding monthlyItem = (ItemBinding) bindingForMonthly.d;
                                    // Row labels come from string resources and prices from the
                                    // caller's strings. Indexes 1 and 2 wire the monthly and
                                    // yearly callbacks.
                                    monthlyItem.label.setText(R$string.monthly);
                                    monthlyItem.price.setText(this.monthlyPrice);
                                    monthlyItem.root.setOnClickListener(new BillingClickListener(this, 1));
                                    android.support.v4.media.b_2 bindingForYearly = this.binding;
                                    if (bindingForYearly == null) {
                                        Intrinsics.x("binding");
                                        throw null;
                                    }
                                    ItemBinding yearlyItem = (ItemBinding) bindingForYearly.h;
                                    yearlyItem.label.setText(R$string.yearly);
                                    yearlyItem.price.setText(this.yearlyPrice);
                                    yearlyItem.root.setOnClickListener(new BillingClickListener(this, 2));
                                    // Clicks on the one-time row run the one-time callback through
                                    // index 3.
                                    if (this.oneTimePrice != null) {
                                        android.support.v4.media.b_2 bindingForOneTime = this.binding;
                                        if (bindingForOneTime == null) {
                                            Intrinsics.x("binding");
                                            throw null;
                                        }
                                        ItemBinding oneTimeItem = (ItemBinding) bindingForOneTime.e;
                                        oneTimeItem.root.setVisibility(0);
                                        // With no attached context the tint is null, so
                                        // setBackgroundTintList clears any tint on the row instead
                                        // of applying the accent colour.
                                        Context context = getContext();
                                        if (context != null) {
                                            tint = ColorStateList.valueOf(Integer.valueOf(ContextCompat.getColor(context, R$color.colorAccent)).intValue());
                                        } else {
                                            tint = null;
                                        }
                                        oneTimeItem.root.setBackgroundTintList(tint);
                                        oneTimeItem.label.setText(R$string.oneTime);
                                        oneTimeItem.price.setText(this.oneTimePrice);
                                        oneTimeItem.root.setOnClickListener(new BillingClickListener(this, 3));
                                    }
                                    // requireContext() throws if the fragment is detached, whereas
                                    // inflation above used getContext().
                                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R$style.BillingDialogTheme);
                                    builder.setView(root);
                                    return builder.create();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message names the resource for ID i;
        // for example, if only the yearly lookup failed, it names the yearly row.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The event bus delivers this on the main thread. Only a successful event closes the dialog; a
     * failed one leaves it open for another choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBillingEvent(BillingEvent billingEvent) {
        Intrinsics.i("event", billingEvent);
        if (billingEvent.success) {
            dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // super runs first so the fragment's own dismiss handling completes before the unregister.
        Intrinsics.i("dialog", dialogInterface);
        super.onDismiss(dialogInterface);
        ScreenRegistry.unregister(this);
    }
}
