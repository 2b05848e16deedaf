/*
 * Bound function reference that builds a title string for the picker from two Calendars and an
 * int. Only the first Calendar's time is used: the picker's dateFormatter formats it together with
 * a localized string read by resource id. The second Calendar is only checked for null, and the
 * int is read and dropped.
 */
package app.ui.datetime;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.pelraro.feat.utils.view.datetimepicker.FeatDateTimePicker;

import app.common.CommonUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DatePickerTitleFormatter extends FunctionReferenceImpl implements Function3 {
    public DatePickerTitleFormatter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Calendar p0 = (Calendar) obj;
        Calendar p1 = (Calendar) obj2;
        ((Number) obj3).intValue();
        // A null Calendar throws here, before any formatting.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        FeatDateTimePicker featDateTimePicker = (FeatDateTimePicker) this.b;
        KProperty<Object>[] delegatedProperties = FeatDateTimePicker.delegatedProperties;
        featDateTimePicker.getClass();
        String localizedString = CommonUtils.getLocalizedString(2131952398);
        Date time = p0.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return featDateTimePicker.dateFormatter.format(time, localizedString);
    }
}
