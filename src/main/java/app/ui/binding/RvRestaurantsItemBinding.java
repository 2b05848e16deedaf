/*
 * Holds the views of one restaurant row and builds them from a layout. inflate loads the row
 * layout, adds it to the parent only when asked, and hands the new root to bind. bind wraps that
 * root in a throwaway ViewHolder and passes it to RestaurantItemBindingFactory built with 1, then
 * casts the result back to this type. getRoot returns the outer LinearLayout passed to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.restaurants.RestaurantItemBindingFactory;
import com.pelraro.feat.R;

/** The views of layout/rv_restaurants_item, as a generated binding holds them. */
public final class RvRestaurantsItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout llRestaurantsItemDeliveryTypes;
    public final TextView tvRestaurantsItemDeliveryTypeGoToPlace;
    public final TextView tvRestaurantsItemDeliveryTypeInPlace;
    public final TextView tvRestaurantsItemAddress;
    public final TextView tvRestaurantsItemDistance;
    public final TextView tvRestaurantsItemHours;
    public final TextView tvRestaurantsItemName;

    public RvRestaurantsItemBinding(LinearLayout root, LinearLayout llRestaurantsItemDeliveryTypes,
            TextView tvRestaurantsItemDeliveryTypeGoToPlace, TextView tvRestaurantsItemDeliveryTypeInPlace,
            TextView tvRestaurantsItemAddress, TextView tvRestaurantsItemDistance, TextView tvRestaurantsItemHours,
            TextView tvRestaurantsItemName) {
        this.root = root;
        this.llRestaurantsItemDeliveryTypes = llRestaurantsItemDeliveryTypes;
        this.tvRestaurantsItemDeliveryTypeGoToPlace = tvRestaurantsItemDeliveryTypeGoToPlace;
        this.tvRestaurantsItemDeliveryTypeInPlace = tvRestaurantsItemDeliveryTypeInPlace;
        this.tvRestaurantsItemAddress = tvRestaurantsItemAddress;
        this.tvRestaurantsItemDistance = tvRestaurantsItemDistance;
        this.tvRestaurantsItemHours = tvRestaurantsItemHours;
        this.tvRestaurantsItemName = tvRestaurantsItemName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RvRestaurantsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the row's own root rather than the
        // parent. Attaching, when asked, is done by hand in the next step, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_restaurants_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up as RestaurantItemBindingFactory does for a row holder. */
    public static RvRestaurantsItemBinding bind(View rootView) {
        // ViewHolder is abstract, so the empty anonymous subclass only carries rootView to the
        // factory. The cast throws ClassCastException if the factory returns any other type.
        return (RvRestaurantsItemBinding) new RestaurantItemBindingFactory(1).invoke(new androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
        });
    }
}
