package runtime;

/** Bridge for ComposerImpl under a made-up name: the bridge Composer every wrapped Composer is. */
public final class ComposerImpl extends Composer {
    public ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
