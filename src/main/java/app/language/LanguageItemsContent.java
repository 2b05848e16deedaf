/*
 * Draws one entry of the language list. For each index it gets a scope, an index and a composer,
 * and records in the flag word whether each of the first two inputs changed. It then either
 * returns early or draws the option row for options[index], followed by a panel unless the entry
 * is the last one. LanguageListContent builds instances from the Loaded state's list, so options
 * and state.languageOptions are the same list and one index addresses both.
 */
package app.language;

import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.order.FormComponentsKt;

import java.util.List;

/**
 * Draws the option row for one list index and, for indexes below CollectionsKt.getLastIndex of the state's list, a
 * panel after it.
 */
public final class LanguageItemsContent extends Lambda implements Function4 {
    /**
     * The list the row is read from; get(index) throws if the index falls outside it.
     */
    public final List options;
    public final Function1 onSelect;
    public final LanguageSelectState state;

    public LanguageItemsContent(List list, SetLocaleHandler setLocaleHandler, LanguageSelectState languageSelectState) {
        super(4);
        this.options = list;
        this.onSelect = setLocaleHandler;
        this.state = languageSelectState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        B.f_2 itemScope = (B.f_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        J.k_2 composer = (J.k_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // The low three bits describe the scope argument; when the caller left them zero, H
        // decides between 4 and 2.
        if ((changed & 14) == 0) {
            boolean scopeChanged = true;
            if (!composer.H(itemScope)) {
                scopeChanged = false;
            }
            changed |= scopeChanged ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            boolean indexChanged = composer.i(index);
            // An index for which i returns true adds 32, otherwise 16.
            changed |= true != indexChanged ? 16 : 32;
        }
        // 731 masks the flag groups, and 146 means scope 2, index 16 and bit 128 from the caller
        // (2 + 16 + 128 = 146); only then can a true t() skip drawing.
        if ((changed & 731) == 146) {
            if (composer.t()) {
                composer.w();
                return Unit.INSTANCE;
            }
        }
        LanguageSelectScreensKt.LanguageOptionRow((LanguageOption) this.options.get(index), this.onSelect, composer, 0);
        // Every row but the last gets a panel: with four options getLastIndex is 3, so panels
        // follow indexes 0, 1 and 2; an empty list gives -1 and no panels.
        if (index < CollectionsKt.getLastIndex(((LanguageSelectState.Loaded) this.state).languageOptions)) {
            FormComponentsKt.showPanel(null, null, composer, 0, 3);
        }
        return Unit.INSTANCE;
    }

}
