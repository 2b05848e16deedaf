package app.pinview

import android.animation.ValueAnimator
import com.pelraro.feat.utils.view.pinview.FeatPinView

class PinViewAnimationListener(
  val type: Int,
  private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    // Type 0 fades a view; any other type scales and fades the pin view's text paint
    when(type) {
      0 -> {
        // Type 0 needs an AlphaTarget; any other target makes this cast throw.
        val animPB = target as AlphaTarget
        animPB.view.alpha = animator.animatedValue as Float
      }
      else -> {
        // The animated value is a 0..1 factor. For example, 0.5 gives half the view's textSize and
        // a paint alpha of 127.
        val resultTextView = (target as FeatPinView).textPaint!!
        val alpha = animator.animatedValue as Float
        resultTextView.textSize = alpha * target.textSize
        resultTextView.alpha = (alpha * 255).toInt()

        target.postInvalidate()
      }
    }
  }
}
