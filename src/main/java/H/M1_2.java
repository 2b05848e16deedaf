package H;

import J.k_2;

import app.bonus.history.BonusHistoryKt;
import app.bonus.history.RefreshBonusAction;
import app.bonus.history.ShowBonusHistoryAction;
import app.common.RecomposeScopeKt;
import app.language.LanguageOption;
import app.language.LanguageSelectScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of composables that take two actions (R8 merged them under this name, the kind
 * picking the composable): 2 a language option row (the option and its select action), 4 the bonus
 * history summary card. It recomposes with the changed
 * flags it was first called with, bit 0 set.
 */
public final class M1_2 extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public M1_2(int changed, int kind, Object first, Object second) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                LanguageSelectScreensKt.LanguageOptionRow((LanguageOption) first, (Function1) second, k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            case 4:
                BonusHistoryKt.SummaryCard((RefreshBonusAction) first, (ShowBonusHistoryAction) second, k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
