/*
 * One-shot fragment lifecycle listener that finishes setting up a BottomSheetTabsController once a
 * DeliveryAddressSelectionFragment's view exists. When that view is created, it unregisters itself
 * and subscribes the host to tab selection. It then builds the address, restaurants and base state
 * controllers from views found in the fragment and in the host, rebuilds the host's tab page list,
 * and finally registers the host for global layout callbacks. Other fragments are ignored, so the
 * listener stays registered until the matching fragment appears.
 */
package app.delivery;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.delivery.state.AddressStateController;
import app.delivery.state.BaseStateController;
import app.delivery.state.RestaurantsStateController;

import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment;

import java.util.ArrayList;

public final class AddressFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentManager fragmentManager;
    public final BottomSheetTabsController host;


    public AddressFragmentCallbacks(FragmentManager fragmentManager, app.delivery.BottomSheetTabsController host) {
        super();
        this.fragmentManager = fragmentManager;
        this.host = host;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, androidx.fragment.app.Fragment f, View v, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        if (f instanceof DeliveryAddressSelectionFragment) {
            // Unregistering first makes the setup run once, so a later address-selection fragment
            // view on the same manager won't rebuild the controllers.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            BottomSheetTabsController host = this.host;
            host.tabLayout.addOnTabSelectedListener(host);
            // Each lookup is checked non-null, so the fragment's layout must contain all three
            // views or setup fails with an exception.
            View findViewById = v.findViewById(2131362407);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            View findViewById2 = v.findViewById(2131362408);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            View findViewById3 = v.findViewById(2131362194);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            host.addressStateController = new AddressStateController(findViewById, findViewById2, findViewById3, host.tabLayout);
            AddressStateController addressStateController = host.addressStateController;
            if (addressStateController == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addressStateController");
                throw null;
            }
            addressStateController.enabled = true;
            host.restaurantsStateController = new RestaurantsStateController(host.subtitleView, host.tabLayout);
            host.baseStateController = new BaseStateController();
            // Clearing before adding replaces any earlier pages. The result has exactly two
            // entries: index 0 pairs titleView with the address controller and index 1 pairs
            // subtitleView with the restaurants controller.
            host.tabItems.clear();
            ArrayList<StateHolder> list = host.tabItems;
            AddressStateController addressStateController2 = host.addressStateController;
            if (addressStateController2 != null) {
                StateHolder stateHolder = new StateHolder(host.titleView, addressStateController2);
                RestaurantsStateController restaurantsStateController = host.restaurantsStateController;
                if (restaurantsStateController != null) {
                    list.addAll(CollectionsKt.listOf(stateHolder, new StateHolder(host.subtitleView, restaurantsStateController)));
                    // Registered only after tabItems is filled, so any layout callback that
                    // reaches the host finds both pages present.
                    host.root.getViewTreeObserver().addOnGlobalLayoutListener(host);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsStateController");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addressStateController");
                throw null;
            }
        }
    }
}
