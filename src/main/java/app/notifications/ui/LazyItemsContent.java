/*
 * Renders one row of a lazy list. It looks up the entry at the given index in the shared list and
 * draws a date header, a notification card wired to the action handler, or a fixed 10-unit spacer.
 * It skips the work when Compose reports that nothing changed.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import layout.Sizes;

import lazy.ItemScope;

import widgets.SpacerComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyItemsContent extends Lambda implements Function4 {

    /**
     * Indexed directly by the index argument, so it must hold at least index+1 entries.
     */
    public final List<ServiceMode> items;

    /**
     * Passed unchanged to every notification card, so taps on any card reach this same handler.
     */
    public final Function1 onAction;

    public LazyItemsContent(List<ServiceMode> items, ErrorReportHandler onAction) {
        super(4);
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        int itemIndex = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int flags;
        // When the caller has not already settled the scope's change state (bits under 0xe clear),
        // the composer is asked: 4 marks the scope as changed, 2 as unchanged.
        if ((changed & 0xe) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Skip when neither the scope nor the index changed
        if ((((changed & 0x70) == 0 ? flags | (composer.changed(itemIndex) ? 32 : 16) : flags) & 0x2db) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ServiceMode item = items.get(itemIndex);
            if (item instanceof NotificationDate) {
                // Each branch opens its own replace group with a distinct key, so an item whose
                // type changes between recompositions gets fresh content instead of reusing the
                // old one.
                composer.startReplaceGroup(-1105966780);
                NotificationsContentKt.NotificationDateHeader((NotificationDate) item, J.k_2.wrap(composer), 8);
                composer.endReplaceGroup();
            } else if (item instanceof NotificationMessage) {
                composer.startReplaceGroup(-1105966651);
                NotificationsContentKt.NotificationCard((NotificationMessage) item, onAction, J.k_2.wrap(composer), 8);
                composer.endReplaceGroup();
            } else if (item instanceof EmptyNotification) {
                composer.startReplaceGroup(-1105966405);
                SpacerComposables.spacer(composer, Sizes.height(Modifier.Companion, 10));
                composer.endReplaceGroup();
            } else {
                // Any other item kind still opens and closes an empty group, which keeps the group
                // structure balanced while emitting nothing.
                composer.startReplaceGroup(-1105966332);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
