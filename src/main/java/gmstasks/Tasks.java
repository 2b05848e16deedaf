package gmstasks;

import com.google.android.gms.tasks.Task;

/** Bridge for the Tasks API's Tasks under the member name R8 gave it: e = forResult. */
public final class Tasks {
    private Tasks() {
    }

    public static Task e(Object result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }
}
