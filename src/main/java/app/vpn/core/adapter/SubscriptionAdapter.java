/*
 * Binds each ProductDetails to a row with a radio button, a title and a price, and keeps the
 * checked row in step with the static ScreenHelper.selectedProductIndex. A tap writes the row's
 * current position there and rebinds every row, so only the selected row shows as checked.
 */
package app.vpn.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.Subscriptions;

import java.util.List;

import com.pritaza.vpnpro.common.ScreenHelper;

/**
 * Rows of the Subscriptions screen: each product with the price of its first offer. The checked
 * row is the selected index ScreenHelper.selectedProductIndex the purchase button buys; a tap selects its row.
 */
public final class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ProductViewHolder> {
    public final List<ProductDetails> products;
    public final Subscriptions activity;

    public SubscriptionAdapter(List<ProductDetails> products, Subscriptions activity) {
        this.products = products;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductDetails product = products.get(position);
        // The two known product ids get the localized yearly and monthly labels; any other id is
        // shown as its raw c value.
        holder.title.setText("ultra_yearly".equals(product.c) ? activity.getString(R.string.yearly)
                : "ultra_monthly".equals(product.c) ? activity.getString(R.string.monthly) : product.c);
        List<ProductDetails.SubscriptionOfferDetails> offers = product.h;
        // A product with no entries in h shows no price instead of failing; otherwise the price
        // comes from the first entry's nested list.
        holder.price.setText(offers == null || offers.isEmpty() ? null : offers.get(0).b.a.get(0).a);
        holder.check.setChecked(position == ScreenHelper.selectedProductIndex);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time rather than using the bound position, so the
            // right index is stored even after rows shift; it is -1 for a row no longer in the
            // adapter.
            ScreenHelper.selectedProductIndex = holder.getAdapterPosition();
            // Rebinding all rows unchecks the previously selected one, since each bind compares
            // its own position with the shared index.
            notifyDataSetChanged();
        });
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton check;
        public final TextView title;
        public final TextView price;

        public ProductViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.subscription_check);
            title = view.findViewById(R.id.product_title);
            price = view.findViewById(R.id.product_price);
        }
    }
}
