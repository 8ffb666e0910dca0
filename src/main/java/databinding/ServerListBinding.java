/*
 * Holds the server list screen's views so code can reach them without lookups: the back button,
 * the tab strip and the ViewPager2 below it. The constructor only stores the references it is
 * given, without null checks, and every field is final.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of fragment_server_list: the back button, the tab headers and the pager below them. */
public final class ServerListBinding {
    public final LinearLayout root;
    public final ImageButton btnLeft;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;

    public ServerListBinding(LinearLayout root, ImageButton btnLeft, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.root = root;
        this.btnLeft = btnLeft;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }
}
