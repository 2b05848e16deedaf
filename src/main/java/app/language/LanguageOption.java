/*
 * One selectable language: a display label, the IsoCode it maps to, a locale tag derived from that
 * code, and a mutable selected flag that starts false. SetLocaleHandler sets selected on each
 * option, and LanguageOptionRow reads it to pick an icon. Equality depends only on label and code.
 */
package app.language;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import J.X0_2;
import J.h0_2;
import J.t_2;

import v4.IsoCode;

public final class LanguageOption {
    public final String label;
    public final IsoCode countryIso;

    public final h0_2 selected;
    public final String localeTag;

    public LanguageOption(String label, IsoCode countryIso) {
        Intrinsics.checkNotNullParameter(countryIso, "countryIso");
        this.label = label;
        this.countryIso = countryIso;
        // Starts false for every option; SetLocaleHandler later sets it true only for the chosen
        // code.
        this.selected = t_2.g(Boolean.FALSE, X0_2.b);
        String tag;
        // Each tag has the form xx-YY. LanguageOptionRow relies on this when it cuts characters 3
        // to 5 for the flag, so ru-RU gives RU.
        switch (countryIso) {
            case EN_ISO:
                tag = "en-US";
                break;
            case RU_ISO:
                tag = "ru-RU";
                break;
            case KZ_ISO:
                tag = "kz-KZ";
                break;
            case AM_ISO:
                tag = "am-AM";
                break;
            // Any IsoCode outside these four makes construction fail with
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.localeTag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageOption)) {
            return false;
        }
        LanguageOption option = (LanguageOption) other;
        // selected and localeTag are left out: the tag follows from countryIso, and the flag
        // changes over time, so an option stays equal to itself when the selection moves.
        return Intrinsics.areEqual(this.label, option.label) && this.countryIso == option.countryIso;
    }

    @Override
    public final int hashCode() {
        return this.countryIso.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LanguageOption(label=" + this.label + ", countryIso=" + this.countryIso + ")";
    }
}
