/*
 * Reacts to a compound button being toggled on the delivery address screen. The checked state
 * enables the screen's button and hides the apartment, entrance and floor table, which is shown
 * again when unchecked. The current texts of those three fields are pushed to the screen listener
 * before the table is toggled, and the soft keyboard is closed last.
 */
package app.ui.deliveryaddressselection;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment;
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionScreen;

public final class DeliveryAddressFocusListener implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryAddressSelectionFragment fragment;

    public DeliveryAddressFocusListener(DeliveryAddressSelectionFragment deliveryAddressSelectionFragment) {
        this.fragment = deliveryAddressSelectionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        DeliveryAddressSelectionFragment deliveryAddressSelectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(deliveryAddressSelectionFragment, "this$0");
        // The listener field is read again before each call, and each call is skipped on its own
        // when the field is null.
        DeliveryAddressSelectionScreen deliveryAddressSelectionScreen = deliveryAddressSelectionFragment.listener;
        if (deliveryAddressSelectionScreen != null) {
            deliveryAddressSelectionScreen.setButtonEnabled(checked);
        }
        DeliveryAddressSelectionScreen deliveryAddressSelectionScreen2 = deliveryAddressSelectionFragment.listener;
        if (deliveryAddressSelectionScreen2 != null) {
            // The field texts are sent on every toggle, whether checked or not.
            deliveryAddressSelectionScreen2.onApartmentChanged(String.valueOf(deliveryAddressSelectionFragment.getBinding().etDeliveryAddressSelectionApartment.getText()));
        }
        DeliveryAddressSelectionScreen deliveryAddressSelectionScreen3 = deliveryAddressSelectionFragment.listener;
        if (deliveryAddressSelectionScreen3 != null) {
            deliveryAddressSelectionScreen3.onEntranceChanged(String.valueOf(deliveryAddressSelectionFragment.getBinding().etDeliveryAddressSelectionEntrance.getText()));
        }
        DeliveryAddressSelectionScreen deliveryAddressSelectionScreen4 = deliveryAddressSelectionFragment.listener;
        if (deliveryAddressSelectionScreen4 != null) {
            deliveryAddressSelectionScreen4.onFloorChanged(String.valueOf(deliveryAddressSelectionFragment.getBinding().etDeliveryAddressSelectionFloor.getText()));
        }
        View view = deliveryAddressSelectionFragment.getBinding().tableLayout;
        Intrinsics.checkNotNullExpressionValue(view, "tableDeliveryAddressSele…ionApartmentEntranceFloor");
        view.setVisibility(checked ? View.GONE : View.VISIBLE);
        // requireView throws IllegalStateException if the fragment has no view at this point.
        View requireView = deliveryAddressSelectionFragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
        Object systemService = requireView.getContext().getSystemService("input_method");
        // A missing service, or one of another type, gives null, and the keyboard step is then
        // skipped.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // Flag 0 hides the keyboard with no extra conditions; the window token comes from the
            // fragment's root view.
            inputMethodManager.hideSoftInputFromWindow(requireView.getApplicationWindowToken(), 0);
        }
    }
}
