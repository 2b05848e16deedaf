/*
 * Shows a bottom sheet with a gift program's name, description, catalog image, product list and a
 * progress bar with a count. The Moxy presenter, built from the constructor's
 * giftRepurchaseViewModel, drives the screen by calling the ObviRiaDetailsView methods. Each of
 * those methods writes through the view binding, so they only work while the view exists.
 * onViewCreated wires the catalog-link click and attaches the adapter, and onStart stretches the
 * sheet to full height and expands it. The loading and catalog-button toggles interact: ending
 * loading does not bring the catalog button back.
 */
package obviria

import coil.size.Scale
import coil.request.ImageRequest
import coil.Coil
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentObviRiaDetailsBinding
import com.pelraro.feat.ui.obviria.ObviRiaDetailsPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.common.CommonUtils
import ui.main.MainFragment
import moxy.ktx.moxyPresenter
import app.order.ObviRiaProgressBar
import app.catalog.model.BannerAction as GiftRepurchaseViewModel
import app.catalog.model.Image
class ObviRiaDetailsFragment(
    private val giftRepurchaseViewModel: GiftRepurchaseViewModel
) : BaseBottomSheetFragment(), ObviRiaDetailsView, View.OnClickListener {
    override val fragmentTag = "ObviRiaDetailsDialogFragment"

    /**
     * One adapter is kept for the fragment's lifetime. setProductList fills it and onViewCreated
     * attaches it to the RecyclerView, so items can be set apart from when the list is attached.
     */
    private val adapter = ObviRiaAdapter()

    /**
     * moxyPresenter creates the presenter lazily, passing it the giftRepurchaseViewModel given to
     * the constructor.
     */
    private val presenter by moxyPresenter {
        ObviRiaDetailsPresenter(giftRepurchaseViewModel)
    }

    private val binding by viewBinding(FragmentObviRiaDetailsBinding::bind)

    override fun setProgramDescription(description: String) {
        binding.descriptionText.text = description
    }

    override fun setProgramName(name: String) {
        binding.nameText.text = name
    }

    /**
     * A null image leaves the current picture unchanged. Otherwise Coil loads url into the view,
     * scaled to fill it, and shows the same placeholder drawable while loading, on error and when
     * the data is null.
     */
    override fun setCatalogImage(image: Image?) {
        image?.run {
            val imageView = binding.ivObviRiaDetailsImage
            val imageLoader = Coil.imageLoader(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
            builder.data(url)
            builder.target(imageView)
            builder.scale(Scale.FILL)
            builder.placeholder(R.drawable.image_place_holder)
            builder.error(R.drawable.image_place_holder)
            builder.fallback(R.drawable.image_place_holder)
            imageLoader.enqueue(builder.build())
        }
    }

    override fun setProductList(products: ArrayList<*>) {
        adapter.setItems(products)
    }

    /**
     * Setting the Compose content again on each call redraws the bar. The same progress and total
     * also fill the count text through a localized format string.
     */
    override fun setupProgressBar(progress: Int, total: Int?) = with(binding) {
        composeView.apply {
            setContent {
                ObviRiaProgressBar(
                    modifier = Modifier.fillMaxSize(),
                    progress ?: 0,
                    total,
                    progressColor = colorResource(id = R.color.onyx_green_color)
                )
            }
        }
        countText.text = CommonUtils.getLocalizedFormattedString(
            R.string.gift_product_progress_placeholder, progress ?: 0, total
        )
    }

    /**
     * Only the catalog link is handled: it asks the host to show MainFragment opened on "CATALOG".
     * If host is null, nothing happens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.llObviRiaDetailsToCatalog.id -> {
                host?.showFragment(MainFragment.Factory.newInstance("CATALOG", false))
            }
        }
    }

    /**
     * Lets the user dismiss the sheet by dragging it down.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            behavior.isHideable = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gift_product_details, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is this view's parent. If the parent is not a ViewGroup, the method
        // returns before resizing or expanding anything.
        val parentLayout = (requireView().parent as? ViewGroup) ?: return
        parentLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Open the sheet expanded with a peek height of the whole screen
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height is the screen height in pixels, for example 2400 on a display 2400
        // pixels tall. A collapsed sheet therefore still covers the whole screen.
        behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llObviRiaDetailsToCatalog.setOnClickListener(this)
        binding.productsRecyclerView.apply {
            // A span count of 1 lays the products out in a single column.
            layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = this@ObviRiaDetailsFragment.adapter
        }
    }

    override fun onShowGoToCatalogButton(visible: Boolean) {
        // Hiding the button also sets the scroll view's bottom margin from margin_big to 0, so the
        // content takes the freed space.
        binding.llObviRiaDetailsToCatalog.isGone = !visible
        binding.nsvObviRiaDetails.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin =
                if (visible) resources.getDimension(R.dimen.margin_big).toInt() else 0
        }
    }

    /**
     * While loading, the details are hidden and the spinner is shown. The catalog button is hidden
     * only if it is visible and is never shown again here. Trace: a visible button is hidden when
     * show is true. When show is false, isVisible is already false, so the button stays gone until
     * onShowGoToCatalogButton(true).
     */
    override fun onShowLoadingProgress(show: Boolean) = with(binding) {
        nsvObviRiaDetails.isVisible = !show
        pbObviRiaDetailsProgress.isVisible = show
        llObviRiaDetailsToCatalog.let {
            if (it.isVisible) it.isVisible = !show
        }
    }
}
