/*
 * Groups the delivery address screen's views as typed fields. Unlike the other bindings here, it
 * has no inflate or bind of its own, so the screen finds the views and passes them to the public
 * constructor. It keeps no root field: getRoot walks up from frameLayout to the FrameLayout two
 * levels above it each time it is called.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_delivery_address_selection, as the delivery address screen
 * builds it (its own lookup finds each view and hands them over in this order): one field per view
 * the screen uses. The root is the fragment's FrameLayout, which holds the column the buttons' frame ends.
 */
public final class FragmentDeliveryAddressSelectionBinding implements ViewBinding {
    @NonNull public final MaterialButton btnDeliveryAddressSelectionMain;
    @NonNull public final MaterialButton btnDeliveryAddressSelectionOpenRestaurants;
    @NonNull public final TextInputEditText addressInput;
    @NonNull public final TextInputEditText etDeliveryAddressSelectionApartment;
    @NonNull public final TextInputEditText etDeliveryAddressSelectionEntrance;
    @NonNull public final TextInputEditText etDeliveryAddressSelectionFloor;
    @NonNull public final TextInputEditText etDeliveryAddressSelectionHousing;
    /**
     * This is the only anchor for getRoot, so it must stay attached with a FrameLayout as its
     * grandparent for as long as the root is asked for.
     */
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final LinearLayout llDeliveryAddressSelectionDetailsContainer;
    @NonNull public final RecyclerView rvDeliveryAddressSelectionConditions;
    @NonNull public final SwitchMaterial switchView;
    @NonNull public final TableLayout tableLayout;
    @NonNull public final TextInputLayout tilDeliveryAddressSelection;
    @NonNull public final TextInputLayout apartmentLayout;
    @NonNull public final TextView tvDeliveryAddressSelectionWarning;

    /**
     * Arguments are stored in the order given. Five share the type TextInputEditText, two are
     * MaterialButton and two are TextInputLayout, so swapping two of one type still compiles and
     * binds fields to the wrong views; callers must pass them in exactly this order.
     */
    public FragmentDeliveryAddressSelectionBinding(@NonNull MaterialButton btnDeliveryAddressSelectionMain,
            @NonNull MaterialButton btnDeliveryAddressSelectionOpenRestaurants, @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText etDeliveryAddressSelectionApartment, @NonNull TextInputEditText etDeliveryAddressSelectionEntrance,
            @NonNull TextInputEditText etDeliveryAddressSelectionFloor, @NonNull TextInputEditText etDeliveryAddressSelectionHousing,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout llDeliveryAddressSelectionDetailsContainer,
            @NonNull RecyclerView rvDeliveryAddressSelectionConditions, @NonNull SwitchMaterial switchView,
            @NonNull TableLayout tableLayout, @NonNull TextInputLayout tilDeliveryAddressSelection,
            @NonNull TextInputLayout apartmentLayout, @NonNull TextView tvDeliveryAddressSelectionWarning) {
        this.btnDeliveryAddressSelectionMain = btnDeliveryAddressSelectionMain;
        this.btnDeliveryAddressSelectionOpenRestaurants = btnDeliveryAddressSelectionOpenRestaurants;
        this.addressInput = addressInput;
        this.etDeliveryAddressSelectionApartment = etDeliveryAddressSelectionApartment;
        this.etDeliveryAddressSelectionEntrance = etDeliveryAddressSelectionEntrance;
        this.etDeliveryAddressSelectionFloor = etDeliveryAddressSelectionFloor;
        this.etDeliveryAddressSelectionHousing = etDeliveryAddressSelectionHousing;
        this.frameLayout = frameLayout;
        this.llDeliveryAddressSelectionDetailsContainer = llDeliveryAddressSelectionDetailsContainer;
        this.rvDeliveryAddressSelectionConditions = rvDeliveryAddressSelectionConditions;
        this.switchView = switchView;
        this.tableLayout = tableLayout;
        this.tilDeliveryAddressSelection = tilDeliveryAddressSelection;
        this.apartmentLayout = apartmentLayout;
        this.tvDeliveryAddressSelectionWarning = tvDeliveryAddressSelectionWarning;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Two getParent steps: frameLayout's parent, then that parent's parent. If frameLayout has
        // no parent, this throws a NullPointerException. If its parent has no parent, it returns
        // null despite the annotation. A grandparent of another layout type causes a
        // ClassCastException.
        return (FrameLayout) ((android.view.View) frameLayout.getParent()).getParent();
    }
}
