/*
 * Animator listener that makes the target's back view visible as soon as an animation starts; end,
 * cancel and repeat are ignored.
 */
package ui.constructor.select;

import android.animation.Animator;
import android.view.View;

public final class ShowBOnStartListener implements Animator.AnimatorListener {

    public final CardAnimations target;

    public ShowBOnStartListener(CardAnimations target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Nothing here reverts it, so the back view stays visible even if the animation is later
        // cancelled.
        target.backView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
