package app.language;

import B.M_2;

import F.G0_2;

import Qd.v_2;

import app.locale.CountryIso;

import util.collections.n_2;

import java.util.List;

/**
 * Registers one lazy item per option, each drawn by LanguageItemsContent with the same state and
 * handler.
 */
public final class LanguageListContent extends n_2 implements de.l_2 {
    public final LanguageSelectState state;
    public final de.l_2<CountryIso, v_2> onSelect;

    public LanguageListContent(LanguageSelectState languageSelectState, SetLocaleHandler setLocaleHandler) {
        super(1);
        this.state = languageSelectState;
        this.onSelect = setLocaleHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        M_2 scope = (M_2) obj;
        ee.l_2.f(scope, "$this$LazyColumn");
        LanguageSelectState languageSelectState = this.state;
        // Valid only for the Loaded state; any other state fails the cast.
        List<LanguageOption> list = ((LanguageSelectState.Loaded) languageSelectState).languageOptions;
        scope.a(list.size(), new G0_2(3, list), new R.a_2(-1091073711, true, new LanguageItemsContent(list, (SetLocaleHandler) this.onSelect, languageSelectState)));
        return v_2.a;
    }

}
