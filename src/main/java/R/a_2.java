package R;

import J.k_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Bridge for ComposableLambdaImpl under its obfuscated name: `new a_2(key, tracked, block)` is a
 * composable lambda of the runtime whose block gets the bridge Composer (the argument before the
 * last); a_2 also stands for a plain composable function the code holds under this type (a
 * materializer). Written in Java: it is several FunctionN at once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, Function4, Function5, kotlin.jvm.internal.FunctionBase {
    public final Object real;
    /** The arity of the block it stands for: Kotlin's casts to a function type check it. */
    private int arity;

    public a_2(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block));
        this.arity = arityOf(block);
    }

    protected a_2(Object real) {
        this.real = real;
        this.arity = arityOf(real);
    }

    /** A composable lambda holding a block (made by {@link #block}) under this type, with the block's arity. */
    public static a_2 of(Object function, Object block) {
        a_2 bridge = of(function);
        bridge.arity = arityOf(block);
        return bridge;
    }

    @Override public int getArity() { return arity; }

    static int arityOf(Object f) {
        return f instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) f).getArity() : f instanceof Function2 ? 2 : f instanceof Function3 ? 3 : f instanceof Function4 ? 4 : 5;
    }

    /** A function under this type, as it is. */
    public static a_2 of(Object function) {
        return function instanceof a_2 ? (a_2) function : new a_2(function);
    }

    /** A block from Java as the runtime calls it: the Composer it gets is handed on as the bridge. */
    public static Object block(Object block) {
        return new Block(block);
    }

    @Override public Object invoke(Object a, Object b) { return ((Function2) real).invoke(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return ((Function3) real).invoke(a, b, c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) real).invoke(a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return ((Function5) real).invoke(a, b, c, d, e); }

    /** invoke(a, b, c) under its obfuscated name. */
    public Object R(Object a, Object b, Object c) { return invoke(a, b, c); }

    @Override public boolean equals(Object o) { return o == this || (o instanceof a_2 && ((a_2) o).real.equals(real)); }
    @Override public int hashCode() { return real.hashCode(); }

    private static final class Block implements Function2, Function3, Function4, Function5, kotlin.jvm.internal.FunctionBase {
        private final Object block;

        Block(Object block) { this.block = block; }

        /** The block's own arity: Kotlin's casts to a function type check it (a plain FunctionN counts as its first). */
        @Override public int getArity() { return arityOf(block); }

        @Override public Object invoke(Object c, Object changed) { return ((Function2) block).invoke(k_2.wrap(c), changed); }
        @Override public Object invoke(Object a, Object c, Object changed) { return ((Function3) block).invoke(a, k_2.wrap(c), changed); }
        @Override public Object invoke(Object a, Object b, Object c, Object changed) { return ((Function4) block).invoke(a, b, k_2.wrap(c), changed); }
        @Override public Object invoke(Object a, Object b, Object d, Object c, Object changed) { return ((Function5) block).invoke(a, b, d, k_2.wrap(c), changed); }
    }
}
