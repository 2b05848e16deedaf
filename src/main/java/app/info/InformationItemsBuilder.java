/*
 * Supplies the per-row content for the LazyColumn in InformationScreen.InformationList. For each
 * visible index, the lazy list calls invoke with the item scope, the index, the composer and the
 * changed flags. invoke works out which inputs changed, then either skips the group or draws
 * InformationItemRow for items[index].
 */
package app.info;

import lazylist.LazyItemScope;

import runtime.Composer;

import java.util.List;

public final class InformationItemsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    /**
     * Must be the same list whose size was passed to LazyListScope.items, so every index handed in
     * is within range.
     */
    public final List items;

    public InformationItemsBuilder(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int dirty = changed;
        // Bits 1 to 3 (mask 14) describe the scope: if the caller left them unset, ask the
        // composer, where 4 means changed and 2 means unchanged.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 4 to 6 (mask 112) describe the index in the same way, with 32 meaning changed and
        // 16 meaning unchanged.
        if ((changed & 112) == 0) {
            dirty |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Skip the row when neither the scope nor the index changed.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row receives changed 0, so it asks the composer whether the item itself differs
            // from last time.
            InformationScreen.InformationItemRow((InformationItem) this.items.get(intValue), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
