/*
 * Immutable value holding a language-selection screen's error messages, loading flag and optional
 * language options, with a masked copy helper and value-based equals, hashCode and toString over
 * the same three fields. errorMessages must be non-null, while languageOptions may be null.
 */
package app.language;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.ErrorMessage;

import app.language.LanguageOption;

import java.util.List;

public final class LanguageSelectState2 {
    public final List<ErrorMessage> errorMessages;
    public final boolean isLoading;
    public final List<LanguageOption> languageOptions;

    public LanguageSelectState2() {
        this(0);
    }

    /**
     * The int argument is ignored. The state starts with EmptyList.INSTANCE as errors, not loading, and null
     * options.
     */
    public LanguageSelectState2(int i) {
        this( EmptyList.INSTANCE, false, (List) null);
    }

    public LanguageSelectState2(List<ErrorMessage> errorMessages, boolean isLoading, List<LanguageOption> languageOptions) {
        Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        this.errorMessages = errorMessages;
        this.isLoading = isLoading;
        this.languageOptions = languageOptions;
    }

    /**
     * Bit 2 of mask keeps the state's isLoading and bit 4 keeps its languageOptions, and in either
     * case the passed value is ignored; errorMessages always comes from state. For example, mask 4
     * with isLoading true gives a loading copy that keeps the old options, and mask 6 gives a copy
     * equal to state.
     */
    public static LanguageSelectState2 copy(LanguageSelectState2 state, boolean isLoading, List languageOptions, int mask) {
        List<ErrorMessage> errorMessages = state.errorMessages;
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            languageOptions = state.languageOptions;
        }
        state.getClass();
        Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        return new LanguageSelectState2(errorMessages, isLoading, languageOptions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageSelectState2)) {
            return false;
        }
        LanguageSelectState2 other = (LanguageSelectState2) obj;
        if (!Intrinsics.areEqual(this.errorMessages, other.errorMessages)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        // Intrinsics.areEqual accepts null, so two states whose languageOptions are both null
        // compare equal here.
        if (!Intrinsics.areEqual(this.languageOptions, other.languageOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null languageOptions contributes 0, which matches equals treating two null option
        // lists as equal.
        return C0.g_2.c(this.errorMessages.hashCode() * 31, this.isLoading, 31) + (this.languageOptions == null ? 0 : this.languageOptions.hashCode());
    }

    @Override
    public final String toString() {
        // The output starts with the label LanguageSelectViewModelState rather than the class
        // name.
        StringBuilder sb = new StringBuilder("LanguageSelectViewModelState(errorMessages=");
        sb.append(this.errorMessages);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", languageOptions=");
        return A.i_2.f(sb, this.languageOptions, ')');
    }
}
