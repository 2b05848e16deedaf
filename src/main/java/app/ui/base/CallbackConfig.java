/*
 * Supplies one shared Compose lambda that renders nothing. When the composer reports no changes
 * and may skip, the lambda skips to the end of its group; otherwise it just returns Unit.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CallbackConfig {

    /**
     * Created once at class load. The int is the key Compose uses to identify this lambda, and
     * false marks it as not tracked for recomposition.
     */
    public static final ComposableLambdaImpl defaultCallbackConfig = new ComposableLambdaImpl(943106410, false, ResumeIfActiveCallback.INSTANCE);

    public static final class ResumeIfActiveCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        /**
         * Arity 2 matches invoke's two parameters, the composer and the changed flags.
         */
        public static final ResumeIfActiveCallback INSTANCE = new ResumeIfActiveCallback(2);

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer composer2 = (Composer) composer;
            // Nothing changed and the composer may skip: jump to the end of the group.
            if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }

        public ResumeIfActiveCallback(int arity) {
            super(arity);
        }
    }
}
