/*
 * Click handler shared by MoreFragment's rows, where the action code picks the behaviour. 0 opens
 * the app's store page, and 1 builds and shows the billing dialog with prices read from the
 * billing manager's product list. 2 composes a feedback email with device details, and 3 or any
 * other value shares the store link through a chooser. Each click reads fresh state from the
 * fragment and TypedDelegate, so nothing is kept between clicks.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.BillingDialogFragment;
import app.dialog.DialogActionLambda;
import app.shape.TypedDelegate;

import com.android.billingclient.api.ProductDetails;
import com.pritaza.vpnpro.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MoreClickListener implements View.OnClickListener {

    public final int action;

    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // getContext is null once the fragment is detached, and the click is then ignored.
                Context context = fragment.getContext();

                if (context != null) {
                    final String appPackageName = context.getPackageName();
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it as a separate task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the market scheme, the same listing opens as a web
                        // URL; a failure of this second start is not caught.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
                break;
            case 1:
                final int defaultFlags = BillingDialogFragment.DEFAULT_FLAG;
                // Initialize the Ultra upgrade dialog
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // The dialog is later shown through the fragment's child manager under the tag
                // showVpn, so it is tied to MoreFragment.
                BillingDialogFragment dialogFragment = new BillingDialogFragment();

                // Set the icon and title resource IDs
                dialogFragment.iconResId = R.drawable.ic_ultra;
                dialogFragment.titleResId = R.string.vpn_ultra_title;

                // Retrieve product details
                ProductDetails monthlyProduct = ((List<ProductDetails>) TypedDelegate.getBillingManager().productDetailsList).stream().filter(i -> Intrinsics.areEqual(i.getProductId(), "ultra_monthly")).findFirst().orElse(null);
                // Each lookup takes the first product whose ID matches exactly, or null when none
                // does; a null product yields a null price and a listener holding null.
                ProductDetails yearlyProduct = ((List<ProductDetails>) TypedDelegate.getBillingManager().productDetailsList).stream().filter(i -> Intrinsics.areEqual(i.getProductId(), "ultra_yearly")).findFirst().orElse(null);
                ProductDetails oneTimeProduct = ((List<ProductDetails>) TypedDelegate.getBillingManager().productDetailsList).stream().filter(i -> Intrinsics.areEqual(i.getProductId(), "ultra")).findFirst().orElse(null);

                // Set prices in the dialog
                dialogFragment.monthlyPrice = (monthlyProduct != null && monthlyProduct.getSubscriptionOfferDetails() != null &&
                        monthlyProduct.getSubscriptionOfferDetails().get(0) != null &&
                        monthlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases() != null &&
                        monthlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList() != null &&
                        monthlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0) != null ?
                        monthlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() : null);

                // The price is the formatted price of the first pricing phase of the first
                // subscription offer, or null if any link in that chain is null; an empty offer or
                // phase list makes get(0) throw IndexOutOfBoundsException instead.
                dialogFragment.yearlyPrice = (yearlyProduct != null && yearlyProduct.getSubscriptionOfferDetails() != null &&
                        yearlyProduct.getSubscriptionOfferDetails().get(0) != null &&
                        yearlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases() != null &&
                        yearlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList() != null &&
                        yearlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0) != null ?
                        yearlyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() : null);

                // One-time products are priced from their one-time offer details rather than from
                // subscription offers.
                dialogFragment.oneTimePrice = (oneTimeProduct != null && oneTimeProduct.getOneTimePurchaseOfferDetails() != null ? oneTimeProduct.getOneTimePurchaseOfferDetails().getFormattedPrice() : null);

                // Configure callback listeners
                dialogFragment.monthlyListener = new DialogActionLambda(monthlyProduct, 0, dialogFragment);
                // Codes 0, 1 and 2 go with the monthly, yearly and one-time listeners in turn, and
                // each gets the dialog itself.
                dialogFragment.yearlyListener = new DialogActionLambda(yearlyProduct, 1, dialogFragment);
                dialogFragment.oneTimeListener = new DialogActionLambda(oneTimeProduct, 2, dialogFragment);

                // Show the billing dialog
                dialogFragment.show(fragmentManager, "showVpn");
                break;
            case 2:
                FragmentActivity activity = fragment.requireActivity();
                // The email body comes from FeedbackDeviceInfo built on this activity.
                FeedbackDeviceInfo deviceInfo = new FeedbackDeviceInfo(1, activity);

                String subject = activity.getString(R.string.app_name) + " - " + activity.getString(R.string.feedback);
                String text = deviceInfo.text();

                // ACTION_SENDTO with a bare mailto URI limits handlers to email apps, and the
                // recipient, subject and body travel as extras.
                Intent intent2 = new Intent(Intent.ACTION_SENDTO);
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                intent2.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent2.putExtra(Intent.EXTRA_TEXT, text);

                // With no matching app the click does nothing instead of throwing
                // ActivityNotFoundException.
                if (intent2.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent2);
                }

                break;
            default:
            case 3:
                FragmentActivity requireActivity = fragment.requireActivity();
                // The link is built from the application context's package name.
                String text3 = "http://play.google.com/store/apps/details?id=" + TypedDelegate.getContextApp().getPackageName();
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("text/plain");
                intent3.putExtra(Intent.EXTRA_TEXT, text3);
                // The chooser is titled with the share_via string.
                requireActivity.startActivity(Intent.createChooser(intent3, requireActivity.getString(R.string.share_via)));
                break;
        }
    }
}
