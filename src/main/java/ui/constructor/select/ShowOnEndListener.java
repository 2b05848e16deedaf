/*
 * Animator listener that makes the target's back view visible once an animation ends; the other
 * three callbacks do nothing.
 */
package ui.constructor.select;

import android.animation.Animator;
import android.view.View;

public final class ShowOnEndListener implements Animator.AnimatorListener {

    public final CardAnimations target;

    public ShowOnEndListener(CardAnimations target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel too, so a cancelled animation still
        // shows the back view.
        target.backView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
