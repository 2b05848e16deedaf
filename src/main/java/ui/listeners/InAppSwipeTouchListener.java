/*
 * Lets the user drag a snackbar in-app message vertically, and on release decides among a click, a
 * dismissal, or a snap back. On down it stores the gap between the view's top and the finger. On
 * move it keeps the same grab point while limiting movement to one side of startingY: top
 * snackbars can only go up, others only down. Release timing and distance decide the outcome.
 */
package ui.listeners;

import app.model.InAppMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.MotionEvent;
import android.view.View;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout;

public final class InAppSwipeTouchListener implements View.OnTouchListener{
    /**
     * Holds the gap saved on ACTION_DOWN, which is reused by every later move of the same gesture.
     */
    public final Ref.FloatRef dragOffset;
    public final InAppMessage.SnackBar snackBarType;
    /**
     * The resting Y the drag is clamped to and snaps back to; it is read at each event, not
     * copied.
     */
    public final Ref.FloatRef startingY;
    public final InAppConstraintLayout layout;

    public InAppSwipeTouchListener (Ref.FloatRef dragOffset, InAppMessage.SnackBar snackBar, Ref.FloatRef startingY, InAppConstraintLayout inAppConstraintLayout){
        this.dragOffset = dragOffset;
        this.snackBarType = snackBar;
        this.startingY = startingY;
        this.layout = inAppConstraintLayout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch (View view, MotionEvent event){
        boolean onClick = true;
        int i = InAppConstraintLayout.u;
        Ref.FloatRef dragOffset = this.dragOffset;
        Intrinsics.checkNotNullParameter(dragOffset, "$rightDY");
        InAppMessage.SnackBar snackBarType = this.snackBarType;
        Intrinsics.checkNotNullParameter(snackBarType, "$snackBarInAppType");
        Ref.FloatRef startingY = this.startingY;
        Intrinsics.checkNotNullParameter (startingY, "$startingY");
        InAppConstraintLayout inAppConstraintLayout = this.layout;
        Intrinsics.checkNotNullParameter (inAppConstraintLayout, "this$0");
        // A null event yields null here, which falls through to the final branch and returns
        // false.
        Integer num = event != null ? Integer.valueOf (event.getActionMasked ()) : null;
        if (num != null && num.intValue () == 0) {
            // Example: view Y 500, finger rawY 530, so the offset is -30; at rawY 480 the view
            // moves to 450.
            dragOffset.element = view.getY () - event.getRawY ();
        } else {
            if ((num != null && num.intValue () == 2)) {
                // The drag may not move the snackbar past its starting position
                InAppMessage.SnackBar.Layout layout = snackBarType.layout;
                if (layout.placement.side == InAppMessage.SnackBar.Layout.Placement.Side.TOP) {
                    // With startingY 500, rawY 560 gives 530, which min clamps to 500, so a top
                    // snackbar cannot go below its rest point.
                    float min = Math.min(event.getRawY () + dragOffset.element, startingY.element);
                    Intrinsics.checkNotNull (view);
                    view.animate ().y (min).setDuration (0L).start ();
                }
                if (layout.placement.side != InAppMessage.SnackBar.Layout.Placement.Side.TOP) {
                    // max mirrors the clamp, so a bottom snackbar can only move down from
                    // startingY.
                    float max = Math.max(event.getRawY () + dragOffset.element, startingY.element);
                    Intrinsics.checkNotNull (view);
                    view.animate ().y (max).setDuration (0L).start ();
                }
            } else {
                // Any action besides down, move, and up (for example cancel) returns false and is
                // not consumed.
                if (!(num != null && num.intValue () == 1)) {
                    onClick = false;
                } else if (event.getEventTime () - event.getDownTime () < 100) {
                    // A short touch counts as a click
                    onClick = inAppConstraintLayout.performClick ();
                } else if (Math.abs(view.getTranslationY ()) > inAppConstraintLayout.getHeight () / 2) {
                    // Dragged past half of the height: dismiss, otherwise snap back
                    Function0<Unit> callback = inAppConstraintLayout.t;
                    if (callback != null) {
                        callback.invoke ();
                    }
                } else {
                    view.animate ().y (startingY.element).setDuration (100L).start ();
                }
            }
        }
        // True for handled down, move, and long release events; for a short tap it is
        // performClick's result.
        return onClick;
    }
}
