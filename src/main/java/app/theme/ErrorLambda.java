/*
 * Captures a modifier, text, tint and two change masks, and each time Compose invokes it with a
 * Composer redraws them through drawIconMedium; with no selector there is a single path.
 */
package app.theme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorLambda extends Lambda implements Function2 {
   public final int $changed;
   public final int $changed2;
   public final Modifier $modifier;
   public final String $text;
   public final long $tint;

   public ErrorLambda(Modifier modifier, String text, long tint, int changed, int changed2) {
      super(2);
      this.$modifier = modifier;
      this.$text = text;
      this.$tint = tint;
      this.$changed = changed;
      this.$changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Number) changedObject).intValue();
      // Forces the lowest bit of the first mask before updateChangedFlags, while the second mask
      // is forwarded unchanged and the int argument goes unused.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      Modifier modifier = this.$modifier;
      int changed2 = this.$changed2;
      IconButtons.drawIconMedium(modifier, this.$text, this.$tint, composer, flags, changed2);
      return Unit.INSTANCE;
   }
}
