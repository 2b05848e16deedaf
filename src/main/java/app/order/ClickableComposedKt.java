/*
 * Builds a modifier with ComposedModifierKt.composed, so the factory runs inside composition at
 * each place the modifier is used and can keep state for that place. The factory remembers an
 * interaction source once. It also remembers an ActionInvoker around onClick and replaces it only
 * when onClick changes. Both are handed to t_2.b on the receiver, and its result is returned. The
 * composed modifier is then passed through W.f_2.of before clickable returns it.
 */
package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import x.t_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import z.MutableInteractionSourceImpl;

public final class ClickableComposedKt {
    public static final ui.Modifier clickable(Modifier $this$clickable, final kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        // A null receiver or callback fails here, before any composition work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$clickable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        final class ComposedModifier extends kotlin.jvm.internal.Lambda<Modifier> implements kotlin.jvm.functions.Function3<Modifier, Composer, Integer, Modifier> {
            public ComposedModifier() {
                super(3);
            }

            @Override
            public Modifier invoke(Modifier modifier, Composer composer, Integer num) {
                // Unboxes the Integer that the Function3 interface delivers and forwards it to the
                // typed overload below.
                return invoke(modifier, composer, num.intValue());
            }

            public final Modifier invoke(Modifier $this$composed, Composer composer, int changed) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                composer.startReplaceableGroup(-51579620);
                composer.startReplaceableGroup(-113555324);
                // rememberedValue reads the slot at the composer's current position. On first
                // composition it returns Composer.Empty, so a new source is stored, and later
                // passes get that same instance back.
                Object object = composer.rememberedValue();
                if (object == Composer.Companion.getEmpty()) {
                    object = new MutableInteractionSourceImpl();
                    composer.updateRememberedValue(object);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) object;
                composer.endReplaceableGroup();
                // Each remembered value sits in its own replaceable group with its own key, so its
                // slot keeps a stable position across recompositions.
                composer.startReplaceableGroup(-113555283);
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = onClick;
                // changed stores the callback in a slot and reports whether it differs from the
                // one seen on the previous composition.
                boolean onClickChanged = composer.changed((Object) function0);
                Object object2 = composer.rememberedValue();
                // Rebuild the click action when the callback changes
                if (onClickChanged || object2 == Composer.Companion.getEmpty()) {
                    object2 = new ActionInvoker(function0);
                    composer.updateRememberedValue(object2);
                }
                kotlin.jvm.functions.Function0 element = (kotlin.jvm.functions.Function0) object2;
                composer.endReplaceableGroup();
                Modifier clickable = t_2.b($this$composed, interactionSource, null, false, element, 28);
                composer.endReplaceableGroup();
                return clickable;
            }
        }

        ComposedModifier factory = new ComposedModifier();
        // getNoInspectorInfo attaches no inspector data to the composed element.
        return W.f_2.of(ComposedModifierKt.composed($this$clickable, InspectableValueKt.getNoInspectorInfo(), factory));
    }
}
