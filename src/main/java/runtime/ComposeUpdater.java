/*
 * Static forwarders to J.t_2 that keep the argument order of their calls; the class holds no
 * state.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Bridge for Updater.set (the setter before the value), mutableStateOf and derivedStateOf under a made-up name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUpdater {
    // Private, so the class is used only through its static methods.
    private ComposeUpdater() {
    }

    // The setter comes before the value, the order in which J.t_2.i takes them.
    public static void set(Composer composer, Function2 setter, Object value) {
        J.t_2.i(composer, setter, value);
    }

    public static <T> J.h0_2<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return J.t_2.g(value, policy);
    }

    public static <T> J.U0_2<T> derivedStateOf(Function0<? extends T> calculation) {
        return J.t_2.e(calculation);
    }
}
