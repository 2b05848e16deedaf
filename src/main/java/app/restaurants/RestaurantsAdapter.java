/*
 * Shows RestaurantItem entries in a RecyclerView with one layout type, binding name, address,
 * distance, opening status and delivery-type labels for each row. Row taps are reported to an
 * OnRestaurantClickListener. Each view holder gets its binding through
 * RestaurantItemBindingFactory and reads it in its constructor to attach the click handler to the
 * root. bind sets every view again each time, since holders are reused.
 */
package app.restaurants;

import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import app.catalog.model.FulfillmentType;
import app.catalog.model.Restaurant;
import app.catalog.model.Visibility;
import app.catalog.model.Weight;
import app.catalog.model.WorkingHours;

import app.common.CommonUtils;

import views.ConfigFormatter;

import model.MapModelsKt;

import app.ui.binding.RvRestaurantsItemBinding;

import adapters.BaseViewHolder;
import adapters.SimpleDiffAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;
import java.util.List;

import kotlin.reflect.KProperty;

public final class RestaurantsAdapter extends SimpleDiffAdapter {
    public final OnRestaurantClickListener listener;

    public RestaurantsAdapter(
            OnRestaurantClickListener onRestaurantClickListener) {
        super();
        this.listener = onRestaurantClickListener;
    }

    @Override // app.ui.recycler.SimpleDiffAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated before viewType is checked, so an unknown type fails only after
        // inflation. The only accepted type is the layout id that RestaurantItem.getLayoutId
        // returns.
        View view = ConfigFormatter.inflate(parent, "parent", viewType, parent, false);
        if (viewType != com.pelraro.feat.R.layout.rv_restaurants_item) {
            throw new IllegalStateException(viewType + " is unknown layout type");
        }
        RestaurantViewHolder viewHolder = new RestaurantViewHolder(view);
        return viewHolder;
    }

    // inner class
    public final class RestaurantViewHolder extends BaseViewHolder implements View.OnClickListener {

        /**
         * Single property reference used as the key whenever the binding delegate is read.
         */
        public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection
                .property1(new PropertyReference1Impl(RestaurantViewHolder.class, "itemBinding",
                        "getItemBinding()Lcom/example/feat/databinding/RvRestaurantsItemBinding;"
                        , 0))};

        /**
         * One per holder, built with RestaurantItemBindingFactory, which creates the binding from
         * this holder's itemView.
         */
        public final LazyViewBindingProperty binding =
                new LazyViewBindingProperty(new RestaurantItemBindingFactory(1));

        @Override
        public final void onClick(View v) {
            int adapterPosition = C();
            // A C() result of -1 drops the click. Otherwise C() is called again, and the item at
            // that value goes to the listener.
            if (adapterPosition == -1) {
                return;
            }
            OnRestaurantClickListener onRestaurantClickListener = listener;
            RestaurantsAdapter restaurantsAdapter = RestaurantsAdapter.this;
            Object item = restaurantsAdapter.getItem(C());
            onRestaurantClickListener.onRestaurantClick((RestaurantItem) item);
        }

        @Override
        public final void bind() {
            int adapterPosition = C();
            Object item = RestaurantsAdapter.this.getItem(adapterPosition);
            RestaurantItem restaurantItem = (RestaurantItem) item;
            Restaurant restaurant = restaurantItem.restaurant;
            RvRestaurantsItemBinding itemBinding = (
                    RvRestaurantsItemBinding) binding.getValue(this, bindingProperties[0]);

            TextView restaurantTv = itemBinding.tvRestaurantsItemName;
            restaurantTv.setText(restaurant.name);

            TextView address = itemBinding.tvRestaurantsItemAddress;
            String addressText = restaurant.address.title;
            address.setText(addressText);

            TextView distance = itemBinding.tvRestaurantsItemDistance;
            // With a null distance, formatted stays null, and setText(null) leaves the view empty
            // instead of keeping a recycled row's text.
            String formatted = null;
            Weight weight = restaurantItem.distance;

            if (weight != null) {
                Context context = distance.getContext();
                formatted = MapModelsKt.format3(weight, context);
            }
            distance.setText(formatted);

            Visibility extraStatus = restaurant.extraStatus;
            TextView status = itemBinding.tvRestaurantsItemHours;
            WorkingHours workingHours = restaurant.schedule;
            // No extra status and OPEN share the schedule path: formatted hours, with the view
            // enabled only while isOpenNow is true. ONLY_OFFLINE and AWAITING_OPEN show fixed
            // localized strings and disable the view.
            if (extraStatus == null) {
                status.setText(workingHours.formatHours());
                status.setEnabled(workingHours.isOpenNow());
            } else {
                switch (extraStatus) {
                    case ONLY_OFFLINE:
                        status.setText(CommonUtils.getLocalizedString(2131951896));
                        status.setEnabled(false);
                        break;
                    case AWAITING_OPEN:
                        status.setText(CommonUtils.getLocalizedString(2131951895));
                        status.setEnabled(false);
                        break;
                    case OPEN:
                    default:
                        status.setText(workingHours.formatHours());
                        status.setEnabled(workingHours.isOpenNow());
                        break;
                }
            }

            List<FulfillmentType> deliveryTypes = restaurant.availableDeliveryTypes;

            // An empty list hides the whole row and returns early. The two labels inside keep
            // whatever visibility they last had, which is unseen while the container is gone.
            if (deliveryTypes.isEmpty()) {
                LinearLayout deliveryTypesLayout = itemBinding.llRestaurantsItemDeliveryTypes;
                deliveryTypesLayout.setVisibility(View.GONE);
                return;
            }
            // Shown again explicitly because a recycled holder may have hidden it in an earlier
            // bind.
            itemBinding.llRestaurantsItemDeliveryTypes.setVisibility(View.VISIBLE);
            TextView inPlaceTv = itemBinding.tvRestaurantsItemDeliveryTypeInPlace;
            // Each label is visible only when its FulfillmentType is listed, so a list of just
            // IN_PLACE shows the in-place label and hides go-to-place.
            inPlaceTv.setVisibility(!deliveryTypes.contains(FulfillmentType.IN_PLACE) ? View.GONE : View.VISIBLE);
            TextView goToPlaceTv = itemBinding.tvRestaurantsItemDeliveryTypeGoToPlace;
            goToPlaceTv.setVisibility(!deliveryTypes.contains(FulfillmentType.GO_TO_PLACE) ? View.GONE : View.VISIBLE);
            return;
        }
        // end bind method

        public RestaurantViewHolder(View view) {
            super(view);
            // Reading the binding here attaches the click handler once per holder, so every tap on
            // the row root reaches onClick.
            final RvRestaurantsItemBinding itemBinding = (RvRestaurantsItemBinding) binding.getValue(this, bindingProperties[0]);
            itemBinding.root.setOnClickListener(this);
        }
    }
}
