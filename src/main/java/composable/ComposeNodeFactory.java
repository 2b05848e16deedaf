package composable;

/**
 * Bridge for ComposableLambdaImpl under a made-up name (R.a_2): {@code new ComposeNodeFactory(key,
 * tracked, block)} is a composable lambda whose block gets the bridge Composer; a layout node's
 * materializer is held under this type too.
 */
public class ComposeNodeFactory extends R.a_2 {
    public ComposeNodeFactory(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    private ComposeNodeFactory(Object function) {
        super(function);
    }

    public static ComposeNodeFactory of(Object function) {
        return function instanceof ComposeNodeFactory ? (ComposeNodeFactory) function
                : new ComposeNodeFactory(function instanceof R.a_2 ? ((R.a_2) function).real : function);
    }
}
