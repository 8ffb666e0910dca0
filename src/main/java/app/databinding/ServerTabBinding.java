/*
 * An immutable holder of a server tab's root frame, its loading spinner and its RecyclerView of
 * server rows, plus the int telling which tab layout they were bound from.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/** Views of a server tab page (fragment_server_tab): the loading spinner over the server rows. */
public final class ServerTabBinding {
    public final FrameLayout root;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;
    /** The tab layout the views come from; ServerTabFragment passes 1. */
    public final int kind;

    public ServerTabBinding(FrameLayout root, ProgressBar loadingView, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
