package runtime;

/** Bridge for MutableState under a made-up name: the bridge mutable state (J.d0_2). */
public interface MutableState<T> extends J.d0_2<T> {
}
