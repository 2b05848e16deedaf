package app.orders.ui;

/**
 * Shared arity-1 function that returns null for any argument it is given.
 */
public final class NullResultLambda extends ee.n_2 implements de.l_2 {
   public static final NullResultLambda instance = new NullResultLambda(1);

   @Override
   public final Object invoke(Object p0) {
      return null;
   }

   public NullResultLambda(int arity) {
      super(arity);
   }
}
