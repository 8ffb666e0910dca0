/*
 * Bottom-navigation tab built in code from XML attributes as a centered vertical stack of an icon,
 * a 3dp spacer and a small all-caps label. Attribute 0 supplies the icon and attribute 1 the
 * label, and each falls back to a default resource when absent. setSelected tints both the icon
 * and the label with one of two color resources, so the selected state shows.
 */
package com.pritaza.vpnpro.common.di.bottomnav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritaza.vpnpro.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class BottomNavItem extends LinearLayout {

    public ImageView imageView;
    public TextView textView;

    public BottomNavItem(Context context, AttributeSet attr) {
        super(context, attr);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // With a null context or styled-attribute array the constructor returns early and leaves
        // imageView and textView null, while setSelected dereferences both.
        if (context == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.BottomNavItem);
        if (typedArray == null) return;
        Drawable drawable = typedArray.getDrawable(0);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_nav_vpn);
        }
        String mText = typedArray.getString(1);
        if (mText == null) {
            mText = context.getString(R.string.nav_tab_1);
        }
        /**
         * Create image view
         */
        imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        // Explicit child indices 0, 1 and 2 fix the order as icon, spacer, label.
        addView(imageView, 0);
        /**
         * Create 3dp spacer between icon and label
         */
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context viewContext = getContext();
        DisplayMetrics displayMetrics = (viewContext == null || viewContext.getResources() == null) ? null : viewContext.getResources().getDisplayMetrics();
        // For DIP, applyDimension multiplies by the display density. At density 2.0, 3dp gives
        // 6.0, which is rounded to a height of 6 pixels.
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, displayMetrics);
        // Math.round would quietly turn NaN into 0, so a NaN height is rejected instead.
        if (Float.isNaN(height)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        lp.height = Math.round(height);
        View dotView = new View(getContext());
        dotView.setLayoutParams(lp);
        addView(dotView, 1);
        /**
         * Create text view
         */
        textView = new TextView(getContext());
        textView.setText(mText);
        textView.setGravity(Gravity.CENTER);
        // A plain float text size is taken in scaled pixels (sp).
        textView.setTextSize(10f);
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), 2131230720));
        textView.setAllCaps(true);
        textView.setLetterSpacing(.2f);
        addView(textView, 2);
        // The array is recycled only after both attributes have been read, and it must not be
        // touched after this.
        typedArray.recycle();
    }



    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Picks the selected or unselected color resource. MULTIPLY mode combines the color with
        // the icon's own pixels rather than painting over them.
        int colorId = selected ? 2131034167 : 2131034168;
        int color = ContextCompat.getColor(getContext(), colorId);
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(color);
    }
}
