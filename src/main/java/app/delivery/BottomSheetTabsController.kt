/*
 * Keeps a tab strip, a set of sliding page containers and a bottom sheet in step for two sections
 * of the delivery screen. Tab changes, whether tapped or programmatic, go through selectTab, which
 * records the section in a history list, notifies DeliveryActions, slides the containers sideways
 * and hands the page's anchor set to the bottom sheet. The sheet reports back through the slide
 * and state callbacks, which are forwarded to the supplied listeners. The first tab is chosen
 * once, on the first global layout, when the root width is known.
 */
package app.delivery

import pagestate.AddressStateController
import pagestate.BaseStateController
import pagestate.PageState
import pagestate.RestaurantsStateController
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelraro.feat.utils.view.bottomsheet.SmartBottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.pelraro.feat.R

class BottomSheetTabsController(
    @JvmField val root: View,
    private val onBottomSheetHeightChangeListener: PositionListener,
    private val onSmartBottomSheetStateListener: SmartBottomSheetBehavior.StateListener,
    private val onPageOpenListener: DeliveryActions,
    private val startScreen: DeliverySection
) :
    TabLayout.OnTabSelectedListener,
    ViewTreeObserver.OnGlobalLayoutListener,
    SmartBottomSheetBehavior.SlideListener,
    SmartBottomSheetBehavior.StateListener {

    private val addressPanel = root.findViewById<View>(R.id.addressPanel)!!
    @JvmField val tabLayout = root.findViewById<TabLayout>(R.id.tabLayout)!!
    @JvmField val titleView = root.findViewById<View>(R.id.addressInput)!!
    @JvmField val subtitleView = root.findViewById<View>(R.id.addressInputHint)!!
    private val restaurantsPanel = root.findViewById<View>(R.id.restaurantsPanel)!!
    private val overlayView = root.findViewById<View>(R.id.fullscreenOverlay)!!

    private val bottomSheet: SmartBottomSheetBehavior<View>
    lateinit var addressStateController: AddressStateController
    lateinit var restaurantsStateController: RestaurantsStateController
    lateinit var baseStateController: BaseStateController

    private var currentState: PageState? = null
    /**
     * Entries are indexed by tab position: selectTab reads tabItems[position], so each tab needs a
     * matching entry.
     */
    @JvmField val tabItems = ArrayList<StateHolder>()
    /**
     * Grows by one on every selectTab call, even when the tab does not change; isSelfSized pops
     * from it.
     */
    private val screenHistory = mutableListOf<DeliverySection>()

    init {
        // The root view must be a direct CoordinatorLayout child whose behavior is a
        // SmartBottomSheetBehavior, or this cast throws.
        val behavior = (root.layoutParams as CoordinatorLayout.LayoutParams).behavior
        @Suppress("UNCHECKED_CAST")
        bottomSheet = behavior as SmartBottomSheetBehavior<View>
        bottomSheet.settleCallback = this
        bottomSheet.slideListener = this
    }

    fun isSelfSized() {
        // Needs at least two entries, since both removeLast and last throw on an empty list. The
        // pop drops the current section, and the one before it is then reselected, which appends
        // it again.
        screenHistory.removeLast()
        val last = screenHistory.last()
        if (last == DeliverySection.DELIVERY) {
            selectTab(0, true)
        } else {
            selectTab(1, true)
        }
        restaurantsPanel.animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction { restaurantsPanel.visibility = View.GONE }
            .start()
        addressPanel.animate()
            .alpha(1f)
            .setDuration(250)
            .withStartAction { addressPanel.visibility = View.VISIBLE }
            .start()
    }

    override fun onStateChanged(newState: Int, state: SmartBottomSheetBehavior.AnchorSet) {
        onSmartBottomSheetStateListener.onStateChanged(newState, state)
        // Every state is forwarded, but only state 0 triggers an action, chosen by the current
        // anchor's label; other labels do nothing.
        if (newState != 0) return
        when (state.currentAnchor.getLabel()) {
            "expanded" -> {
                onPageOpenListener.onRefresh()
            }
            "collapsed" -> {
                onPageOpenListener.onConfirm()
            }
        }
    }

    /**
     * Runs once and unregisters itself, so the initial tab is placed without animation after
     * measuredWidth is known. A startScreen other than these two selects nothing.
     */
    override fun onGlobalLayout() {
        // select initial tab
        if (startScreen == DeliverySection.DELIVERY) {
            selectTab(0, false)
        } else if (startScreen == DeliverySection.RESTAURANTS) {
            selectTab(1, false)
        }
        // hide the restaurants panel until it is opened
        restaurantsPanel.visibility = View.INVISIBLE
        restaurantsPanel.alpha = 0f
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectTab(tab.position, true)
        // Tapping a tab closes any open soft keyboard.
        val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(root.applicationWindowToken, 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onSlide(projection: Int) {
        onBottomSheetHeightChangeListener.onPositionSelected(projection)
    }

    private fun selectTab(position: Int, animated: Boolean) {
        if (tabLayout.selectedTabPosition != position) {
            if (!animated) {
                // switch the tab without the scroll animation
                tabLayout.isSmoothScrollingEnabled = false
            }
            // The listener is detached during the programmatic select so that onTabSelected does
            // not call back into selectTab.
            tabLayout.removeOnTabSelectedListener(this)
            tabLayout.getTabAt(position)?.select()
            tabLayout.addOnTabSelectedListener(this)
            if (!animated) {
                tabLayout.isSmoothScrollingEnabled = true
            }
        }

        if (position == 0) {
            screenHistory.add(DeliverySection.DELIVERY)
            onPageOpenListener.onCancel()
        } else {
            screenHistory.add(DeliverySection.RESTAURANTS)
            onPageOpenListener.onDismiss()
        }

        setOverlayVisible(position == 1)

        var index = 0
        for (item in tabItems) {
            val container = item.container
            val diff = index++ - position

            // With a width of 1080 and position 1, item 0 gets diff -1 and moves to -1080, item 1
            // sits at 0 and stays visible, and item 2 moves to 1080. Only the selected container
            // stays visible once it has settled.
            val offset = root.measuredWidth * diff
            val visibility = if (diff == 0) View.VISIBLE else View.INVISIBLE

            if (animated) {
                container.animate()
                    .setDuration(250L)
                    .translationX(offset.toFloat())
                    .withStartAction { container.visibility = View.VISIBLE }
                    .withEndAction { container.visibility = visibility }
                    .start()
            } else {
                container.translationX = offset.toFloat()
                container.visibility = visibility
            }
        }

        val newState = tabItems[position].stateController
        newState.activate()
        if (animated) {
            setState(newState)
        } else {
            // Without animation the sheet settles at once instead of moving through setState,
            // which only moves after layout.
            currentState = newState
            val newAnchorSet = newState.anchorSet()
            bottomSheet.anchorSet = newAnchorSet
            bottomSheet.settleChild()
        }
    }

    fun deactivateAddress() {
        setOverlayVisible(false)
        addressStateController.active = false
        if (currentState == addressStateController) {
            // The state is reapplied only when the address page is current, so the sheet takes the
            // anchor set built after the flag change.
            setState(addressStateController)
        }
    }

    fun activateRestaurants() {
        if (currentState == restaurantsStateController) {
            restaurantsStateController.active = true
            setState(restaurantsStateController)
        }
    }

    private fun setOverlayVisible(visible: Boolean) {
        overlayView.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(250L)
            .start()
    }

    private fun setState(newState: PageState) {
        currentState = newState
        val newAnchorSet = newState.anchorSet()
        bottomSheet.anchorSet = newAnchorSet
        val anchor = newAnchorSet.currentAnchor

        // Before the first layout the anchor set is only stored. Afterwards any drag in progress
        // is aborted so that moveToAnchor is not fought by the user's finger.
        if (bottomSheet.laidOut) {
            bottomSheet.dragHelper?.abort()
            bottomSheet.moveToAnchor(anchor, false)
        }
    }
}
