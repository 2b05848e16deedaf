/*
 * Animator listener that makes the target's front view visible once an animation ends; the other
 * three callbacks do nothing.
 */
package ui.constructor.select;

import android.animation.Animator;
import android.view.View;

public final class ShowAOnEndListener implements Animator.AnimatorListener {

    public final CardAnimations target;

    public ShowAOnEndListener(CardAnimations target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel too, so a cancelled animation still
        // shows the front view.
        target.frontView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
