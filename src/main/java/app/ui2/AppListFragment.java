/*
 * Shows app tabs, installed then system, in a ViewPager2 with a TabLayout for titles. onCreateView
 * inflates the layout and builds the binding; onViewCreated then wires the left button, fills the
 * tabs list and attaches the pager adapter and tab mediator. onResume and onPause switch the
 * status bar color while this screen is visible. The tabs list is shared with TabPagerAdapter,
 * which reads its size and entries to build pages.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.registry.ScreenRegistry;

import com.pritaza.vpnpro.R;
import com.google.android.material.tabs.TabLayout;

import bindings.FragmentAppListBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import app.runtime.Intrinsics;

import app.util.ViewFinder;

import models.TabInfo;

import java.util.ArrayList;

public final class AppListFragment extends Fragment {
    public static final int INITIAL_TAB = 0;

    /**
     * Set only by onCreateView; each use in onViewCreated throws an uninitialized-property
     * exception if it is still null.
     */
    public FragmentAppListBinding binding;
    /**
     * Page source for TabPagerAdapter: its size is the page count and entry i becomes page i.
     */
    public final ArrayList<TabInfo> tabs = new ArrayList<>();


    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Primary color while this screen is visible; onPause sets the bottom-navigation
            // background color back. A fragment with no activity is left alone.
            ScreenRegistry.setStatusBarColor(activity, R.color.colorPrimary);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ScreenRegistry.setStatusBarColor(activity, R.color.colorNavBottomBackground);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        FragmentAppListBinding fragmentAppListBinding = this.binding;
        if (fragmentAppListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) fragmentAppListBinding.btnLeft).setOnClickListener(new ActionClickListener(0, this));
        TabInfo installedTab = new TabInfo("TAB_INSTALLED");
        TabInfo systemTab = new TabInfo("TAB_SYSTEM");
        ArrayList<TabInfo> arrayList = this.tabs;
        // A view created again starts from no tabs, as the pager it feeds is new.
        arrayList.clear();
        arrayList.add(installedTab);
        arrayList.add(systemTab);
        FragmentAppListBinding fragmentAppListBinding2 = this.binding;
        if (fragmentAppListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) fragmentAppListBinding2.viewPager).setAdapter(new TabPagerAdapter(this, this));
        FragmentAppListBinding fragmentAppListBinding3 = this.binding;
        if (fragmentAppListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // SqlResultMapper with type 0 titles tab 0 installed and tab 1 system, matching the order
        // the tabs were added above.
        new TabLayoutMediator((TabLayout) fragmentAppListBinding3.tabLayout, (ViewPager2) fragmentAppListBinding3.viewPager, new SqlResultMapper(0)).attach();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_app_list, viewGroup, false);
        // missingId follows the lookups so the exception below names the first view not found; for
        // example, with btnLeft present but tabLayout absent it holds R.id.tabLayout.
        int missingId = R.id.btnLeft;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildView(inflate, R.id.btnLeft);
        if (imageButton != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(inflate, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildView(inflate, R.id.viewPager);
                if (viewPager2 != null) {
                    // The binding is built only when all three views exist, and the inflated root
                    // must be a LinearLayout.
                    FragmentAppListBinding fragmentAppListBinding = new FragmentAppListBinding((LinearLayout) inflate, imageButton, tabLayout, viewPager2);
                    this.binding = fragmentAppListBinding;
                    LinearLayout linearLayout = (LinearLayout) fragmentAppListBinding.root;
                    Intrinsics.checkNotNullExpressionValue("binding.root", linearLayout);
                    return linearLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
