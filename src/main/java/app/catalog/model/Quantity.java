/*
 * Pairs an amount with an optional unit of measure, renders it as localized text, and moves it
 * through a Parcel or to and from the menu-layer Quantity. The unit may be null at every stage.
 * Formatting then returns null, the parcel records the missing unit with a flag, and the mapper
 * leaves the unit null.
 */
package app.catalog.model;

import com.pelraro.feat.R;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.common.CommonUtils;
import app.mapping.EntityMapper2;
import kotlin.math.MathKt;

public final class Quantity implements Parcelable {
    @Nullable
    public final QuantityUnit unit;
    public final double amount;

    public Quantity(@Nullable QuantityUnit unit, double amount) {
        this.unit = unit;
        this.amount = amount;
    }

    /**
     * Returns the amount formatted with its unit, or null when the unit is not set.
     */
    @Nullable
    public final String formatQuantity() {
        QuantityUnit quantityUnit = unit;
        double amount = this.amount;
        if (quantityUnit == null) return null;
        // Milliliters, grams and pieces are rounded with roundToInt, which rounds ties toward
        // positive infinity, so 250.5 grams becomes 251. roundToInt throws on NaN. Liters keep the
        // raw double for the format string, so 1.5 liters stays fractional.
        switch (quantityUnit) {
            case MILLILITER:
                return CommonUtils.getLocalizedFormattedString(R.string.services__amount_ml,
                        MathKt.roundToInt(amount));
            case LITER:
                return CommonUtils.getLocalizedFormattedString(R.string.services__amount_l, amount);
            case GRAM:
                return CommonUtils.getLocalizedFormattedString(R.string.services__amount_g,
                        MathKt.roundToInt(amount));
            case PIECE:
                return CommonUtils.getLocalizedFormattedString(R.string.services__amount_pcs,
                        MathKt.roundToInt(amount));
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is an int presence flag (0 for no unit, 1 otherwise), then the unit name only
     * when a unit is present, then the amount. QuantityCreator reads the same sequence, so the two
     * must change together.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        if (unit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(unit.name());
        }
        out.writeDouble(amount);
    }

    public static final Creator<Quantity> CREATOR = new QuantityCreator();

    public static final class QuantityCreator implements Creator<Quantity> {
        @Override
        public Quantity createFromParcel(Parcel in) {
            // The flag is read before the name, so a missing unit consumes no string. valueOf
            // throws if the stored name is no longer a QuantityUnit constant.
            QuantityUnit unit = in.readInt() == 0 ? null : QuantityUnit.valueOf(in.readString());
            return new Quantity(unit, in.readDouble());
        }

        @Override
        public Quantity[] newArray(int size) {
            return new Quantity[size];
        }
    }

    public enum QuantityUnit {
        MILLILITER,
        LITER,
        GRAM,
        PIECE;
    }

    public static final class QuantityMapper extends EntityMapper2<Quantity, app.menu.model.Quantity> {
        @Override
        public final Quantity mapFromEntity(@NonNull app.menu.model.Quantity from) {
            QuantityUnit unit = null;
            if (from.unit != null) {
                // The switch has no default, so a menu unit without a case leaves unit null and
                // the quantity keeps its amount without a unit.
                switch (from.unit) {
                    case MILLILITER:
                        unit = QuantityUnit.MILLILITER;
                        break;
                    case LITER:
                        unit = QuantityUnit.LITER;
                        break;
                    case GRAM:
                        unit = QuantityUnit.GRAM;
                        break;
                    case PIECE:
                        unit = QuantityUnit.PIECE;
                }
            }
            return new Quantity(unit, from.amount);
        }

        @Override
        public final app.menu.model.Quantity mapToEntity(@NonNull Quantity from) {
            app.menu.model.Quantity.Unit unit = null;
            if (from.unit != null) {
                switch (from.unit) {
                    case MILLILITER:
                        unit = app.menu.model.Quantity.Unit.MILLILITER;
                        break;
                    case LITER:
                        unit = app.menu.model.Quantity.Unit.LITER;
                        break;
                    case GRAM:
                        unit = app.menu.model.Quantity.Unit.GRAM;
                        break;
                    case PIECE:
                        unit = app.menu.model.Quantity.Unit.PIECE;
                }
            }
            // The menu-layer constructor takes the amount first and the unit second, the reverse
            // of this class's constructor.
            return new app.menu.model.Quantity(from.amount, unit);
        }
    }
}
