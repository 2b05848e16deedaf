/*
 * Lambda with two modes chosen by its constructor, stored on a recompose scope. The int-only
 * constructor sets kind 0, and invoking it calls PreviewSwitchScreen again; the BonusRefileItem
 * constructor sets kind 1, and invoking it calls BonusHistoryKt.BonusRefileRow with that item.
 */
package app.orderreview.links;

import app.common.RecomposeScopeKt;

import app.bonus.history.BonusHistoryKt;
import app.bonus.history.BonusRefileItem;

import androidx.compose.runtime.Composer;

import collectionutils.EmptyPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchSectionLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changedFlags;

    public SwitchSectionLambda(int i) {
        super(2);
        this.kind = 0;
        // Mode 0 never reads payload; EmptyPlaceholder only fills the final field.
        this.payload = EmptyPlaceholder.INSTANCE;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                SwitchScreens.PreviewSwitchScreen(RecomposeScopeKt.updateChangedFlags(changedFlags | 1), composer);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here; the constructors only set 0 or 1, and kind 1
            // comes only with a BonusRefileItem payload, so the cast holds.
            default:
                int i2 = RecomposeScopeKt.updateChangedFlags(changedFlags | 1);
                BonusHistoryKt.BonusRefileRow((BonusRefileItem) payload, composer, i2);
                return Unit.INSTANCE;
        }
    }

    public SwitchSectionLambda(BonusRefileItem bonusRefileItem, int i) {
        super(2);
        this.kind = 1;
        this.payload = bonusRefileItem;
        this.changedFlags = i;
    }
}
