/*
 * Wraps a monetary amount as a double and formats it as a decimal string, optionally followed by a
 * currency label. It also supports Parcel transport and value equality. The two currency
 * formatters resolve the caller's currency text to a CurrencyCode by comparing it with localized
 * resource strings, and differ only in which label they append.
 */
package app.catalog.model;

import com.pelraro.feat.R;
import android.os.Parcel;
import android.os.Parcelable;
import app.common.CommonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class Price implements Parcelable {
    public final double amount;

    public Price(double amount) {
        this.amount = amount;
    }

    /**
     * The currency is compared with each localized string in turn. Any other non-null text falls
     * back to RUB, so an unrecognized label is formatted as if rubles had been given. Each
     * comparison fetches its string again through CommonUtils.
     */
    public final String formatWithCurrency(String currency) {
        CurrencyCode currencyCode = null;
        if (currency != null) {
            if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_rub))) {
                currencyCode = CurrencyCode.RUB;
            } else if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_aed))) {
                currencyCode = CurrencyCode.AED;
            } else if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_amd))) {
                currencyCode = CurrencyCode.AMD;
            } else if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_kzt))) {
                currencyCode = CurrencyCode.KZT;
            } else {
                currencyCode = CurrencyCode.RUB;
            }
        }
        String code = currencyCode != null ? currencyCode.getCurrency() : null;

        return format2() + " " + code;
    }

    public final String formatWithCurrencyDetailed(String currency) {
        CurrencyCode currencyCode = null;
        if (currency != null) {
            if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_rub))) {
                currencyCode = CurrencyCode.RUB;
            } else if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_aed))) {
                currencyCode = CurrencyCode.AED;
            } else if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_amd))) {
                currencyCode = CurrencyCode.AMD;
            } else if (currency.equals(CommonUtils.getLocalizedString(R.string.services__currency_kzt))) {
                currencyCode = CurrencyCode.KZT;
            } else {
                currencyCode = CurrencyCode.RUB;
            }
        }
        // Uses the same resolution as formatWithCurrency; only getCurrencyDetailed replaces
        // getCurrency.
        String code = currencyCode != null ? currencyCode.getCurrencyDetailed() : null;

        return format2() + " " + code;
    }

    /**
     * Uses the pattern 0.## with the decimal separator forced to '.' whatever the default locale:
     * 12.5 gives 12.5, 7.0 gives 7, and 3.456 rounds to 3.46. The pattern has no grouping, so 1500
     * stays 1500. A new formatter is built on each call.
     */
    public final String format2() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat priceFormat = new DecimalFormat("0.##", symbols);
        String amountStr = priceFormat.format(this.amount);
        return amountStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(amount);
    }

    public static final Creator<Price> CREATOR = new PriceCreator();

    public static final class PriceCreator implements Creator<Price> {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in.readDouble());
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Price)) return false;
        Price price = (Price) o;
        // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0, which keeps equals
        // consistent with Double.hashCode below.
        return Double.compare(amount, price.amount) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(amount);
    }

    @Override
    public String toString() {
        return "PriceViewModel(value=" + amount + ")";
    }
}
