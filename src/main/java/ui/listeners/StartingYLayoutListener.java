/*
 * A one-shot layout listener that records the layout's Y into the shared startingY cell once
 * layout has happened.
 */
package ui.listeners;

import android.view.View;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StartingYLayoutListener implements View.OnLayoutChangeListener{
    public final Ref.FloatRef startingY;
    public final InAppConstraintLayout layout;

    public StartingYLayoutListener (Ref.FloatRef startingY, InAppConstraintLayout inAppConstraintLayout){
        this.startingY = startingY;
        this.layout = inAppConstraintLayout;
    }
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange (View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom){
        Intrinsics.checkNotNullParameter (view, "view");
        // Removed before reading, so only the first layout change sets startingY and later
        // relayouts do not move it.
        view.removeOnLayoutChangeListener (this);
        // Reads Y from the stored layout, not from the view passed in.
        float y = this.layout.getY ();
        this.startingY.element = y;
    }
}
