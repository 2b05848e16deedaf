/*
 * Shows a list of past orders in a RecyclerView and forwards user actions to a Moxy-created
 * OrdersHistoryPresenter. Pull-to-refresh and scrolling to the end of the list launch presenter
 * work, and the presenter answers through the view callbacks. onOrdersLoad fills the adapter and
 * switches between the list and an empty message. onShowInitProgress and onStopRefresh drive the
 * progress indicators. Taps on an item either start a repeat through the presenter or go to the
 * host's OrderSelectionListener. View-bound work starts in onViewCreated, because the binding
 * exists only while the view does.
 */
package app.orders.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.model.CurrencyAccount
import app.catalog.model.Order
import app.common.sendEvent
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import app.ui.binding.FragmentOrdersHistoryBinding
import com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter
import events.AppEvent.OpenScreenEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import pagination.PaginationScrollListener

internal class OrdersHistoryFragment : BaseMvpFragment(R.layout.fragment_orders_history), OrdersHistoryView, OrdersHistoryAdapter.OrderClickListener {
    interface OrderSelectionListener {
        fun onOrderSelected(orderId: String)
    }

    override val fragmentTag: String = "OrdersHistoryFragment"

    /**
     * The adapter gets this fragment as its click listener, so item taps come back through the
     * OrderClickListener methods here.
     */
    private val adapter = OrdersHistoryAdapter(this)

    /**
     * Exposed as a plain Java field so the host can assign it directly. While it is null,
     * onRepeatClick does nothing.
     */
    @JvmField
    var listener: OrderSelectionListener? = null

    private val presenter by moxyPresenter {
        OrdersHistoryPresenter()
    }

    private val binding by viewBinding(FragmentOrdersHistoryBinding::bind)

    override fun onShowInitProgress(show: Boolean) {
        binding.pbOrdersHistoryProgress.isVisible = show
    }

    override fun onOrderDetailsClick(item: OrderItem) {
        presenter.presenterScope.launch { presenter.repeatOrder(item.orderViewModel) }
    }

    override fun onRepeatClick(item: OrderItem) {
        listener?.onOrderSelected(item.orderViewModel.orderId)
    }

    override fun onOrderRepeat() = goBack()

    /**
     * Clears the spinner that the swipe gesture started. Without this call, the refresh indicator
     * stays on screen.
     */
    override fun onStopRefresh() {
        binding.srlOrdersHistoryRefresh.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is sent from onCreate, so it fires once per fragment instance and not again
        // when the view is recreated.
        sendEvent(OpenScreenEvent(getString(R.string.fragment_history_title_event)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener {
                goBack()
            }

            // Инициализация SwipeRefreshLayout
            val refreshColors = app.common.CommonUtils.application.let {
                intArrayOf(ContextCompat.getColor(it, R.color.tab_selected))
            }
            srlOrdersHistoryRefresh.setColorSchemeColors(*refreshColors)
            srlOrdersHistoryRefresh.setOnRefreshListener {
                presenter.presenterScope.launch { presenter.updateOrders() }
            }

            // The cast needs the RecyclerView to already have a LinearLayoutManager from the
            // layout, and it throws if it has another type.
            val layoutManager = rvOrdersHistory.layoutManager as LinearLayoutManager

            rvOrdersHistory.adapter = adapter
            // Loads the next page when the list is scrolled to its end
            rvOrdersHistory.addOnScrollListener(
                PaginationScrollListener(
                    Ref.BooleanRef(),
                    layoutManager,
                    Ref.IntRef(),
                    { presenter.loadNextOrders() }
                )
            )
        }
    }

    /**
     * An empty list hides both the swipe layout and the RecyclerView and shows the empty text, so
     * pull-to-refresh is not available in that state. currencyCode and onRefresh are set again on
     * every load before setItems, so items render with the current account's currency. A null
     * account leaves currencyCode null.
     */
    override fun onOrdersLoad(orders: ArrayList<OrderItem>, account: CurrencyAccount?) {
        with(binding) {
            srlOrdersHistoryRefresh.isVisible = orders.isNotEmpty()
            rvOrdersHistory.isVisible = orders.isNotEmpty()
            tvOrdersHistoryEmpty.isVisible = orders.isEmpty()
        }

        adapter.apply {
            currencyCode = account?.currency
            onRefresh = { presenter.presenterScope.launch { presenter.updateOrders() } }
            setItems(orders)
        }
    }

}
