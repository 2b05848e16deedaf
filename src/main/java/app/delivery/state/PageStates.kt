package app.delivery.state

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.pelraro.feat.utils.view.bottomsheet.SmartBottomSheetBehavior.Anchor
import com.pelraro.feat.utils.view.bottomsheet.SmartBottomSheetBehavior.AnchorSet

/**
 * A page of the delivery sheet (app.delivery.BottomSheetTabsController): where the sheet may rest
 * while the page is shown. The controller re-anchors the sheet when a page is activated or its
 * [active] flag changes.
 */
interface PageState {
    fun activate()

    fun anchorSet(): AnchorSet
}

/**
 * A sheet anchor the controller recognises by its label: at rest on "expanded" it refreshes the
 * page, on "collapsed" it confirms it.
 */
class LabeledAnchor(private val label: String, private val height: () -> Int) : Anchor {
    override fun getOffset(sheet: View): Int = minOf(sheet.measuredHeight, height())

    override fun matches(other: Anchor): Boolean = other is LabeledAnchor && other.label == label

    override fun isSelfSized(): Boolean = true

    override fun getLabel(): String = label
}

/** A page with no content of its own: the sheet rests at the parent's height. */
open class BaseStateController : PageState {
    /** Whether the page's content is in use (the delivery page is switched off while another screen covers it). */
    @JvmField var active: Boolean = true

    @JvmField var enabled: Boolean = true

    override fun activate() {
        active = true
    }

    override fun anchorSet(): AnchorSet = AnchorSet(Anchor.ParentAnchor())
}

/**
 * The delivery page: collapsed, the sheet shows the tabs and the address field ([address]);
 * expanded, also the details ([details]) and the page's extra container ([extra]). While not
 * active (or not enabled) only the collapsed anchor is offered.
 */
class AddressStateController(
    private val address: View,
    private val details: View,
    private val extra: View,
    private val tabLayout: TabLayout,
) : BaseStateController() {
    override fun anchorSet(): AnchorSet {
        val collapsed = LabeledAnchor("collapsed") { tabLayout.height + address.height }
        if (!active || !enabled) return AnchorSet(collapsed)
        val expanded = LabeledAnchor("expanded") { tabLayout.height + address.height + details.height + extra.height }
        return AnchorSet(expanded, collapsed)
    }
}

/** The pickup page: the restaurants list ([list]) under the tabs; once active the sheet may open to the full parent. */
class RestaurantsStateController(private val list: View, private val tabLayout: TabLayout) : BaseStateController() {
    override fun anchorSet(): AnchorSet {
        val collapsed = LabeledAnchor("collapsed") { tabLayout.height + list.height }
        return if (active) AnchorSet(collapsed, Anchor.ParentAnchor()) else AnchorSet(collapsed)
    }
}
