/*
 * Static helpers that read typed parcelable extras under fixed keys and cast a callback object.
 * Each read returns null when its key is missing.
 */
package app.ui.order;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import app.catalog.model.CurrencyAccount;
import app.catalog.model.PhoneCountry;
import app.selection2.SelectedSelectorGroup;

public final class ExtrasUtils {
    public static OnBackInvokedCallback asCallback(Object object) {
        // This cast is unchecked: an object of any other type throws ClassCastException, while
        // null passes through.
        return (OnBackInvokedCallback) object;
    }

    public static Object getCountry(Bundle bundle) {
        return bundle.getParcelable("extra_country", CurrencyAccount.class);
    }

    public static Object getSelectorGroup(Bundle bundle) {
        return bundle.getParcelable("EXTRA_SELECTOR_GROUP", SelectedSelectorGroup.class);
    }

    public static Object getCountryCode(Bundle bundle) {
        return bundle.getParcelable("EXTRA_COUNTRY_CODE", PhoneCountry.class);
    }
}
