/*
 * A four-argument Compose row lambda for a lazy list: given the item scope, row index, composer
 * and change flags, it draws the reaction option at that index with the stored callback. It skips
 * drawing when Compose reports both inputs unchanged and is already skipping. Both constructors
 * store the same list and callback; the first takes a SheetHeaderContent as that callback.
 */
package app.orderreview;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import app.options.ReactionOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lazy.ItemScope;

import java.util.List;

public final class ListItemContent extends Lambda implements Function4 {
    /**
     * Callback handed unchanged to every row's ReactionOptionItem.
     */
    public final Function1 $itemContent;
    public final List<ReactionOption> $items;

    public ListItemContent(List<ReactionOption> list, SheetHeaderContent sheetHeaderContent) {
        super(4);
        this.$items = list;
        this.$itemContent = sheetHeaderContent;
    }

    /** The same rows with any reaction callback (the notifications' row builder hands a SelectOrderItem). */
    public ListItemContent(List<ReactionOption> list, Function1 onReactionClick) {
        super(4);
        this.$items = list;
        this.$itemContent = onReactionClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope items = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // If the caller left the scope's change bits unset, ask the composer: 4 marks it changed,
        // 2 unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        // Same for the index, one slot higher: 32 means changed, 16 unchanged.
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when both inputs are known unchanged and the composer is skipping; otherwise
        // the row is drawn again.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Index must be within the list or get() throws; the trailing 0 passes no change flags
            // to the child.
            SheetComposablesKt.ReactionOptionItem(this.$items.get(index), this.$itemContent, J.k_2.wrap(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
