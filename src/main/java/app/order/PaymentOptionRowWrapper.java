/*
 * Restart lambda that holds the eight arguments and two flag words of one DialogsKt.DialogContent
 * call. Each invoke replays that call on the given composer.
 */
package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PaymentOptionRowWrapper extends Lambda implements Function2 {
    public final W.f_2 modifier;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onSecondaryClick;
    public final int selectedIndex;
    /**
     * Passed through updateChangedFlags with the lowest bit set, like the other restart lambdas
     * here.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged, unlike changedFlags. invoke ignores its own int argument.
     */
    public final int defaultsFlags;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final String secondaryText;

    public PaymentOptionRowWrapper(W.f_2 modifier, Function0<Unit> onClick, Function0<Unit> onSecondaryClick, int selectedIndex, String title, String subtitle, String actionLabel, String secondaryText, int changedFlags, int defaultsFlags) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        J.k_2 composer2 = (J.k_2) composer;
        ((Number) intArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Same argument order as the constructor, with the composer inserted before the two flag
        // words.
        DialogsKt.DialogContent(this.modifier, this.onClick, this.onSecondaryClick, this.selectedIndex, this.title, this.subtitle, this.actionLabel, this.secondaryText, composer2, updatedFlags, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
