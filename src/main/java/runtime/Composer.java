package runtime;

import J.V0_2;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Bridge for the Composer under made-up names: the bridge Composer ({@link J.k_2}) with the names
 * these files call it by. {@link Companion#Empty} (also {@code a}) is Composer.Empty.
 */
public abstract class Composer extends J.l_2 {
    /** The applier as the code tests it ({@code applier instanceof ComposeNodeMarker}). */
    public final Object applier;
    /** Whether a node is being inserted: refreshed when a node is started. */
    public boolean inserting;
    /** ComposerImpl's flags the code writes after using a node; they carry nothing here. */
    public boolean reusing;
    public boolean forceRecompose;
    public boolean updatePending;

    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
        this.applier = this.a;
        this.inserting = this.O;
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

    /** consume for the bridged locals (ui.CompositionLocalsKt): the value comes as the bridge type. */
    public Object consume(Object local) {
        return V0_2.consume(r, local);
    }

    @Override
    public void startNode() {
        r.startNode();
        inserting = r.getInserting();
    }

    @Override
    public void startReusableNode() {
        r.startReusableNode();
        inserting = r.getInserting();
    }

    /** The start of a reusable layout node (ComposerImpl's outline of startReusableNode). */
    public void validateNode() {
        startReusableNode();
    }

    public void validateNodeExpected() {
        startReusableNode();
    }

    /** ComposerImpl.end(isNode): a node, or the group opened last. */
    public void end(boolean isNode) {
        V(isNode);
    }

    public void endToggleGroup(boolean isNode) {
        V(isNode);
    }

    public boolean isSkipping() {
        return r.getSkipping();
    }

    public void startGroup(int key) {
        r.startReplaceableGroup(key);
    }

    public void startKeyedGroup(int key) {
        r.startReplaceGroup(key);
    }

    public boolean changedInt(int value) {
        return r.changed(value);
    }

}
