package com.google.firebase.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

/**
 * A Firebase Messaging internal under the obfuscated name R8 gave it (the intent-processing
 * service's completion step), merged into app.common.ForwardingCallback. The real library keeps
 * this step private; nothing in the app creates one.
 */
public final class h_2 {
    /** Called when the processing task of {@code intent} completes. */
    public static void b(h_2 service, Intent intent, Task task) {
    }
}
