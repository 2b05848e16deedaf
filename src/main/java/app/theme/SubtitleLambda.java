/*
 * Captures a modifier, text, tint, two change masks and a selector, and on each Compose invoke
 * with a Composer forwards them to drawIconWithTintOptional or drawIconSecondary; the int argument
 * Compose passes is unboxed and ignored.
 */
package app.theme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SubtitleLambda extends Lambda implements Function2 {
   public final int $changed;
   public final int $changed2;
   /**
    * Final, so each instance keeps one draw for its whole life.
    */
   public final int classId;
   public final Modifier $modifier;
   public final String $text;
   public final long $tint;

   public SubtitleLambda(Modifier modifier, String text, long tint, int changed, int changed2, int classId) {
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
      // classId 0 takes drawIconWithTintOptional; every other value takes drawIconSecondary.
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // The first mask's lowest bit, Compose's force flag, is set before updateChangedFlags;
            // the second mask is not adjusted.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier modifier = this.$modifier;
            int changed2 = this.$changed2;
            IconButtons.drawIconWithTintOptional(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier modifier = this.$modifier;
            int changed2 = this.$changed2;
            IconButtons.drawIconSecondary(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
      }
   }
}
