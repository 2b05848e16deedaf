/*
 * Restart lambda for a button. It stores every argument of one ButtonsKt.ButtonContent call
 * together with that call's changed flags. Each invoke replays the call on the given composer with
 * the same ten values in constructor order, then returns Unit.
 */
package app.order;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionButtonContent extends Lambda implements Function2 {
    /**
     * Changed flags from the first call. invoke never reads its own int argument, so this is the
     * only flag value that reaches ButtonContent.
     */
    public final int changedFlags;
    public final String label;
    public final Integer count;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;

    public ActionButtonContent(String label, Integer count, Modifier modifier, boolean enabled, Function0 onClick, long backgroundColor, long contentColor, long borderColor, long disabledBackgroundColor, long disabledContentColor, int changedFlags) {
        super(2);
        this.label = label;
        this.count = count;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.disabledContentColor = disabledContentColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer composer2 = (Composer) composer;
        ((Number) intArg).intValue();
        // Sets the lowest bit before updateChangedFlags, so stored flags of 6 become 7. Compose
        // restart lambdas use that bit to force the replayed call to run instead of skipping.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long j = this.borderColor;
        long j2 = this.disabledBackgroundColor;
        ButtonsKt.ButtonContent(this.label, this.count, this.modifier, this.enabled, this.onClick, this.backgroundColor, this.contentColor, j, j2, this.disabledContentColor, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
