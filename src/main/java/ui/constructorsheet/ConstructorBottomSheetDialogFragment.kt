/*
 * Hosts the product constructor as a bottom sheet that fills the screen and swaps child pages
 * inside R.id.container. The presenter is built from the required constructor id argument. It
 * calls showGroupSelector once the constructor is loaded, which opens the first select page.
 * Select and summary pages then call back through their listener interfaces to open another group,
 * show the summary or dismiss the sheet. Those listeners are set by the child attach listener
 * registered in onAttach, so they are assigned again on every child attach.
 */
package ui.constructorsheet

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.catalog.model.CurrencyAccount
import app.constructor.ConstructorSummaryFragment
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentConstructorBinding
import com.pelraro.feat.ui.constructor.ConstructorPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.ktx.moxyPresenter
import navigation.replaceFragment
import navigation.showFragment
import ui.constructor.select.ConstructorSelectFragment

class ConstructorBottomSheetDialogFragment :
    BaseBottomSheetFragment(),
    ConstructorView,
    FragmentOnAttachListener,
    ConstructorSelectFragment.ConstructorSelectListener,
    ConstructorSummaryFragment.SummaryListener {

    private val tag = "ConstructorBottomSheetDialogFragment"

    private val binding by viewBinding(FragmentConstructorBinding::bind)

    /**
     * Created through Moxy; a missing EXTRA_CONSTRUCTOR_ID fails at once with a
     * NullPointerException.
     */
    private val presenter: ConstructorPresenter by moxyPresenter {
        ConstructorPresenter(
            arguments?.getString(EXTRA_CONSTRUCTOR_ID)
                ?: throw NullPointerException("constructorId must not be null")
        )
    }

    override val fragmentTag get() = tag

    /**
     * Метод для добавления фрагмента выбора для группы аддонов
     */
    override fun onAddonSelected(groupId: String, currency: String?) {
        // Opens the select page for one specific group; the currency is passed through unchanged
        // and may be null.
        addFragment(ConstructorSelectFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CONSTRUCTOR_RESELECT_PAGE_ID, groupId)
                putString(EXTRA_CURRENCY, currency)
            }
        })
    }

    /**
     * Метод показывает общую часть конструктора после выбора аддонов
     */
    override fun onReselect(currency: String?) {
        val fragment = ConstructorSummaryFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CURRENCY, currency)
            }
        }
        // Unlike the select pages, the summary goes through showFragment, under its own
        // fragmentTag.
        childFragmentManager.showFragment(R.id.container, fragment, fragment.fragmentTag)
    }

    /** The product was added to the cart from the summary: the sheet closes. */
    override fun onConstructorAdded() {
        dismiss()
    }

    /** A group page's back button closes the sheet. */
    override fun onBackClicked() {
        dismiss()
    }

    /**
     * Called from the presenter's loadConstructor after the constructor is stored; a null page id
     * asks for no particular group, and a null account leaves the currency argument null.
     */
    override fun showGroupSelector(account: CurrencyAccount?) {
        addFragment(ConstructorSelectFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CONSTRUCTOR_RESELECT_PAGE_ID, null)
                putString(EXTRA_CURRENCY, account?.currency)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered before any child fragment can attach, so onAttachFragment sees every select
        // and summary page, including pages restored after recreation; without it their listener
        // would not be set here.
        childFragmentManager.addFragmentOnAttachListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With skipCollapsed, dragging the expanded sheet down hides it instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
        return dialog
    }

    /**
     * Метод добавляет фрагмент выбора в контейнер конструктора
     *
     * @param fragment фрагмент для добавления
     */
    private fun addFragment(fragment: ConstructorSelectFragment) {
        childFragmentManager.replaceFragment(
            id = R.id.container,
            fragment = fragment,
            tag = fragment.fragmentTag,
            backStack = false
        )
    }

    /**
     * The layout is inflated by hand here; the binding delegate then binds to this view through
     * FragmentConstructorBinding::bind.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_constructor, container, false)
    }

    override fun onStart() {
        super.onStart()
        //экспандим шит на всю высоту
        // Получение корневого представления диалогового окна
        val dialogView = requireView()
        // Получение родительского представления диалогового окна
        val dialogParent = dialogView.parent
        // Done in onStart, when the dialog's view already has a parent; if the parent is null or
        // not a ViewGroup, the sheet keeps its default size.
        dialogParent?.let {
            if (it is ViewGroup) {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Peek height equals the full display height from system resources, so even the
                // collapsed state spans the screen; on a 2400-pixel-tall display the peek is 2400
                // pixels.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }
    }

    /**
     * Any other child type is ignored; both page types get this fragment as their listener each
     * time they attach.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        when (fragment) {
            is ConstructorSelectFragment -> { fragment.listener = this }
            is ConstructorSummaryFragment -> { fragment.listener = this }
        }
    }

    /**
     * Argument keys: the constructor id is read by the presenter factory, while the page id and
     * currency are written into child page arguments.
     */
    companion object {
        /**
         * Идентификатор конструктора
         */
        const val EXTRA_CONSTRUCTOR_ID = "extra_constructor_id"
        /**
         * Идентификатор группы аддонов для повторного выбора (опционально)
         */
        const val EXTRA_CONSTRUCTOR_RESELECT_PAGE_ID = "extra_constructor_reselect_page_id"
        /**
         * Код валюты, в которой будет конструктор.
         */
        const val EXTRA_CURRENCY = "extra_currency"
    }
}
