package app.coroutines;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The view lookup of hand-built bindings, handed on to ViewBindings. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
