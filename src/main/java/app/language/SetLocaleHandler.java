/*
 * Applies a language choice for an IsoCode. It looks up a matching option in the view model's
 * current state and marks that code as selected across LanguageSelectViewModel.LANGUAGES. It then
 * asks the set-locale use case to switch to that code and writes an updated state back into the
 * view model's MutableStateFlow.
 */
package app.language;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import v4.IsoCode;

import java.util.Iterator;
import java.util.List;

public final class SetLocaleHandler extends FunctionReferenceImpl implements Function1 {
    public SetLocaleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        IsoCode p0 = (IsoCode) arg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        LanguageSelectViewModel languageSelectViewModel = (LanguageSelectViewModel) this.receiver;
        languageSelectViewModel.getClass();
        MutableStateFlow mutableStateFlow = languageSelectViewModel.state;
        List options = ((LanguageSelectState2) mutableStateFlow.getValue()).languageOptions;
        // When the current state has no option list, the call changes nothing.
        if (options != null) {
            Iterator iterator = options.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                // IsoCode is an enum, so == compares constants, and the first match wins.
                if (((LanguageOption) candidate).countryIso == p0) {
                    match = candidate;
                    break;
                }
            }
            LanguageOption languageOption = (LanguageOption) match;
            // If no option has this code, the call also ends with no selection change and no
            // locale switch.
            if (languageOption != null) {
                // Selection is updated on the shared LANGUAGES list, not on the state's list.
                // Every entry is set, true only for p0, so at most the chosen code stays selected.
                List languages = LanguageSelectViewModel.LANGUAGES;
                Iterator languageIterator = languages.iterator();
                while (languageIterator.hasNext()) {
                    Object option = languageIterator.next();
                    ((LanguageOption) option).selected.setValue(Boolean.valueOf(((LanguageOption) option).countryIso == p0));
                }
                languageSelectViewModel.getSetAppLocaleUseCase().getClass();
                IsoCode newLocaleIso = languageOption.countryIso;
                Intrinsics.checkNotNullParameter(newLocaleIso, "newAppLocaleIso");
                // The locale switch happens before the state update and uses the matched option's
                // code.
                languageSelectViewModel.getSetAppLocaleUseCase().invoke(newLocaleIso);
                Object value;
                // compareAndSet fails if another writer changed the value since getValue. The loop
                // then rereads and retries until the replacement, built by copy with false,
                // LANGUAGES and 3, lands on the latest value.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, LanguageSelectState2.copy((LanguageSelectState2) value, false, languages, 3)));
            }
        }
        return Unit.INSTANCE;
    }
}
