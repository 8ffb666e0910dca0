/*
 * inflate is the only way to build this binding. It inflates fragment_vpn, and the private
 * constructor walks the result once, storing each child and wrapping the included top bar and
 * traffic layouts in nested bindings that look up their own children. Unlike ItemBinding, no
 * lookup is checked. A missing id leaves a null field, and a missing include makes its nested
 * binding throw a NullPointerException.
 */
package com.pritaza.vpnpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pritaza.vpnpro.R$id;
import com.pritaza.vpnpro.R$layout;
import com.pritaza.vpnpro.common.widget.SelectionServerItemView;

/** Binding of fragment_vpn, the VPN tab. */
public final class FragmentVpnBinding {
    public final FrameLayout root;
    public final TopNavBinding topNavBar;
    public final LottieAnimationView lottieLogo;
    public final TrafficBinding trafficView;
    public final SelectionServerItemView btnServers;
    public final FrameLayout btnConnect;
    public final View viewProgress;
    public final TextView tvState;
    public final FrameLayout bannerAdView;

    private FragmentVpnBinding(View root) {
        // The cast expects the view it receives to be a FrameLayout; any other type throws
        // ClassCastException here.
        this.root = (FrameLayout) root;
        this.topNavBar = new TopNavBinding(root.findViewById(R$id.top_nav_bar));
        this.lottieLogo = root.findViewById(R$id.lottieLogo);
        this.trafficView = new TrafficBinding(root.findViewById(R$id.traffic_view));
        this.btnServers = root.findViewById(R$id.btnServers);
        this.btnConnect = root.findViewById(R$id.btnConnect);
        this.viewProgress = root.findViewById(R$id.viewProgress);
        this.tvState = root.findViewById(R$id.tvState);
        this.bannerAdView = root.findViewById(R$id.bannerAdView);
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent rather than the layout root. In
     * that case root and every lookup start from the parent; they come from fragment_vpn's own
     * root only when attachToParent is false.
     */
    public static FragmentVpnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentVpnBinding(inflater.inflate(R$layout.fragment_vpn, parent, attachToParent));
    }

    /** layout_vpn_top_nav: the title and the app filter button. */
    public static final class TopNavBinding {
        public final TitleBinding title;
        public final ImageButton btnAppFilter;

        /**
         * view must be the included top bar. Its title is itself an include, wrapped in
         * TitleBinding.
         */
        TopNavBinding(View view) {
            this.title = new TitleBinding(view.findViewById(R$id.title));
            this.btnAppFilter = view.findViewById(R$id.btn_app_filter);
        }
    }

    /** item_title: the two parts of the title. */
    public static final class TitleBinding {
        public final TextView tvFirst;
        public final TextView tvSecond;

        TitleBinding(View view) {
            this.tvFirst = view.findViewById(R$id.tv_first);
            this.tvSecond = view.findViewById(R$id.tv_second);
        }
    }

    /** layout_traffic: upload and download figures. */
    public static final class TrafficBinding {
        public final TextView tvUpload;
        public final TextView tvDownload;

        TrafficBinding(View view) {
            this.tvUpload = view.findViewById(R$id.tvUpload);
            this.tvDownload = view.findViewById(R$id.tvDownload);
        }
    }
}
