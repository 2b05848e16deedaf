package app.theme;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Deferred call to one of three IconButtons draw methods, chosen by classId, carrying both flag
 * words.
 */
public final class ListLambda extends Lambda implements Function2 {
   public final int $changed;
   public final int $changed2;
   public final int classId;
   public final W.f_2 $modifier;
   public final String $text;
   public final long $tint;

   public ListLambda(W.f_2 modifier, String text, long tint, int changed, int changed2, int classId) {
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
      // Cases 0 and 1 pick drawLabeledIconPrimary and drawIconCompact. Any other classId,
      // including negatives, reaches drawIconBadge.
      switch (this.classId) {
         case 0: {
            J.k_2 composer = (J.k_2) composerObject;
            ((Number) changedObject).intValue();
            // Bit 0 is set on a local copy; $changed and $changed2 stay unchanged, so repeated
            // calls pass identical flags.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            W.f_2 modifier = this.$modifier;
            int changed2 = this.$changed2;
            IconButtons.drawLabeledIconPrimary(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
         case 1: {
            J.k_2 composer = (J.k_2) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            W.f_2 modifier = this.$modifier;
            int changed2 = this.$changed2;
            IconButtons.drawIconCompact(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
         default: {
            J.k_2 composer = (J.k_2) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            W.f_2 modifier = this.$modifier;
            int changed2 = this.$changed2;
            IconButtons.drawIconBadge(modifier, this.$text, this.$tint, composer, flags, changed2);
            return Unit.INSTANCE;
         }
      }
   }
}
