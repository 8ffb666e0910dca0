/*
 * Screen of app actions and account details. onCreateView inflates the layout and binds five row
 * views into one binding. onViewCreated fills the share, rating, feedback and UUID rows and wires
 * them to MoreClickListener action codes, and updateUltraCard sets up the upgrade row from the
 * subscription state. Between onStart and onStop the fragment is registered with ScreenRegistry,
 * and onBillingEvent handles billing results on the main thread; a successful result refreshes the
 * upgrade row and hides and destroys the AdView held by the ads manager. binding must be set by
 * onCreateView before any other view method runs.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.billing.ServerApi;
import events.BillingEvent;
import app.pagebinding.ErrorDialogBinding;
import app.registry.ScreenRegistry;
import app.rowbinding.ItemActionBinding;
import app.shape.TypedDelegate;
import app.util.ViewFinder;

import com.pritaza.vpnpro.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.measurement.AdsManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple [Fragment] subclass that displays a page of information about the app.
 *
 */
public final class MoreFragment extends Fragment {

    public static final int INITIAL_STATE = 0;

    /**
     * Holds the root and the five row bindings. It is assigned in onCreateView and read by
     * onViewCreated and updateUltraCard, so it is null before the view is created.
     */
    public ErrorDialogBinding binding;

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the registration spans exactly the started period.
        ScreenRegistry.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ScreenRegistry.unregister(this);
    }

    /**
     * The main-thread mode matters because the handler touches views and the ad view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBillingEvent(BillingEvent event) {
        // Handle the event received from BillingManager
        Log.d("BillingManager", "Subs Event called More");
        // Unsuccessful events are ignored entirely.
        if (event.success) {
            // Only subscription state 1 resets the API manager's flags and server list; other
            // states go straight to the card refresh and ad removal.
            if (ViewFinder.getSubscriptionState() == 1) {
                ServerApi api = TypedDelegate.getApiManager();
                api.canFetchServers = true;
                api.canRequest = true;
                api.servers = kotlin.collections.CollectionsKt.emptyList();
            }
            updateUltraCard();
            AdsManager adapt = TypedDelegate.getAdsManager();
            // The ad view is hidden, then destroyed, then its reference is cleared, so a later
            // event finds null and skips both steps.
            if (adapt.s_2 != null) {
                ((AdView) adapt.s_2).setVisibility(View.GONE);
            }
            BaseAdView baseAdView = (AdView) adapt.s_2;
            if (baseAdView != null) {
                baseAdView.destroy();
            }
            adapt.s_2 = null;
        }
    }

    /**
     * Needs binding from onCreateView. Each row is a generic ItemActionBinding with its
     * description hidden, and each root gets a MoreClickListener whose code (3 share, 0 rate, 2
     * feedback) selects the behaviour.
     */
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // pro indicator
        updateUltraCard();

        // share
        ItemActionBinding share = (ItemActionBinding) binding.shareApp;
        share.tvTitle.setText(R.string.share);
        share.tvDescription.setVisibility(View.GONE);
        share.imgIcon.setImageResource(R.drawable.ic_share);
        share.rootView.setOnClickListener(new MoreClickListener(this, 3));

        // rating
        ItemActionBinding rating = (ItemActionBinding) binding.rateApp;
        rating.tvTitle.setText(R.string.rating_dialog_title);
        rating.tvDescription.setVisibility(View.GONE);
        rating.imgIcon.setImageResource(R.drawable.ic_star);
        // Only the rating and feedback rows set the arrow image, and share leaves imgAction as the
        // layout defines it.
        rating.imgAction.setImageResource(R.drawable.ic_arrowright);
        rating.imgAction.setVisibility(View.VISIBLE);
        rating.rootView.setOnClickListener(new MoreClickListener(this, 0));

        // feedback
        ItemActionBinding feedback = (ItemActionBinding) binding.feedback;
        feedback.tvTitle.setText(R.string.feedback);
        feedback.tvDescription.setVisibility(View.GONE);
        feedback.imgIcon.setImageResource(R.drawable.ic_feedback);
        feedback.imgAction.setImageResource(R.drawable.ic_arrowright);
        feedback.imgAction.setVisibility(View.VISIBLE);
        feedback.rootView.setOnClickListener(new MoreClickListener(this,2));

        // uuid
        ItemActionBinding uuidLayout = (ItemActionBinding) binding.uuid;
        // The UUID row appears only when a non-empty value is stored under KEY_UUID; null or empty
        // hides the whole row.
        String uuid =  ViewFinder.getString("KEY_UUID");
        if (uuid == null || uuid.length() == 0) {
            uuidLayout.rootView.setVisibility(View.GONE);
        } else {
            uuidLayout.imgIcon.setVisibility(View.GONE);
            uuidLayout.tvTitle.setText(R.string.uuid);
            uuidLayout.tvTitle.setAllCaps(true);
            uuidLayout.tvDescription.setText(uuid);
            // Small text on one line keeps a long identifier within the row.
            uuidLayout.tvDescription.setTextSize(10f);
            uuidLayout.tvDescription.setMaxLines(1);
            uuidLayout.imgAction.setVisibility(View.GONE);
            uuidLayout.btnAction.setText(R.string.copy);
            // The copy button gets the UUID string itself, and ClickActionListener action 0
            // handles the click.
            uuidLayout.btnAction.setOnClickListener(new ClickActionListener(uuidLayout.btnAction, 0, uuid));
            uuidLayout.btnAction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the view is created and again after each successful billing event, so it
     * re-applies the icon, title and listener every time. Subscription state 1 shows imgAction and
     * hides the upgrade button. Any other state shows the button, which opens the billing dialog
     * through MoreClickListener action 1.
     */
    public final void updateUltraCard() {
        ItemActionBinding ultra = (ItemActionBinding) binding.vpnUltra;
        ultra.imgIcon.setImageResource(R.drawable.ic_ultra);
        ultra.tvTitle.setText(R.string.vpn_ultra_title);
        ultra.tvDescription.setVisibility(View.GONE);
        final MoreClickListener upgradeClickAction = new MoreClickListener(this,1);

        ultra.btnAction.setOnClickListener(upgradeClickAction);
        if (ViewFinder.getSubscriptionState() == 1) {
            ultra.imgAction.setVisibility(View.VISIBLE);
            ultra.btnAction.setVisibility(View.GONE);
        } else {
            ultra.imgAction.setVisibility(View.GONE);
            ultra.btnAction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates fragment_more and resolves each required child in turn. The feedback, rate_app,
     * share_app and uuid rows are bound with ItemActionBinding.bind, while the vpn_ultra row is
     * assembled by hand from five children found inside it. A missing view throws
     * NullPointerException naming the resource, so a layout that drops an ID fails here at
     * creation. The root must be a FrameLayout and vpn_ultra a LinearLayout, or the casts throw
     * ClassCastException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        final int id = R.id.feedback;
        View findChildViewById = ViewFinder.findChildViewById(view, id);
        if (findChildViewById != null) {
            ItemActionBinding feedback = ItemActionBinding.bind(findChildViewById);
            final int viewId = R.id.rate_app;
            View findChildViewById2 = ViewFinder.findChildViewById(view, viewId);
            if (findChildViewById2 != null) {
                ItemActionBinding rate = ItemActionBinding.bind(findChildViewById2);
                final int viewId2 = R.id.share_app;
                View findChildViewById3 = ViewFinder.findChildViewById(view, viewId2);
                if (findChildViewById3 != null) {
                    ItemActionBinding share = ItemActionBinding.bind(findChildViewById3);
                    final int viewId3 = R.id.uuid;
                    View findChildViewById4 = ViewFinder.findChildViewById(view, viewId3);
                    if (findChildViewById4 != null) {
                        ItemActionBinding uuid = ItemActionBinding.bind(findChildViewById4);
                        final int viewId4 = R.id.vpn_ultra;
                        View findChildViewById5 = ViewFinder.findChildViewById(view, viewId4);
                        if (findChildViewById5 != null) {
                            final int viewId42 = R.id.btn_action;
                            // These lookups search inside vpn_ultra, not the whole layout, so IDs
                            // shared with the other rows resolve to this row's views.
                            TextView btn = (TextView) ViewFinder.findChildViewById(findChildViewById5, viewId42);
                            if (btn != null) {
                                final int viewId5 = R.id.img_action;
                                ImageView act = (ImageView) ViewFinder.findChildViewById(findChildViewById5, viewId5);
                                if (act != null) {
                                    final int viewId6 = R.id.img_icon;
                                    ImageView icon = (ImageView) ViewFinder.findChildViewById(findChildViewById5, viewId6);
                                    if (icon != null) {
                                        final int viewId7 = R.id.tv_description;
                                        TextView desc = (TextView) ViewFinder.findChildViewById(findChildViewById5, viewId7);
                                        if (desc != null) {
                                            final int viewId8 = R.id.tv_title;
                                            TextView title = (TextView) ViewFinder.findChildViewById(findChildViewById5, viewId8);
                                            if (title != null) {
                                                final ItemActionBinding ultra = new ItemActionBinding((LinearLayout) findChildViewById5, btn, act, icon, desc, title);
                                                // binding is assigned only after every lookup
                                                // succeeds; on any failure it keeps its earlier
                                                // value.
                                                binding = new ErrorDialogBinding((FrameLayout) view, feedback, rate, share, uuid, ultra);
                                                FrameLayout root = (FrameLayout) binding.root;
                                                return root;
                                            } else {
                                                // getResourceName gives the full package:type/entry
                                                // form, so the message names exactly which ID was
                                                // missing.
                                                final String missingId = findChildViewById5.getResources().getResourceName(viewId8);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                            }
                                        } else {
                                            final String missingId = findChildViewById5.getResources().getResourceName(viewId7);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                        }
                                    } else {
                                        final String missingId = findChildViewById5.getResources().getResourceName(viewId6);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    }
                                } else {
                                    final String missingId = findChildViewById5.getResources().getResourceName(viewId5);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                }
                            } else {
                                final String missingId = findChildViewById5.getResources().getResourceName(viewId42);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        } else {
                            // Top-level row lookups report through the inflated root's resources,
                            // while the inner lookups above use the vpn_ultra row's, which resolve
                            // the same names.
                            final String missingId = view.getResources().getResourceName(viewId4);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    } else {
                        final String missingId = view.getResources().getResourceName(viewId3);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                } else {
                    final String missingId = view.getResources().getResourceName(viewId2);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            } else {
                final String missingId = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
