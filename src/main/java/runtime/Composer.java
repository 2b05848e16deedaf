package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Bridge for the Composer under made-up names: the bridge Composer ({@link J.k_2}) with the names
 * these files call it by. {@link Companion#Empty} (also {@code a}) is Composer.Empty.
 */
public abstract class Composer extends J.ComposerImpl {
    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    /** Hides Composer's own Companion field, so that {@code Composer.Companion.Empty} reads the class below. */
    public static final Companion Companion = null;

    /** Composer.Companion. */
    public static final class Companion {
        private Companion() {
        }

        public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        public static final Object a = Empty;
    }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        return (ComposerImpl) wrap(r.startRestartGroup(key));
    }

    @Override
    public RecomposeScope endRestartGroup() {
        ScopeUpdateScope scope = r.endRestartGroup();
        return scope == null ? null : new RecomposeScope(scope);
    }

}
