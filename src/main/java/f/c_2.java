package f;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bottomnav.BottomNavBar;

/** Binding of activity_main: s is the root, t the bottom navigation, u the fragment container. */
public final class c_2 {
    public final Object s;
    public final Object t;
    public final FrameLayout u;

    public c_2(RelativeLayout root, BottomNavBar bottomNavBar, FrameLayout fragmentContainer, int unusedA, int unusedB) {
        this.s = root;
        this.t = bottomNavBar;
        this.u = fragmentContainer;
    }
}
