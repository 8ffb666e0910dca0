/*
 * ViewPager whose swipe paging can be switched off. While swipeLocked is true, which is the
 * default, it reports no horizontal scrolling and neither intercepts nor handles touch events, so
 * pages change only through calls such as setCurrentItem. Clearing the flag restores ViewPager's
 * own behavior.
 */
package com.pritaza.vpnpro.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeAbleViewPager extends ViewPager {
    public boolean swipeLocked = true;

    public NonSwipeAbleViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (swipeLocked) {
            return false;
        } else {
            return super.canScrollHorizontally(direction);
        }
    }

    public boolean getSwipeLocked() {
        return swipeLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves touches to the child views instead of the pager claiming them for
        // a drag.
        if (swipeLocked) {
            return false;
        } else {
            return super.onInterceptTouchEvent(motionEvent);
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (swipeLocked) {
            return false;
        } else {
            return super.onTouchEvent(motionEvent);
        }
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }
}
