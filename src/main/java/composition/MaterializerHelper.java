package composition;

/** A layout node's materializer outline under the name the voice-note editor calls it by (util.HashUtils.materialize). */
public final class MaterializerHelper {
    private MaterializerHelper() {
    }

    public static void invokeMaterializer(int flags, Object materializer, Object updater, androidx.compose.runtime.Composer composer, int key) {
        util.HashUtils.materialize(flags, materializer, updater, composer, key);
    }
}
