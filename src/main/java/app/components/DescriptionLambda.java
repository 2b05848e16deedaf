/*
 * When Compose restarts the recompose scope, this redraws IconButtons.drawIconWithDescription
 * using the modifier, text, tint and changed flags captured at construction.
 */
package app.components;

import app.theme.IconButtons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Restart lambda of IconButtons.drawIconWithDescription: it always calls that function and has no
 * classId.
 */
public final class DescriptionLambda extends Lambda implements Function2 {
   public final int $changed;
   public final androidx.compose.ui.Modifier $modifier;
   public final String $text;
   public final long $tint;

   public DescriptionLambda(androidx.compose.ui.Modifier modifier, String text, long tint, int changed) {
      // Arity two matches Function2's invoke, which takes the composer and a changed value.
      super(2);
      this.$modifier = modifier;
      this.$text = text;
      this.$tint = tint;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      ((Number) changedObject).intValue();
      // The lowest bit is set in the captured flags before Compose's updateChangedFlags adjusts
      // them for the replayed call.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      IconButtons.drawIconWithDescription(this.$modifier, this.$text, this.$tint, composer, flags);
      return Unit.INSTANCE;
   }
}
