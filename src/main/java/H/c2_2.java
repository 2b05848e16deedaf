package H;

import J.k_2;

import app.common.RecomposeScopeKt;
import app.language.LanguageSelectScreensKt;
import app.language.LanguageSelectState;
import app.language.SetLocaleHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of composables that take a state and two actions (R8 merged them under this
 * name, the kind picking the composable): 1 the language screen. It recomposes with the changed
 * flags it was first called with, bit 0 set.
 */
public final class c2_2 extends Lambda implements Function2 {
    public final Object state;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public c2_2(Object state, Object first, Object second, int changed, int kind) {
        super(2);
        this.state = state;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                LanguageSelectScreensKt.LanguageSelectScreen((LanguageSelectState) state, (SetLocaleHandler) first, (Function0) second, k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
