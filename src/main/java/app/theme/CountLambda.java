/*
 * Holds the arguments of one icon draw (a modifier, text, tint and change mask) plus a selector,
 * and replays them into IconButtons whenever Compose invokes it with a Composer. Nothing is
 * recomputed between calls: each run passes the same stored values.
 */
package app.theme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CountLambda extends Lambda implements Function2 {
   public final int $changed;
   /**
    * Chosen at construction and final, so an instance never switches between its two draw calls.
    */
   public final int classId;
   public final Modifier $modifier;
   public final String $text;
   public final long $tint;

   public CountLambda(Modifier modifier, String text, long tint, int changed, int classId) {
      super(2);
      this.classId = classId;
      this.$modifier = modifier;
      this.$text = text;
      this.$tint = tint;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // classId 0 calls drawIconMini; any other value calls drawIconSmallTinted.
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            // The lowest bit is set on the stored mask before updateChangedFlags; the caller's int
            // is unboxed only to be ignored.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            long tint = this.$tint;
            IconButtons.drawIconMini(this.$modifier, this.$text, tint, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            long tint = this.$tint;
            IconButtons.drawIconSmallTinted(this.$modifier, this.$text, tint, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
