/*
 * Binds a billing button row by looking up its two text views, and fails at once when the layout
 * lacks either one.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import com.pritaza.vpnpro.R;

/** Views of item_billing_btn: the product label and its price. */
public final class ItemBinding {
    public final View root;
    public final TextView label;
    public final TextView price;

    public ItemBinding(View root, TextView label, TextView price) {
        this.root = root;
        this.label = label;
        this.price = price;
    }

    public static ItemBinding bind(View view) {
        // missingId tracks the view currently being looked up, so the exception names the first id
        // that came back null.
        int missingId = R.id.tv_name;
        TextView label = view.findViewById(R.id.tv_name);
        if (label != null) {
            missingId = R.id.tv_price;
            TextView price = view.findViewById(R.id.tv_price);
            if (price != null) {
                return new ItemBinding(view, label, price);
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
