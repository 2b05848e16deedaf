/*
 * Pairs a view group with a click listener; only the view group is null-checked, so the listener
 * may be null.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

public final class InAppOverlayHolder{

    public final ViewGroup viewGroup;
    public final View.OnClickListener clickListener;

    public InAppOverlayHolder (ViewGroup viewGroup, View.OnClickListener clickListener){
        Intrinsics.checkNotNullParameter (viewGroup, "viewGroup");
        this.viewGroup = viewGroup;
        this.clickListener = clickListener;
    }
}
