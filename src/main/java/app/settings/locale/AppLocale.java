/*
 * Wraps a java.util.Locale and gives its BCP 47 language tag, throwing at once if toLanguageTag
 * ever returned null.
 */
package app.settings.locale;

import java.util.Locale;

public final class AppLocale {
    public final Locale locale;

    public AppLocale(Locale locale) {
        this.locale = locale;
    }

    public final String languageTag() {
        String languageTag = this.locale.toLanguageTag();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(languageTag, "javaLocale.toLanguageTag()");
        return languageTag;
    }
}
