/*
 * Shows one promotion in a draggable bottom sheet that opens full screen. A Moxy presenter is
 * built from the "extra_promotion_id" argument and calls back through showPromotion with a Notice,
 * which fills the image, title, optional time line and description through view binding. The
 * layout is inflated in onCreateView, and onStart then stretches the sheet's container and expands
 * it.
 */
package promotiondetails

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentPromotionDetailsBinding
import com.pelraro.feat.ui.promotiondetails.PromotionDetailsPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import app.catalog.model.Notice
import moxy.ktx.moxyPresenter

class PromotionDetailsBottomSheetFragment : BaseBottomSheetFragment() , PromotionDetailsView {
private val tag = "PromotionDetailsBottomSheetFragment"
private val presenter : PromotionDetailsPresenter by moxyPresenter {
    // If the fragment has no id argument, a NullPointerException is thrown here when the presenter
    // is first requested.
    PromotionDetailsPresenter(
        arguments?.getString("extra_promotion_id") ?: throw NullPointerException("promotionId must not be null")
    )
}

    private val binding by viewBinding(FragmentPromotionDetailsBinding::bind)

    override val fragmentTag get() = tag


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        behavior.isDraggable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_promotion_details, container, false)
    }


    override fun onStart() {
        super.onStart()
        // full screen
        val parent = requireView().parent as? ViewGroup ?: return
        // Works on the sheet's parent container; if the view's parent is not a ViewGroup, both the
        // sizing and the expansion are skipped.
        parent.layoutParams.height = MATCH_PARENT

        // expand
        behavior.state = STATE_EXPANDED
        // The peek height equals the full screen height read from the system display metrics, so
        // even the collapsed state reveals the whole screen height.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }


    override fun showPromotion(promotion: Notice) {
       with(binding) {
            // The restaurant image URL may be null; the placeholder drawable is then shown, just
            // as it is while loading and on a load error.
            ivPromotionDetailImage.load(promotion.restaurantRef?.url) {
                placeholder(R.drawable.ic_meat_placeholder)
                error(R.drawable.ic_meat_placeholder)
                fallback(R.drawable.ic_meat_placeholder)
            }
            tvPromotionDetailTitle.text = promotion.name
            promotion.formatDate().let {
                // The time row is hidden when formatDate returns null or an empty string, and its
                // text is set either way.
                tvPromotionDetailTime.isVisible = !it.isNullOrEmpty()
                tvPromotionDetailTime.text = it
            }
            tvPromotionDetailDescription.text =promotion.description
        }
    }
}
