package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * The list adapters' row inflation, outlined: checks the parent, then inflates the row layout
 * from the parent's context.
 */
public final class ConfigFormatter {
    private ConfigFormatter() {
    }

    public static View inflate(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
