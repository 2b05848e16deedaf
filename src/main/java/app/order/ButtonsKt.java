/*
 * Draws the order screen's action buttons in Jetpack Compose. PrimaryButton and SecondaryButton
 * each pick a fixed set of five color resources and call ButtonContent. ButtonContent wraps a
 * ColoredSurface lambda in a Box. Each function records which arguments changed in a bit mask, so
 * that it can skip its body when nothing did. It then registers a restart block that calls the
 * same function again with the arguments it last used.
 */
package app.order;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.common.RecomposeScopeKt;
import compose.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.ImageResKt;
public final class ButtonsKt {
    /**
     * Shared body of both buttons. Each tracked argument adds the higher of its two flag values to
     * dirty when the composer reports a change and the lower one when it does not. Arguments the
     * caller already flagged in changed are not compared again. number is not compared at all and
     * is only handed to the restart block.
     */
    public static final void ButtonContent(final String text, final Integer number, final Modifier modifier, final boolean enabled, final Function0<Unit> onClick, final long firstColor, final long secondColor, final long thirdColor, final long fourthColor, final long fifthColor, Composer composer, final int changed) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-861804471);
        // For text the check gives 4 on a change and 2 otherwise. Each later check does the same
        // with larger values for its own position in the mask.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        // onClick is compared with changedInstance, so a new lambda object counts as a change even
        // if it does the same thing.
        if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(firstColor) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(secondColor) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(thirdColor) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(fourthColor) ? 67108864 : 33554432;
        }
        if ((changed & 1879048192) == 0) {
            dirty |= composerStartRestartGroup.changed(fifthColor) ? 536870912 : 268435456;
        }
        // Skip only when no tracked argument changed and the composer allows skipping
        if ((dirty & 1533916811) != 306783362 || !composerStartRestartGroup.getSkipping()) {
            // All colors, text, enabled state, modifier and onClick are captured by
            // ColoredSurface, which is drawn inside the Box. Grouping the lambda under a fixed key
            // lets the composer keep its state from one recomposition to the next.
            ImageResKt.Box(null, null, null, ComposableLambdas.create(1061723125, composerStartRestartGroup, new ColoredSurface(fifthColor, text, enabled, firstColor, secondColor, modifier, thirdColor, fourthColor, onClick)), composerStartRestartGroup, 3072);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition, and
        // then no restart block is kept. Otherwise ActionButtonContent re-runs this function with
        // the same arguments and the caller's original changed value.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonContent(text, number, modifier, enabled, onClick, firstColor, secondColor, thirdColor, fourthColor, fifthColor, changed));
        }
    }

    /**
     * In defaults, bit 4 means the caller left modifier unset and bit 8 means it left enabled
     * unset. These parameters take their defaults only when the body actually runs.
     */
    public static final void PrimaryButton(final String text, Integer number, Modifier modifier, boolean enabled, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        Integer number2;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(730873607);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        // number is marked as unchanged without being compared, because this function never
        // forwards it to ButtonContent.
        dirty |= 48;
        // A defaulted modifier is flagged as settled, because its value is fixed, so comparing it
        // would not matter.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 432;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 384) == 0) {
                dirty |= composerStartRestartGroup.changed(modifier2) ? 256 : 128;
            }
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // Five 3-bit slots are tested here: text, number, modifier, enabled and onClick. The body
        // is skipped only when each slot holds its unchanged value and the composer permits
        // skipping.
        if ((46811 & dirty) != 9362 || !composerStartRestartGroup.getSkipping()) {
            // Defaults are filled in only on this path. When the body is skipped, the values the
            // caller passed are reused.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The mask 65534 clears the low bit and keeps the flags for the first five arguments.
            // ButtonContent takes those five in the same order, so they carry over unchanged.
            ButtonContent(text, null, modifier2, enabled, onClick, ColorResources_androidKt.colorResource(2131100502, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131100503, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131099708, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131099709, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131099710, composerStartRestartGroup, 0), composerStartRestartGroup, dirty & 65534);
            // When the body ran, the restart block gets null for number, matching what
            // ButtonContent received. When the body was skipped, it gets the caller's value.
            number2 = null;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            number2 = number;
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        // These copies are final so that the local Restart class can capture them.
        final Integer number3 = number2;
        final Modifier modifier3 = modifier2;
        final boolean enabled2 = enabled;
        final class Restart extends Lambda implements Function2 {
            public Restart() {
                super(2);
            }

            @Override
            public final Object invoke(Object composer2, Object changed2) {
                Composer restartComposer = (Composer) composer2;
                ((Number) changed2).intValue();
                // The flags are rebuilt from the original changed with its low bit set. defaults
                // is passed through unchanged, so any defaulted parameters resolve the same way on
                // the restart.
                int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
                ButtonsKt.PrimaryButton(text, number3, modifier3, enabled2, onClick, restartComposer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Restart());
    }

    /**
     * Works the same way as PrimaryButton, but with its own color resources. The enabled argument
     * has no effect, because the button is always drawn enabled.
     */
    public static final void SecondaryButton(final String text, Integer number, Modifier modifier, boolean enabled, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        Integer number2;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1527493767);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        dirty |= 48;
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 432;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 384) == 0) {
                dirty |= composerStartRestartGroup.changed(modifier2) ? 256 : 128;
            }
        }
        // enabled is marked as settled whatever the caller's flags say, because the value passed
        // below is always true.
        dirty |= 3072;
        if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((46811 & dirty) != 9362 || !composerStartRestartGroup.getSkipping()) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The literal true replaces enabled, so a caller passing false still gets a clickable
            // button.
            ButtonContent(text, null, modifier2, true, onClick, ColorResources_androidKt.colorResource(2131100505, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131100499, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131099712, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131099713, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(2131099714, composerStartRestartGroup, 0), composerStartRestartGroup, dirty & 65534);
            number2 = null;
            // Setting enabled to true here makes the restart block call with the value that was
            // actually used. On the skipped path, the caller's value is kept.
            enabled = true;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            number2 = number;
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        final Integer number3 = number2;
        final Modifier modifier3 = modifier2;
        final boolean enabled2 = enabled;
        final class Restart extends Lambda implements Function2 {
            public Restart() {
                super(2);
            }

            @Override
            public final Object invoke(Object composer2, Object changed2) {
                Composer restartComposer = (Composer) composer2;
                ((Number) changed2).intValue();
                int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
                ButtonsKt.SecondaryButton(text, number3, modifier3, enabled2, onClick, restartComposer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Restart());
    }
}
