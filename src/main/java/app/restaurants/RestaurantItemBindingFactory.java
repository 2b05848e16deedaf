/*
 * Function1 handed to the lazy view-binding delegate. Given a ViewHolder, it finds the seven
 * required child views under its itemView and builds an RvRestaurantsItemBinding from them. The
 * lookups run one after another, and the first missing view ends the chain with a
 * NullPointerException naming that view's resource.
 */
package app.restaurants;

import app.coroutines.CoroutineLauncher;

import com.pelraro.feat.R;

import app.ui.binding.RvRestaurantsItemBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestaurantItemBindingFactory extends Lambda implements Function1 {

    /**
     * RestaurantsAdapter passes 1, matching the single ViewHolder argument of invoke.
     */
    public RestaurantItemBindingFactory(int arity) {
        super(arity);
    }

    @Override
	public final Object invoke(Object arg) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) arg;
        View view = viewHolder.itemView;
        // The root must be a LinearLayout; any other view type fails this cast with
        // ClassCastException before any lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // reports the id that failed.
        int id = 2131362428;
        LinearLayout deliveryTypes = (LinearLayout) CoroutineLauncher.findChildViewById(view, id);
        if (deliveryTypes != null) {
            id = R.id.tv_restaurants_item_delivery_type_go_to_place;
            TextView gotoPlace = (TextView) CoroutineLauncher.findChildViewById(view, id);
            if (gotoPlace != null) {
                id = R.id.tv_restaurants_item_delivery_type_in_place;
                TextView inplace = (TextView) CoroutineLauncher.findChildViewById(view, id);
                if (inplace != null) {
                    id = R.id.TextViewRestaurantAddress;
                    TextView address = (TextView) CoroutineLauncher.findChildViewById(view, id);
                    if (address != null) {
                        id = R.id.tv_restaurants_item_distance;
                        TextView distance = (TextView) CoroutineLauncher.findChildViewById(view, id);
                        if (distance != null) {
                            id = R.id.tv_restaurants_item_hours;
                            TextView hours = (TextView) CoroutineLauncher.findChildViewById(view, id);
                            if (hours != null) {
                                id = R.id.tv_restaurants_item_name;
                                TextView name = (TextView) CoroutineLauncher.findChildViewById(view, id);
                                if (name != null) {
                                    // Argument order follows the binding's constructor: root,
                                    // delivery-type row, go-to-place, in-place, address, distance,
                                    // hours, name.
                                    return new RvRestaurantsItemBinding(linearLayout,
                                            deliveryTypes, gotoPlace, inplace, address, distance, hours, name);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
