package runtime;

/** Bridge for State under a made-up name: the bridge state (J.U0_2). */
public interface State<T> extends J.U0_2<T> {
}
