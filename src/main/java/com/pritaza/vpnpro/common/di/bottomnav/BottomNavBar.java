/*
 * Two-tab bottom navigation bar. Once inflated, it finds the home and ultra tab items, registers
 * itself as their click listener and selects tab 0. A click is mapped to an index.
 * setCurrentTabSelected asks the optional TabSelectionListener before changing the selection, or
 * reports a reselection when the same index is chosen again.
 */
package com.pritaza.vpnpro.common.di.bottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pritaza.vpnpro.R;

public final class BottomNavBar extends LinearLayout implements View.OnClickListener {

    public BottomNavItem tabHome, tabUltra;

    /**
     * -1 means nothing is selected yet, so the first setCurrentTabSelected(0) from onFinishInflate
     * sees a different index and applies the selection.
     */
    public int currentTabSelected = -1;

    public TabSelectionListener listener;

    public BottomNavBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public int getCurrentTabSelected() {
        return currentTabSelected;
    }

    public TabSelectionListener getListener() {
        return listener;
    }

    /**
     * Selects the given tab unless the listener refuses it; selecting the
     * current tab again reports a reselection instead.
     */
    public void setCurrentTabSelected(int currentTabSelected) {
        if (this.currentTabSelected != currentTabSelected) {
            boolean canSelect = true;
            // With no listener set, every change of tab is allowed.
            if (listener != null && listener.canSelectTab(currentTabSelected) == false) {
                canSelect = false;
            }
            if (canSelect) {
                // An index other than 0 or 1 deselects both items but is still stored as the
                // current tab.
                tabHome.setSelected(currentTabSelected == 0);
                tabUltra.setSelected(currentTabSelected == 1);
                this.currentTabSelected = currentTabSelected;
            }
        } else {
            if (listener != null) {
                listener.onTabReselected(currentTabSelected);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Any view other than the home tab, including null, maps to index 1.
        setCurrentTabSelected((view != null && view.getId() == R.id.tab_home) ? 0 : 1);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation, so tabHome and tabUltra stay null until here,
        // and a selection change before this point would dereference them.
        tabHome = findViewById(R.id.tab_home);
        tabUltra = findViewById(R.id.tab_ultra);
        tabHome.setOnClickListener(this);
        tabUltra.setOnClickListener(this);
        setCurrentTabSelected(0);
    }

    public void setListener(TabSelectionListener listener) {
        this.listener = listener;
    }

    public interface TabSelectionListener {
        void onTabReselected(int currentTab);

        /**
         * @return false to keep the current tab
         */
        boolean canSelectTab(int selectedTab);
    }
}
