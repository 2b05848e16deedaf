/*
 * Wraps a real Compose Composer so that short one-letter methods and public fields can stand in
 * for Composer calls, while the object still implements Composer and can be passed anywhere the
 * runtime wants one. The constructor unwraps a bridge it is given, so r is never another k_2, then
 * records the applier as an e_2 and the inserting flag. wrap turns whatever the runtime passes
 * into a runtime.ComposerImpl bridge. The short methods and every interface method forward to r.
 * Equality and hashing go by r, so two bridges over one Composer count as equal.
 */
package J;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * Bridge for the Composer under its obfuscated name. It is a Composer itself (every call hands on
 * to the real one, {@link #r}), so it goes wherever the runtime wants a Composer; the one-letter
 * members are the Composer calls the decompiled code makes. {@link #wrap} gives the bridge for a
 * Composer the runtime passes in. Written in Java: Kotlin keeps Composer sealed to its module.
 */
public abstract class k_2 implements Composer {
    /** The real Composer. */
    public final Composer r;
    /** The applier as the decompiled code tests it ({@code a instanceof J.e_2}). */
    public final e_2 a;
    /** Whether a node is being inserted, as ComposerImpl's field: {@link #s} refreshes it. */
    public boolean O;
    /** ComposerImpl's field {@code reusing}: the code clears it after using a node. */
    public boolean x;

    /**
     * Unwrapping keeps bridges from nesting: wrapping a bridge over Composer X gives a new bridge
     * whose r is X itself, not a chain of delegations.
     */
    protected k_2(Composer composer) {
        this.r = composer instanceof k_2 ? ((k_2) composer).r : composer;
        // Captured once here, and e_2.of gives null for a null applier; v() builds a fresh e_2 on
        // each call instead of returning this field.
        this.a = e_2.of(this.r.getApplier());
        // A snapshot taken at construction: in this class only s() refreshes it, while n() and
        // getInserting() always read the live value from r.
        this.O = this.r.getInserting();
    }

    /** The bridge for the Composer {@code composer} (itself when it is one already). */
    public static runtime.ComposerImpl wrap(Object composer) {
        // An argument that is neither a bridge nor a Composer fails the cast with
        // ClassCastException. A null argument reaches the constructor and fails there when
        // r.getApplier() is called.
        return composer instanceof runtime.ComposerImpl ? (runtime.ComposerImpl) composer : new runtime.ComposerImpl((Composer) composer);
    }

    /** Composer.Companion: {@code a} is Composer.Empty, the value of a slot not yet remembered. */
    public static final class a_2 {
        /**
         * Holder only: the class exists for its static field and is never instantiated.
         */
        private a_2() {
        }

        /**
         * Read once, when a_2 is initialised. Compare the result of f() against this by identity
         * to tell an empty slot from a stored value.
         */
        public static final Object a = Composer.Companion.getEmpty();
    }

    /**
     * Returns a bridge, so chained calls keep the short methods; each q must be closed by a
     * matching Z.
     */
    public runtime.ComposerImpl q(int key) { return wrap(r.startRestartGroup(key)); }
    public boolean t() { return r.getSkipping(); }
    public void w() { r.skipToGroupEnd(); }
    /**
     * A null scope from the runtime stays null here, so callers must check before writing r0_2.d;
     * a non-null one is wrapped, and r0_2's constructor registers its block on the real scope at
     * once.
     */
    public r0_2 Z() { ScopeUpdateScope scope = r.endRestartGroup(); return scope == null ? null : new r0_2(scope); }
    /**
     * Accepts a V0_2 local, whose value is converted to its Java form, or a plain
     * CompositionLocal, which is read as is.
     */
    public Object K(Object local) { return V0_2.consume(r, local); }
    /**
     * e pairs with F and J pairs with B; each start must be closed by its own end before the
     * enclosing group ends.
     */
    public void e(int key) { r.startReplaceableGroup(key); }
    public void F() { r.endReplaceableGroup(); }
    public void J(int key) { r.startReplaceGroup(key); }
    public void B() { r.endReplaceGroup(); }
    /** ComposerImpl.end(isNode): a node, or the group opened last (both kinds of group end alike). */
    public void V(boolean isNode) { if (isNode) r.endNode(); else r.endReplaceGroup(); }
    public void G() { r.endNode(); }
    /**
     * Inserting is settled by the start call, so O is read back afterwards; reading it before
     * would give the state from the previous node.
     */
    public void s() { r.startReusableNode(); O = r.getInserting(); }
    /**
     * Live value: it can differ from O when nodes have been started through startNode or
     * startReusableNode, which leave O unchanged.
     */
    public boolean n() { return r.getInserting(); }
    /**
     * In Compose's node pattern, after s(): call m when n() is true, so a new node is built, and
     * call z otherwise, so the existing node is reused.
     */
    public void m(Function0<?> factory) { r.createNode(factory); }
    public void z() { r.useNode(); }
    public void u() { r.disableReusing(); }
    /** The applier, under the bridge name the code tests it by. */
    public Applier<?> v() { return e_2.of(r.getApplier()); }
    public boolean H(Object value) { return r.changed(value); }
    public boolean i(int value) { return r.changed(value); }
    public boolean c(boolean value) { return r.changed(value); }
    /**
     * Unlike H, which compares values by equality, changedInstance compares by reference, so a new
     * but equal object still counts as changed.
     */
    public boolean l(Object value) { return r.changedInstance(value); }
    /**
     * Returns a_2.a when the slot holds nothing yet; the usual sequence is to compare with a_2.a,
     * compute the value, then store it with C.
     */
    public Object f() { return r.rememberedValue(); }
    public void C(Object value) { r.updateRememberedValue(value); }
    /**
     * v0 and W bracket the default-argument block; g0 tells whether the defaults have to be
     * recomputed.
     */
    public void v0() { r.startDefaults(); }
    public void W() { r.endDefaults(); }
    public boolean g0() { return r.getDefaultsInvalid(); }
    /**
     * Example: m = e0(); e(1); J(2); b0(m) closes both groups opened after the marker, in one
     * call.
     */
    public int e0() { return r.getCurrentMarker(); }
    public void b0(int marker) { r.endToMarker(marker); }

    @Override
    public boolean equals(Object other) {
        // Also true when other is the wrapped Composer, but r.equals(this) depends on r's own
        // class, so the relation holds only in this direction.
        return other == this || (other instanceof k_2 && ((k_2) other).r == r) || other == r;
    }

    @Override
    public int hashCode() {
        // Matches the hash of r, so every bridge over one Composer hashes alike, as equals
        // requires.
        return r.hashCode();
    }

    // The Composer, handed on.

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        // Returns the raw applier, not wrapped; use v() or field a where an e_2 is expected.
        return r.getApplier();
    }

    @Override
    public boolean getInserting() {
        return r.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return r.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return r.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return r.getRecomposeScope();
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        return r.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return r.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return r.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int p0) {
        r.startReplaceableGroup(p0);
    }

    @Override
    public void endReplaceableGroup() {
        r.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int p0) {
        r.startReplaceGroup(p0);
    }

    @Override
    public void endReplaceGroup() {
        r.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int p0, java.lang.Object p1) {
        r.startMovableGroup(p0, p1);
    }

    @Override
    public void endMovableGroup() {
        r.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        r.startDefaults();
    }

    @Override
    public void endDefaults() {
        r.endDefaults();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int p0) {
        // Returns the Composer unwrapped, unlike q, which wraps the result in a bridge.
        return r.startRestartGroup(p0);
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        // Returns the raw scope, which may be null; Z is the variant that wraps it in r0_2.
        return r.endRestartGroup();
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) {
        r.insertMovableContent(p0, p1);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
        r.insertMovableContentReferences(p0);
    }

    @Override
    public void sourceInformation(java.lang.String p0) {
        r.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, java.lang.String p1) {
        r.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        r.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        r.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        r.deactivateToEndGroup(p0);
    }

    @Override
    public void skipCurrentGroup() {
        r.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        r.startNode();
    }

    @Override
    public void startReusableNode() {
        r.startReusableNode();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
        r.createNode(p0);
    }

    @Override
    public void useNode() {
        r.useNode();
    }

    @Override
    public void endNode() {
        r.endNode();
    }

    @Override
    public void startReusableGroup(int p0, java.lang.Object p1) {
        r.startReusableGroup(p0, p1);
    }

    @Override
    public void endReusableGroup() {
        r.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        r.disableReusing();
    }

    @Override
    public void enableReusing() {
        r.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return r.getCurrentMarker();
    }

    @Override
    public void endToMarker(int p0) {
        r.endToMarker(p0);
    }

    @Override
    public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
        r.apply(p0, p1);
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) {
        return r.joinKey(p0, p1);
    }

    @Override
    public java.lang.Object rememberedValue() {
        return r.rememberedValue();
    }

    @Override
    public void updateRememberedValue(java.lang.Object p0) {
        r.updateRememberedValue(p0);
    }

    @Override
    public boolean changed(java.lang.Object p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(boolean p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(char p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(byte p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(short p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(int p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(float p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(long p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changed(double p0) {
        return r.changed(p0);
    }

    @Override
    public boolean changedInstance(java.lang.Object p0) {
        return r.changedInstance(p0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
        r.recordUsed(p0);
    }

    @Override
    public boolean shouldExecute(boolean p0, int p1) {
        return r.shouldExecute(p0, p1);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        r.recordSideEffect(p0);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return r.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
        // Takes only a real CompositionLocal and returns the unconverted value; K handles V0_2
        // locals.
        return r.consume(p0);
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
        r.startProviders(p0);
    }

    @Override
    public void endProviders() {
        r.endProviders();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
        r.startProvider(p0);
    }

    @Override
    public void endProvider() {
        r.endProvider();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return r.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        r.collectParameterInformation();
    }

    @Override
    public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        return r.scheduleFrameEndCallback(p0);
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return r.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return r.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return r.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        r.disableSourceInformation();
    }
}
