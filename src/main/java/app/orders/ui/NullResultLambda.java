/*
 * A one-argument function that ignores its argument and returns null. OrderItemsRowContent passes
 * the single shared instance as the key function for its list.
 */
package app.orders.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultLambda extends Lambda implements Function1 {
   public static final NullResultLambda instance = new NullResultLambda(1);

   @Override
   public final Object invoke(Object p0) {
      return null;
   }

   public NullResultLambda(int arity) {
      super(arity);
   }
}
