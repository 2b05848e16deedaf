/*
 * Wraps one of three IconButtons draws as a two-argument Kotlin function for Compose. The
 * constructor captures a modifier, text, tint, two change masks and a selector. invoke casts its
 * first argument to a Composer, ignores the int second argument and forwards the captured values
 * to the draw the selector names.
 */
package app.theme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PagesLambda extends Lambda implements Function2 {
   public final int $changed;
   public final int $changed2;
   /**
    * Final; for instance classId 5 behaves exactly like 2.
    */
   public final int classId;
   public final Modifier $modifier;
   public final String $text;
   public final long $tint;

   public PagesLambda(Modifier modifier, String text, long tint, int changed, int changed2, int classId) {
      super(2);
      this.classId = classId;
      this.$modifier = modifier;
      this.$text = text;
      this.$tint = tint;
      this.$changed = changed;
      this.$changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // 0 maps to drawIconWithTint and 1 to drawIconOutline; any other value, including negatives,
      // maps to drawIconRounded.
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // Forces the lowest bit of the first mask before updateChangedFlags; each branch
            // repeats this same step.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier modifier = this.$modifier;
            int changed2 = this.$changed2;
            // changed2 travels unmodified as the last argument.
            IconButtons.drawIconWithTint(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier modifier = this.$modifier;
            int changed2 = this.$changed2;
            IconButtons.drawIconOutline(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier modifier = this.$modifier;
            int changed2 = this.$changed2;
            IconButtons.drawIconRounded(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
      }
   }
}
