package J;

/**
 * Bridge for the Composer under another obfuscated name (J.Composer): the bridge Composer, whose
 * {@code a_2.a} (Composer.Empty) it inherits from {@link k_2}.
 */
public abstract class Composer extends l_2 {
    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
