/*
 * A two-tab bottom bar. After inflation it finds the home and video items, sends their clicks
 * through onClick into setCurrentTabSelected, and starts on tab 0. Selection lives in currentTab,
 * and an optional listener can veto a change or hear a repeated tap on the current tab.
 */
package com.pritaza.vpnpro.common.widget.bottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pritaza.vpnpro.R;

public final class BottomNavBar extends LinearLayout implements View.OnClickListener {

  public BottomNavItem tabHome;
  public BottomNavItem tabVideo;

  /**
   * -1 means nothing is selected yet, so the first setCurrentTabSelected(0) from onFinishInflate
   * counts as a change.
   */
  public int currentTab = -1;

  public BottomNavBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  //region Tab Selection

  public final int getCurrentTabSelected() {
    return currentTab;
  }

  // Tab 0 is the home tab, tab 1 is the video tab.
  public final void setCurrentTabSelected(final int tab) {
    if (currentTab != tab) {
      // Only an explicit false from the listener blocks the change; with no listener this is null,
      // which allows it.
      final Boolean allow = listener != null ? listener.shouldSelectTab(tab) : null;
      if (!Boolean.FALSE.equals(allow)) {
        tabHome.setSelected(tab == 0);
        tabVideo.setSelected(tab == 1);
        currentTab = tab;
      }
    } else if (listener != null) {
      listener.onTabReselected(currentTab);
    }
  }

  public interface TabSelectionListener {

    boolean shouldSelectTab(int index);

    void onTabReselected(int index);
  }

  public TabSelectionListener listener;

  public final TabSelectionListener getListener() {
    return listener;
  }

  public final void setListener(final TabSelectionListener listener) {
    this.listener = listener;
  }

  //endregion

  //region Listener

  @Override
  public void onClick(final View v) {
    // Any view other than the home item, null included, selects tab 1.
    setCurrentTabSelected(
        v != null && v.getId() == R.id.tab_home ? 0 : 1
    );
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    tabHome = (BottomNavItem) findViewById(R.id.tab_home);
    tabVideo = (BottomNavItem) findViewById(R.id.tab_video);

    tabHome.setOnClickListener(this);
    tabVideo.setOnClickListener(this);

    setCurrentTabSelected(0);
  }

  //endregion
}
