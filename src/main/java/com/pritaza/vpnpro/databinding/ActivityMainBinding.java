/*
 * A plain holder for the main activity's root, its bottom navigation binding and the container
 * that hosts the tab fragments. The constructor stores them without lookups or checks.
 */
package com.pritaza.vpnpro.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bottomnav.BottomNavBar;

/** Binding of activity_main: its root, the bottom navigation and the fragment container. */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final BottomNavBar bottomNavBar;
    public final FrameLayout fragmentContainer;

    public ActivityMainBinding(RelativeLayout root, BottomNavBar bottomNavBar, FrameLayout fragmentContainer) {
        this.root = root;
        this.bottomNavBar = bottomNavBar;
        this.fragmentContainer = fragmentContainer;
    }
}
