/*
 * Lists the supported currencies, each tied to two int keys that CommonUtils.getLocalizedString
 * turns into display strings, one short and one detailed.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import app.common.CommonUtils;

public enum CurrencyCode {
    RUB(2131951932, 2131951933),
    /**
     * AED and USD pass the same key for both strings, so getCurrency and getCurrencyDetailed
     * return the same text for them.
     */
    AED(2131951925, 2131951925),
    USD(2131951927, 2131951927),
    AMD(2131951923, 2131951924),
    KZT(2131951929, 2131951930);

    private static final EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

    private final int currency;

    private final int currencyDetailed;

    CurrencyCode(int currency, int currencyDetailed) {
        this.currency = currency;
        this.currencyDetailed = currencyDetailed;
    }

    public static EnumEntries<CurrencyCode> getEntries() {
        return $ENTRIES;
    }

    public final String getCurrency() {
        return CommonUtils.getLocalizedString(this.currency);
    }

    public final String getCurrencyDetailed() {
        return CommonUtils.getLocalizedString(this.currencyDetailed);
    }
}
