package runtime;

/** Bridge for State under another made-up name: the bridge state (J.U0_2). */
public interface AnimatedState<T> extends J.U0_2<T> {
}
