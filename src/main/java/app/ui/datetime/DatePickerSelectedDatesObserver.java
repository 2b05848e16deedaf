/*
 * Property delegate that runs each time a new list of selected dates is assigned. It groups the
 * dates by calendar day and hands the groups to the picker's updateSlots. Each Date becomes a
 * Calendar through CommonUtils.toCalendar, and its key is a Calendar that keeps only its year,
 * month and day, built in the first app locale or the JVM default. The old value is not used, so
 * each update rebuilds the whole map from the new list.
 */
package app.ui.datetime;

import androidx.appcompat.app.AppCompatDelegate;
import kotlin.collections.CollectionsKt;

import com.pelraro.feat.utils.view.datetimepicker.FeatDateTimePicker;

import app.common.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class DatePickerSelectedDatesObserver extends ObservableProperty {
    public final FeatDateTimePicker picker;

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Both values are cast to ArrayList, so the delegated property must hold an ArrayList of
        // Date.
        ArrayList newDates = (ArrayList) obj2;
        ArrayList oldDates = (ArrayList) obj;
        KProperty<Object>[] delegatedProperties = FeatDateTimePicker.delegatedProperties;
        FeatDateTimePicker featDateTimePicker = this.picker;
        featDateTimePicker.getClass();
        // Presizes the list to the number of dates.
        ArrayList calendarList = new ArrayList(CollectionsKt.collectionSizeOrDefault(newDates, 10));
        Iterator it = newDates.iterator();
        while (it.hasNext()) {
            calendarList.add(CommonUtils.toCalendar((Date) it.next()));
        }
        Calendar[] calendarArr = (Calendar[]) calendarList.toArray(new Calendar[0]);
        // Group the selected times by their day
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Calendar calendar : calendarArr) {
            // The locale is looked up again for each date, and a null first entry falls back to
            // Locale.getDefault().
            Locale locale = AppCompatDelegate.g().a.get(0);
            if (locale == null) {
                locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            }
            // getInstance starts at the current time, so every time field is overwritten below.
            // Constants 1, 2 and 5 copy YEAR, MONTH and DAY_OF_MONTH, and 11 to 14 zero
            // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
            Calendar day = Calendar.getInstance(locale);
            day.set(1, calendar.get(1));
            day.set(2, calendar.get(2));
            day.set(5, calendar.get(5));
            day.set(11, 0);
            day.set(12, 0);
            day.set(13, 0);
            day.set(14, 0);
            // Calendar.equals compares the instant and the calendar settings, so 10:30 and 14:00
            // on one day share a key and give a two-entry list. LinkedHashMap keeps the days in
            // the order first seen.
            Object dayTimes = linkedHashMap.get(day);
            if (dayTimes == null) {
                dayTimes = new ArrayList();
                linkedHashMap.put(day, dayTimes);
            }
            ((List) dayTimes).add(calendar);
        }
        featDateTimePicker.updateSlots(linkedHashMap);
    }

    /**
     * ObservableProperty calls afterChange only on later assignments, so initialDates never reach
     * updateSlots through this delegate.
     */
    public DatePickerSelectedDatesObserver(ArrayList initialDates, FeatDateTimePicker featDateTimePicker) {
        super(initialDates);
        this.picker = featDateTimePicker;
    }

}
