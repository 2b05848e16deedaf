package gmstasks;

import com.google.android.gms.tasks.Task;

/**
 * Bridge for the Tasks API's SuccessContinuation under the member name R8 gave it: f = then;
 * {@link #real} hands such a one on as the real interface.
 */
public interface SuccessContinuation {
    Task f(Object result);

    @SuppressWarnings({"unchecked", "rawtypes"})
    static com.google.android.gms.tasks.SuccessContinuation real(SuccessContinuation continuation) {
        return result -> continuation.f(result);
    }
}
