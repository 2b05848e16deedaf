/*
 * Function2 applied to each WheelPicker child of a FeatDatePicker. It copies the picker's text
 * size, colours, typeface and divider colour onto the child, then sets fixed density-scaled
 * divider and spacing sizes, five wheel items, no fading edge and no wrapping. The int argument is
 * read and ignored.
 */
package app.ui.datetime;

import android.content.res.Resources;

import com.pelraro.feat.utils.view.datetimepicker.FeatDatePicker;
import com.pelraro.feat.utils.view.datetimepicker.WheelPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class WheelChildStyler extends Lambda implements Function2 {
    public final FeatDatePicker picker;

    public WheelChildStyler(FeatDatePicker featDatePicker) {
        super(2);
        this.picker = featDatePicker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        WheelPicker child = (WheelPicker) obj2;
        Intrinsics.checkNotNullParameter(child, "child");
        FeatDatePicker featDatePicker = this.picker;
        // The same textSize is used for both selected and unselected text.
        child.setSelectedTextSize(featDatePicker.textSize);
        child.setSelectedTextColor(featDatePicker.selectedColor);
        child.setTextColor(featDatePicker.textColor);
        child.setTextSize(featDatePicker.textSize);
        child.setTypeface(featDatePicker.typeface);
        child.setDividerColor(featDatePicker.dividerColor);
        // Sizes use the system display density, not the picker's own context. At density 2.75 the
        // distance is 88 px, the thickness rounds 2.75 up to 3, and the spacing is 11.
        child.setDividerDistance(MathKt.roundToInt(32 * Resources.getSystem().getDisplayMetrics().density));
        child.setDividerThickness(MathKt.roundToInt(1 * Resources.getSystem().getDisplayMetrics().density));
        child.setFadingEdgeEnabled(false);
        child.setItemSpacing(MathKt.roundToInt(4 * Resources.getSystem().getDisplayMetrics().density));
        child.setWheelItemCount(5);
        child.setWrapSelectorWheel(false);
        return Unit.INSTANCE;
    }
}
