/*
 * Wraps a weight in grams, parcels it as a single double, and formats it as display text with a
 * unit string taken from the app's string resources.
 */
package app.catalog.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class Weight implements Parcelable {
    public final double grams;

    public static final Parcelable.Creator<Weight> CREATOR = new WeightCreator();
    public static final class WeightCreator implements Parcelable.Creator<Weight> {
        @Override public Weight createFromParcel(Parcel parcel) {
            return new Weight(parcel.readDouble());
        }
        @Override public Weight[] newArray(int size) {
            return new Weight[size];
        }
    }

    public Weight(double grams) {
        this.grams = grams;
    }

    // From 1000 grams up the value is shown in the larger unit with one decimal.
    public final String format(Context context) {
        // Below 1000 grams the first resource is used with pattern "0", which rounds to a whole
        // number: 250.4 gives "250", and because DecimalFormat rounds half-even, 999.5 gives
        // "1000" with the small unit.
        String string = context.getString(2131951815);
        double gramsValue = this.grams;
        String str2 = "0";
        if (gramsValue >= 1000.0d) {
            string = context.getString(2131951814);
            Double weightValue = 1000.0d;
            gramsValue /= weightValue;
            str2 = "0.#";
        }
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // Fixes the decimal point to '.' whatever the device locale; for example 1500 grams gives
        // "1.5", and 2000 gives "2" because "#" drops a zero decimal.
        decimalFormatSymbols.setDecimalSeparator('.');
        return new DecimalFormat(str2, decimalFormatSymbols).format(gramsValue) + " " + string;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.grams);
    }
}
