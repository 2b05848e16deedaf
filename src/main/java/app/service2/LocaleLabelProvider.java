/*
 * Gives the label of the language chosen in the preferences. getTitle compares the stored locale
 * with four localized language names and returns the matching lazily loaded label, or the default
 * label when nothing matches. setTitle writes the locale value back to the preferences.
 */
package app.service2;

import app.common.CommonUtils;
import app.titled.Titled;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.PreferencesService;

public final class LocaleLabelProvider implements Titled {
    public final String defaultValue;
    /**
     * Each label is read from resources only the first time its value is needed, and then cached.
     */
    public final Lazy defaultLabel$delegate = LazyKt.lazy(DefaultLabelInitializer.INSTANCE);
    public final Lazy secondLabel$delegate = LazyKt.lazy(SecondLabelInitializer.INSTANCE);
    public final Lazy thirdLabel$delegate = LazyKt.lazy(ThirdLabelInitializer.INSTANCE);
    public final Lazy fourthLabel$delegate = LazyKt.lazy(FourthLabelInitializer.INSTANCE);
    public final PreferencesService settings;

    public LocaleLabelProvider(PreferencesService preferencesService) {
        this.settings = preferencesService;
        // Reading this label forces its initializer when the object is built, so defaultValue is
        // the same string as the first label.
        this.defaultValue = (String) this.defaultLabel$delegate.getValue();
    }

    @Override
    public String getTitle() {
        String selectedLocale = this.settings.getSelectedLocale();
        // Used when no locale is stored or the stored value matches none of the four language
        // names.
        String defaultLabel = this.defaultValue;
        if (selectedLocale != null) {
            // Compares against the localized text of each language name. The checks run in order
            // and the first match wins, so a value equal to the label_lang_ru text returns the
            // third label.
            if (selectedLocale.equals(CommonUtils.getLocalizedString(R.string.label_lang_uz))) {
                defaultLabel = (String) this.defaultLabel$delegate.getValue();
            } else if (selectedLocale.equals(CommonUtils.getLocalizedString(R.string.label_lang_uk))) {
                defaultLabel = (String) this.secondLabel$delegate.getValue();
            } else if (selectedLocale.equals(CommonUtils.getLocalizedString(R.string.label_lang_ru))) {
                defaultLabel = (String) this.thirdLabel$delegate.getValue();
            } else if (selectedLocale.equals(CommonUtils.getLocalizedString(R.string.label_lang_en))) {
                defaultLabel = (String) this.fourthLabel$delegate.getValue();
            }
        }
        return defaultLabel;
    }

    @Override
    public void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "iso");
        // The value is stored as given, and the next getTitle call reads it back.
        this.settings.setSelectedLocale(str);
    }
}
