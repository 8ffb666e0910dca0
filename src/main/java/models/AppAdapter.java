/*
 * Binds each App in apps to a SelectionAppItemView row and keeps the row's check in step with the
 * AppManager's disallowed packages. TabInfo owns the list: it replaces apps with a filtered copy
 * and calls notifyDataSetChanged, and until then the empty default gives zero rows.
 */
package models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.control.AppManager;

import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.common.model.App;
import com.pritaza.vpnpro.common.widget.SelectionAppItemView;

import java.util.Collections;
import java.util.List;

/** Rows of one app filter tab; a row is checked while its app is kept outside the VPN. */
public final class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {
    public final AppManager appManager;
    public List<App> apps = Collections.emptyList();

    public AppAdapter(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root view of item_app to be a SelectionAppItemView; any other root
        // throws ClassCastException here.
        SelectionAppItemView view = (SelectionAppItemView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        App app = apps.get(position);
        holder.view.setIcon(app.getIcon());
        holder.view.setName(app.getName());
        // The check is read from disallowedApps on every bind rather than kept in the row, so a
        // rebind shows changes made on other tabs.
        holder.view.setChecked(appManager.disallowedApps.contains(app.getPackageName()));
        // A tap flips the check and stores the new state at once.
        holder.view.setOnClickListener(v -> {
            // Example: an unchecked row gives checked true and calls setDisallowed(pkg, true); a
            // second tap stores false. The lambda captures this binding's app, so a recycled row
            // never acts on its previous app.
            boolean checked = !holder.view.isChecked();
            holder.view.setChecked(checked);
            appManager.setDisallowed(app.getPackageName(), checked);
        });
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final SelectionAppItemView view;

        public AppViewHolder(SelectionAppItemView view) {
            super(view);
            this.view = view;
        }
    }
}
