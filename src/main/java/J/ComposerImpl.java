package J;

/**
 * Bridge for ComposerImpl under another obfuscated name (J.ComposerImpl), with the names of
 * ComposerImpl's own members the code calls or reads (as fields).
 */
public abstract class ComposerImpl extends Composer {
    /** The applier as the code tests it ({@code applier instanceof ComposeNodeMarker}). */
    public final runtime.ComposeNodeMarker applier;
    /** Whether a node is being inserted: refreshed when a node is started. */
    public boolean inserting;
    /** ComposerImpl's flags the code writes after using a node; they carry nothing here. */
    public boolean reusing;
    public boolean forceRecompose;
    public boolean updatePending;

    protected ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
        this.applier = this.a;
        this.inserting = this.O;
    }

    /** consume for the bridged locals (ui.CompositionLocalsKt's): the value comes as the bridge type. */
    public Object consume(Object local) {
        return V0_2.consume(r, local);
    }

    @Override
    public void startNode() {
        r.startNode();
        inserting = r.getInserting();
        O = inserting;
    }

    @Override
    public void startReusableNode() {
        r.startReusableNode();
        inserting = r.getInserting();
        O = inserting;
    }

    @Override
    public void s() {
        startReusableNode();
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

    public void endReplaceableGroup(boolean isNode) {
        V(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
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
