/*
 * Draws one row of a lazy list: the label at the given index in names, then a TwelveDp spacer
 * unless that index is the last index of ids. SwitchListContent passes the same list for both, so
 * spacers fall between rows but not after the last one.
 */
package app.orderreview.links;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.order.FormComponentsKt;
import app.theme.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import widgets.LoggerHolder;

import java.util.List;

public final class SwitchItemsContent extends Lambda implements Function4 {
    public final List names;
    public final List ids;

    public SwitchItemsContent(List list, List list2) {
        super(4);
        names = list;
        ids = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int i = iIntValue2;
        // When the caller left the bits under mask 14 or 112 unset, they are filled in from
        // composer.H on the scope and composer.i on the index, choosing 4 or 2 and 32 or 16.
        if ((iIntValue2 & 14) == 0) {
            i = iIntValue2 | (composer.H(lazyItemScope) ? 4 : 2);
        }
        if ((iIntValue2 & 112) == 0) {
            i |= composer.i(iIntValue) ? 32 : 16;
        }
        // If the combined flags equal 146 under mask 731 and composer.t() is true, only
        // composer.w() runs and no row is drawn.
        if ((i & 731) == 146 && composer.t()) {
            composer.w();
        } else {
            FormComponentsKt.showLabeledItem((String) names.get(iIntValue), null, null, false, composer, 3120, 4);
            // No spacer after the last item
            if (CollectionsKt.getLastIndex(ids) != iIntValue) {
                Modifier modifierM2914g = SizeKt.g(Modifier.Companion.a, Dimens.TwelveDp);
                LoggerHolder.spacer(composer, modifierM2914g);
            }
        }
        return Unit.INSTANCE;
    }
}
