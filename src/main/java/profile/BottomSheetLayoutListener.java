/*
 * Recomputes the profile bottom sheet's anchors each time the fragment's view tree is laid out.
 * The expanded anchor is the root layout height, and the peek anchor is that height minus the
 * header height and a further 48. Both anchors replace the behavior's anchor set. If the behavior
 * has already been laid out, any drag in progress is aborted and the sheet moves to the new set's
 * current anchor. Any exception is reported to LoggerHolder.logger under "ProfileFragment" and
 * otherwise swallowed.
 */
package profile;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

import app.report.Reporter;

import com.pelraro.feat.utils.view.bottomsheet.SmartBottomSheetBehavior;

import androidx.customview.widget.ViewDragHelper;

import logging.LoggerHolder;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProfileFragment fragment;

    public BottomSheetLayoutListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        KProperty<Object>[] delegates = ProfileFragment.delegates;
        ProfileFragment profileFragment = fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        try {
            int height = profileFragment.getBinding().rootLayout.getHeight();
            // Example: a root of 1920 px and a header of 400 px give a peek anchor of 1472 px; the
            // 48 is subtracted in pixels with no density scaling.
            int peekHeight = height - profileFragment.getBinding().header.container.getHeight() - 48;
            SmartBottomSheetBehavior.Anchor.FixedAnchor peekAnchor = new SmartBottomSheetBehavior.Anchor.FixedAnchor(peekHeight);
            SmartBottomSheetBehavior.Anchor.FixedAnchor expandedAnchor = new SmartBottomSheetBehavior.Anchor.FixedAnchor(height);
            SmartBottomSheetBehavior behavior = profileFragment.bottomSheetBehavior;
            // An uninitialized behavior throws UninitializedPropertyAccessException, which the
            // catch below reports like any other error.
            if (behavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("behavior");
                throw null;
            }
            // The anchor to move to is read from the newly assigned set, not the previous one.
            SmartBottomSheetBehavior.Anchor anchor = (behavior.anchorSet = new SmartBottomSheetBehavior.AnchorSet(peekAnchor, expandedAnchor)).currentAnchor;
            // Once laid out, any drag is aborted and the sheet moves to the new anchor
            if (behavior.laidOut) {
                ViewDragHelper dragHelper = behavior.dragHelper;
                if (dragHelper != null) {
                    dragHelper.abort();
                }
                behavior.moveToAnchor(anchor, false);
            }
        } catch(Exception e) {
            e.getMessage();
            Reporter reporter = LoggerHolder.logger;
            // With no reporter installed, the exception is dropped silently.
            if (reporter != null) {
                reporter.logError("ProfileFragment", e);
            }
        }
    }
}
