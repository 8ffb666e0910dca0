/*
 * A plain holder for the app list fragment's views, filled by whoever inflates the layout. The
 * constructor only stores the references and checks none of them for null.
 */
package bindings;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of fragment_app_list. */
public final class FragmentAppListBinding {
    public final LinearLayout root;
    public final ImageButton btnLeft;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentAppListBinding(LinearLayout root, ImageButton btnLeft, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.btnLeft = btnLeft;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
