/*
 * Shows the dishes from the "EXTRA_CATEGORIES" argument as a list in a bottom sheet and reports
 * the one tapped. onViewCreated wraps each Dish in a CategoryItem for CategoriesAdapter, which
 * calls onCategoryClick back on this fragment; that hands the dish to the listener and closes the
 * sheet.
 */
package app.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.catalog.model.Dish
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentCategoriesBinding

class CategoriesFragment : BaseBottomSheetFragment(), CategoryClickListener {

  /**
   * The caller sets this before showing the sheet; if it is null, a tap still closes the sheet but
   * reports nothing.
   */
  var listener: OnCategorySelectedListener? = null

  override val fragmentTag = "CategoriesFragment"

  private val binding by viewBinding(FragmentCategoriesBinding::bind)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_categories, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val adapter = CategoriesAdapter(this)

    // A missing key gives null here, so the fallback below leaves the sheet with no rows instead
    // of failing.
    val items = requireArguments().getParcelableArrayList<Dish>("EXTRA_CATEGORIES")?.map(::CategoryItem)
    adapter.setItems(items ?: emptyList())

    binding.recyclerView.adapter = adapter
  }

  override fun onCategoryClick(item: CategoryItem) {
    listener?.onCategorySelected(item.dish)
    // Closes the sheet even if its state is already saved.
    dismissAllowingStateLoss()
  }

  interface OnCategorySelectedListener {
    fun onCategorySelected(dish: Dish)
  }
}
