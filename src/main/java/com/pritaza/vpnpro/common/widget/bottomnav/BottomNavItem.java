/*
 * Builds one tab of the bottom bar in code: a centered vertical column of an icon, a thin spacer
 * and an uppercase caption, filled from styled attributes with fallbacks. setSelected recolors the
 * icon and the caption, so it needs the constructor to have created both views.
 */
package com.pritaza.vpnpro.common.widget.bottomnav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritaza.vpnpro.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class BottomNavItem extends LinearLayout {

  public ImageView imageView;
  public TextView textView;

  public BottomNavItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setOrientation(LinearLayout.VERTICAL);

    if (context != null) {
      final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomNavItem);
      if (ta != null) {
        // Attribute index 0 is the icon and index 1 is the title. A missing one falls back to the
        // default VPN icon or to the first tab's name.
        final Drawable styledIcon = ta.getDrawable(0);
        final Drawable icon = styledIcon != null ? styledIcon : ContextCompat.getDrawable(context, R.drawable.ic_nav_vpn);
        final String styledTitle = ta.getString(1);
        final String title = styledTitle != null ? styledTitle : context.getString(R.string.nav_tab_1);

        // Child indexes are fixed: the icon is at 0, the spacer at 1 and the caption at 2.
        final ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icon);
        addView(imageView = iconView, 0);

        final View marker = new View(getContext());
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        final Context viewContext = getContext();
        final Resources resources = viewContext != null ? viewContext.getResources() : null;
        final DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : null;
        // The spacer is 3 dp tall, which rounds to 6 px on a screen with density 2.0.
        final float markerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, displayMetrics);
        if (Float.isNaN(markerHeight)) {
          throw new IllegalArgumentException("Cannot round NaN value.");
        }
        layoutParams.height = Math.round(markerHeight);
        marker.setLayoutParams(layoutParams);
        addView(marker, 1);

        final TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(10.0f);
        titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(), 2131230720));
        titleView.setAllCaps(true);
        titleView.setLetterSpacing(0.2f);
        addView(textView = titleView, 2);

        // The attributes are released only after both values have been read from them.
        ta.recycle();
      }
    }
  }

  @Override
  public void setSelected(final boolean selected) {
    super.setSelected(selected);

    // Only the color resource differs between the selected and unselected states. MULTIPLY tints
    // the icon's pixels by that color, while the caption uses the color directly.
    final int color = ContextCompat.getColor(getContext(), selected ? 2131034167 : 2131034168);
    imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    textView.setTextColor(color);
  }
}
