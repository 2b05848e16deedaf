/*
 * Serves two unrelated draws through one Kotlin function type. The constructor taking a modifier
 * and text stores selector 0 and later calls drawIconLarge. The one taking a tint, style and
 * content lambda stores selector 1 and calls G.a_2.b. Both kinds share the two Object fields, so
 * their types only make sense together with classId.
 */
package app.theme;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateLambda extends Lambda implements Function2 {
   public final int $changed;
   public final int classId;
   /**
    * Holds a Modifier when classId is 0 and a TextStyle when it is 1; $text likewise holds a
    * String or a ComposableLambdaImpl.
    */
   public final Object $modifier;
   public final Object $text;
   public final long $tint;

   /**
    * Fixes classId to 1, so invoke casts $modifier to G.j_2 and $text to ComposableLambdaImpl. Note that tint
    * comes first in this signature.
    */
   public StateLambda(long tint, androidx.compose.ui.text.TextStyle style, ComposableLambdaImpl content, int changed) {
      super(2);
      this.classId = 1;
      this.$tint = tint;
      this.$modifier = style;
      this.$text = content;
      this.$changed = changed;
   }

   /**
    * Pins classId to 0, matching the casts to Modifier and String in invoke.
    */
   public StateLambda(Modifier modifier, String text, long tint, int changed) {
      super(2);
      this.classId = 0;
      this.$modifier = modifier;
      this.$text = text;
      this.$tint = tint;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            long tint = this.$tint;
            Modifier modifier = (Modifier) this.$modifier;
            String text = (String) this.$text;
            IconButtons.drawIconLarge(modifier, text, tint, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            ((Number) changedObject).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            long tint = this.$tint;
            // The casts hold because only the constructors set classId, to 0 or 1, each together
            // with matching field types.
            androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.$modifier;
            ComposableLambdaImpl content = (ComposableLambdaImpl) this.$text;
            G.a_2.b(tint, style, content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
