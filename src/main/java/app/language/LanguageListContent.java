/*
 * Fills the list scope with one item per language option. It casts the state to Loaded and passes
 * scope.a the list's size, a G0_2 built over the list and a wrapped LanguageItemsContent that
 * draws each index. The cast throws ClassCastException for any other state, so
 * LanguageSelectScreen builds this only in its Loaded branch.
 */
package app.language;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import B.M_2;

import F.G0_2;

import v4.IsoCode;

import java.util.List;

public final class LanguageListContent extends Lambda implements Function1 {
    public final LanguageSelectState state;
    public final Function1<IsoCode, Unit> onSelect;

    public LanguageListContent(LanguageSelectState languageSelectState, SetLocaleHandler setLocaleHandler) {
        super(1);
        this.state = languageSelectState;
        this.onSelect = setLocaleHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        M_2 scope = (M_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        LanguageSelectState languageSelectState = this.state;
        List<LanguageOption> list = ((LanguageSelectState.Loaded) languageSelectState).languageOptions;
        // The same list and state go to LanguageItemsContent, so its row lookup and its last-index
        // check agree.
        scope.a(list.size(), new G0_2(3, list), new R.a_2(-1091073711, true, new LanguageItemsContent(list, (SetLocaleHandler) this.onSelect, languageSelectState)));
        return Unit.INSTANCE;
    }

}
