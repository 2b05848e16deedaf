/*
 * Captures a modifier, text, tint and change mask and, whenever Compose invokes it with a
 * Composer, redraws them through drawIconSimple; with no selector, every invoke takes this single
 * path.
 */
package app.theme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TitleLambda extends Lambda implements Function2 {
   public final int $changed;
   public final Modifier $modifier;
   public final String $text;
   public final long $tint;

   public TitleLambda(Modifier modifier, String text, long tint, int changed) {
      super(2);
      this.$modifier = modifier;
      this.$text = text;
      this.$tint = tint;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Number) changedObject).intValue();
      // The stored mask, with its lowest bit set, goes through updateChangedFlags; the int handed
      // to invoke is dropped.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      long tint = this.$tint;
      IconButtons.drawIconSimple(this.$modifier, this.$text, tint, composer, flags);
      return Unit.INSTANCE;
   }
}
