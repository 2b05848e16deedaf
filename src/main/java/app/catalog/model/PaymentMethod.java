/*
 * Enumerates the payment methods, each carrying a display name for delivery, a display name for
 * pickup and an icon, and lets them travel in an Android Parcel by constant name.
 * getNameByPlaceType picks one of the two names by location type and resolves it through
 * CommonUtils. PaymentMethodMapper maps the constants one to one onto payment.PaymentType. Only
 * TERMINAL has different delivery and pickup names; every other constant repeats the same string
 * resource.
 */
package app.catalog.model;

import com.pelraro.feat.R;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import app.common.CommonUtils;
import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;

public enum PaymentMethod implements Parcelable {
    CASH(R.string.services__payment_method_cash, R.string.services__payment_method_cash, R.drawable.ic_payment_cash),
    TERMINAL(R.string.services__payment_method_terminal_delivery, R.string.services__payment_method_terminal_pickup, R.drawable.card_ic_other),
    CARD(R.string.services__payment_method_card, R.string.services__payment_method_card, R.drawable.ic_payment_card),
    SAVED(R.string.services__payment_method_saved_card, R.string.services__payment_method_saved_card, R.drawable.ic_payment_card_alt),
    APPLEPAY(R.string.services__payment_method_applepay, R.string.services__payment_method_applepay, R.drawable.ic_payment_card_alt),
    GPAY(R.string.services__payment_method_gpay, R.string.services__payment_method_gpay, R.drawable.ic_payment_googlepay),
    BONUS(R.string.services__payment_method_bonus, R.string.services__payment_method_bonus, R.drawable.ic_payment_card_alt),
    SBERPAY(R.string.services__payment_method_sberpay, R.string.services__payment_method_sberpay, R.drawable.ic_payment_sberpay),
    UNKNOWN(R.string.services__payment_method_unknown, R.string.services__payment_method_unknown, R.drawable.ic_payment_cash);

    /**
     * Required by the Parcelable contract; it reads back the constant name that writeToParcel
     * wrote.
     */
    public static final Creator<PaymentMethod> CREATOR = new PaymentMethodCreator();

    /**
     * String resources for the delivery and pickup wording; getNameByPlaceType chooses between
     * them.
     */
    private final int deliveryNameRes;
    private final int pickupNameRes;
    @DrawableRes
    private final int iconRes;

    PaymentMethod(@StringRes int deliveryNameRes, @StringRes int pickupNameRes, @DrawableRes int iconRes) {
        this.deliveryNameRes = deliveryNameRes;
        this.pickupNameRes = pickupNameRes;
        this.iconRes = iconRes;
    }

    /**
     * ADDRESS selects the delivery name and RESTAURANT the pickup name, so TERMINAL at a
     * RESTAURANT yields the services__payment_method_terminal_pickup text. A LocationType constant
     * without a branch throws NoWhenBranchMatchedException. The string is looked up again on each
     * call.
     */
    public final String getNameByPlaceType(@NonNull LocationType placeType) {
        switch (placeType) {
            case ADDRESS:
                return CommonUtils.getLocalizedString(deliveryNameRes);
            case RESTAURANT:
                return CommonUtils.getLocalizedString(pickupNameRes);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @DrawableRes
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Only the constant name is written, so renaming a constant stops any Parcel that holds the
     * old name from being read back. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class PaymentMethodCreator implements Creator<PaymentMethod> {
        @Override
        public PaymentMethod createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException if the name read matches no constant, so the
            // writer and the reader must use the same set of constants.
            return PaymentMethod.valueOf(parcel.readString());
        }

        @Override
        public PaymentMethod[] newArray(int i) {
            return new PaymentMethod[i];
        }
    }

    /**
     * Both switches match names exactly, including UNKNOWN, which is an ordinary constant here
     * rather than a fallback. Unmatched values throw NoWhenBranchMatchedException.
     */
    public static final class PaymentMethodMapper extends EntityMapper2<PaymentMethod, payment.PaymentType> {
        @Override
        public final PaymentMethod mapFromEntity(@NonNull payment.PaymentType from) {
            switch (from) {
                case CASH:
                    return CASH;
                case TERMINAL:
                    return TERMINAL;
                case CARD:
                    return CARD;
                case SAVED:
                    return SAVED;
                case APPLEPAY:
                    return APPLEPAY;
                case GPAY:
                    return GPAY;
                case BONUS:
                    return BONUS;
                case SBERPAY:
                    return SBERPAY;
                case UNKNOWN:
                    return UNKNOWN;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        @Override
        public final payment.PaymentType mapToEntity(@NonNull PaymentMethod from) {
            switch (from) {
                case CASH:
                    return payment.PaymentType.CASH;
                case TERMINAL:
                    return payment.PaymentType.TERMINAL;
                case CARD:
                    return payment.PaymentType.CARD;
                case SAVED:
                    return payment.PaymentType.SAVED;
                case APPLEPAY:
                    return payment.PaymentType.APPLEPAY;
                case GPAY:
                    return payment.PaymentType.GPAY;
                case BONUS:
                    return payment.PaymentType.BONUS;
                case SBERPAY:
                    return payment.PaymentType.SBERPAY;
                case UNKNOWN:
                    return payment.PaymentType.UNKNOWN;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
