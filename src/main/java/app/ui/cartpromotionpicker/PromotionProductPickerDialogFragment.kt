/*
 * Bottom sheet that lists promotion products and serves as the Moxy view of the picker presenter
 * and as the adapter's listener. The presenter pushes products, progress and errors into the view
 * methods, and the adapter forwards taps to onPromotionProductSelected. A pick stores the product
 * id through the presenter's product picker, notifies the callback and closes the sheet. An error
 * opens a separate alert and also closes the sheet.
 */
package app.ui.cartpromotionpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBottomSheetFragment
import app.dialogs.AlertDialogs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentPromotionProductBottomSheetBinding
import com.pelraro.feat.ui.cartpromotionpicker.PromotionProductPickerPresenter
import com.pelraro.feat.ui.cartpromotionpicker.PromotionProductRVItem
import com.pelraro.feat.ui.cartpromotionpicker.PromotionProductPickerView
import moxy.ktx.moxyPresenter

class PromotionProductPickerDialogFragment : BaseBottomSheetFragment(), PromotionProductPickerListener,
    PromotionProductPickerView, View.OnClickListener {
    /**
     * Optional receiver told that a product was picked; when it is null, the pick is only stored.
     */
    var callback: MarkerState? = null
    override val fragmentTag: String = "PromotionProductPickerDialogFragment"
    private val presenter by moxyPresenter< PromotionProductPickerPresenter>{
        PromotionProductPickerPresenter()
    }
    private val binding by viewBinding(FragmentPromotionProductBottomSheetBinding::bind)

    /**
     * Stays null until onViewCreated, so product lists that arrive before then are dropped.
     */
    private var adapter: PromotionProductPickerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated here so that the viewBinding delegate can bind to this layout afterwards.
        return inflater.inflate(R.layout.fragment_promotion_product_bottom_sheet, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        behavior.isDraggable = true
        adapter = PromotionProductPickerAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.imageView.setOnClickListener(this)
    }

    override fun showPromotionProducts(list: ArrayList<PromotionProductRVItem>) {
        adapter?.setItems(list)
    }

    override fun showProgress(show: Boolean) {
        binding.pbPromotionProductsProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPromotionProductSelected(productId: String) {
        // The id is stored before the callback runs and before the sheet is dismissed.
        presenter.productPicker.source.setDevice(productId)
        callback?.onPromotionProductPicked()
        dismiss()
    }

    override fun showError(title: String, message: String) {
        val dialog = AlertDialogs.builder(requireContext()).apply {
            imageRes = R.drawable.ic_error_red
            this.title = title
            this.description = message
        }.build()

        // Shown on the activity's fragment manager rather than this sheet's, so the alert stays up
        // after the dismiss below.
        dialog.show(requireActivity().supportFragmentManager, dialog.getLogTag())

        dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.imageView.id -> {
                dismiss()
            }
        }
    }
}
