/*
 * Provides a custom snack-bar layout that inflates its child views into itself, styles itself as a
 * padded, vertically centred bar, and fills in an icon and a message from XML attributes. The
 * constructor also builds fade and slide animators, with the exit pair delayed by 2.5 seconds.
 * After construction, setIcon and setMessage can change the content at any time, because both look
 * their views up through itemView.
 */
package app.pritaza.vpn.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pritaza.vpn.common.utils.DisplayUtils;

import com.pritaza.vpnpro.R;

public final class SnackBarView extends LinearLayout {
    public final View itemView;

    public SnackBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Because this view is passed as the root, the layout is attached here and the returned
        // view is this bar itself.
        this.itemView = View.inflate(context, R.layout.layout_custom_snack_bar, this);
        ObjectAnimator.ofFloat(this, "translationY", new float[]{getHeight() / 4.0f, 0.0f}).setDuration(500L);
        ObjectAnimator.ofFloat(this, "alpha", new float[]{0.0f, 1.0f}).setDuration(500L);
        ObjectAnimator duration = ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0f, getHeight() / 4.0f}).setDuration(500L);
        duration.setStartDelay(2500L);
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0f, 0.0f}).setDuration(500L);
        duration2.setStartDelay(2500L);
        setBackgroundResource(R.drawable.bg_snack_bar);
        // 16 dp is converted to pixels for the current density; a null context gives zero padding.
        int padding = context != null ? DisplayUtils.dpToPx(context, 16.0f) : 0;
        setPadding(padding, padding, padding, padding);
        // 16 is Gravity.CENTER_VERTICAL, so the icon and the message line up on the bar's middle.
        setGravity(16);
        if (context != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SnackBarView);
            if (obtainStyledAttributes != null) {
                // Index 0 holds the icon and index 1 holds the message; either may be null when
                // the XML leaves it unset.
                Drawable drawable = obtainStyledAttributes.getDrawable(0);
                String string = obtainStyledAttributes.getString(1);
                setIcon(drawable);
                setMessage(string);
                // Both values are read before recycle, since the TypedArray must not be used
                // afterwards.
                obtainStyledAttributes.recycle();
            }
        }
    }

    public final void setIcon(Drawable drawable) {
        // A null drawable clears any icon shown before.
        View view = this.itemView;
        ((ImageView) view.findViewById(R.id.imgIcon)).setImageDrawable(drawable);
    }

    public final void setMessage(String str) {
        View view = this.itemView;
        TextView textView = (TextView) view.findViewById(R.id.tvMessage);
        textView.setText(str);
    }
}
