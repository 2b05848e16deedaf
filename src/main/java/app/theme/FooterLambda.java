/*
 * Replays a stored modifier, text and tint into one of two IconButtons draws each time Compose
 * invokes it with a Composer, choosing the draw by a selector fixed at construction.
 */
package app.theme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FooterLambda extends Lambda implements Function2 {
   public final int $changed;
   public final int classId;
   public final Modifier $modifier;
   public final String $text;
   public final long $tint;

   public FooterLambda(Modifier modifier, String text, long tint, int changed, int classId) {
      super(2);
      this.classId = classId;
      this.$modifier = modifier;
      this.$text = text;
      this.$tint = tint;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // 0 picks drawIconLabelled; every other classId, negatives included, picks drawIconAlt.
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // The lowest bit of the captured mask is set before updateChangedFlags, so the draw
            // receives the adjusted stored mask rather than the int handed to invoke, which is
            // dropped.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            long tint = this.$tint;
            IconButtons.drawIconLabelled(this.$modifier, this.$text, tint, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            long tint = this.$tint;
            IconButtons.drawIconAlt(this.$modifier, this.$text, tint, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
