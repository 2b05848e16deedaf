package app.ui.inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/** Inflates a row layout with the parent's inflater (the Kotlin ViewGroup.inflate helper as Java calls it). */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Checks [parent] is non-null under [parameterName], then inflates [layoutId] into [root]. */
    public static View inflate(ViewGroup parent, String parameterName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, parameterName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
