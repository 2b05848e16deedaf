/*
 * Binding for a date picker layout: bind finds the confirm button, the picker, the calendar icon
 * and the date label by id under the root, and getRoot recovers the root from the confirm button's
 * parent.
 */
package app.ui.binding;

import android.view.View;
import com.pelraro.feat.R;
import android.widget.ImageView;
import android.widget.TextView;

import bindings.ViewBindingMarker;

import com.pelraro.feat.utils.view.datetimepicker.FeatDatePicker;
import com.google.android.material.button.MaterialButton;

public final class DatePickerBinding implements ViewBindingMarker {

    public final MaterialButton confirmButton;

    public final FeatDatePicker datePicker;

    public final ImageView calendarIcon;

    public final TextView dateLabel;

    public DatePickerBinding(MaterialButton confirmButton, FeatDatePicker datePicker,
            ImageView calendarIcon, TextView dateLabel) {
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.calendarIcon = calendarIcon;
        this.dateLabel = dateLabel;
    }

    @Override
    public View getRoot() {
        // Returns the button's direct parent, so this equals the bound root only while the confirm
        // button sits directly inside it; the parent must be a View for the cast to succeed.
        return (View) confirmButton.getParent();
    }

    /** Binds fragment_date_picker's views, as a generated binding does. */
    public static DatePickerBinding bind(View rootView) {
        // Arguments follow the constructor's order; findViewById returns null for any id that is
        // not found under rootView.
        return new DatePickerBinding(
                rootView.findViewById(R.id.confirmButton),
                rootView.findViewById(R.id.datePicker),
                rootView.findViewById(R.id.calendarIcon),
                rootView.findViewById(R.id.dateLabel));
    }
}
