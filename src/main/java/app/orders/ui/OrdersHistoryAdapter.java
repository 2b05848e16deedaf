/*
 * Shows the order history as a list whose rows each host a Compose view. onCreateViewHolder
 * inflates the row and accepts a single layout type. OrderViewHolder.bind reads the row's
 * OrderItem and turns the order into a status, a number, a time, an image list and a formatted
 * total. It passes these, with three click actions, to OrderStatusScreenKt.showOrderStatus. The
 * actions call clickListener for repeat and details and call onRefresh for the third action.
 * currencyCode is read each time a row is composed, so it should be set before rows are drawn.
 */
package app.orders.ui;

import kotlin.collections.CollectionsKt;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import adapters.BaseViewHolder;
import adapters.SimpleDiffAdapter;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelraro.feat.R;
import app.common.CommonUtils;
import databinding.RvOrderHistoryItemBinding;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.menu.Discount;
import app.menu.Product;
import app.catalog.model.Order;
import app.catalog.model.OrderStatus;
import app.catalog.model.OrderType;
import app.catalog.model.Price;
import views.ConfigFormatter;

/**
 * Адаптер для списка заказов
 */
public final class OrdersHistoryAdapter extends SimpleDiffAdapter {
    /**
     * Receives repeat and details taps for every row; the constructor rejects null.
     */
    public final OrderClickListener clickListener;
    /**
     * Optional; the refresh action of a row calls it and does nothing when it is null.
     */
    public Function0<Unit> onRefresh;
    /**
     * Passed to Price.formatWithCurrency when each row's total is formatted.
     */
    public String currencyCode;

    public interface OrderClickListener {
        void onRepeatClick(OrderItem order);

        void onOrderDetailsClick(OrderItem order);
    }

    public OrdersHistoryAdapter(OrderClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutType) {
        View inflate = ConfigFormatter.inflate(parent, "parent", layoutType, parent, false);

        // Only this one layout type is served; any other value ends in the exception below.
        if (layoutType == 2131558656) {
            return new OrderViewHolder(inflate);
        }
        throw new IllegalStateException(layoutType + " is unknown layout type");
    }

    /**
     * Вьюха для отображения лаяута единичного заказа
     */
    public final class OrderViewHolder extends BaseViewHolder {
        /**
         * The single property reference used as the key when bind reads the binding.
         */
        public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(OrderViewHolder.class, "itemBinding", "getItemBinding()Lcom/pelraro/feat/databinding/RvOrderHistoryItemBinding;", 0))};

        /**
         * The factory wraps itemView cast to ComposeView, so a row root of another type throws
         * ClassCastException.
         */
        public final LazyViewBindingProperty binding = new LazyViewBindingProperty<>(new Function1<RecyclerView.ViewHolder, RvOrderHistoryItemBinding>() {
            public RvOrderHistoryItemBinding invoke(RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                View rootView = viewHolder.itemView;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                return new RvOrderHistoryItemBinding((ComposeView) rootView);
            }
        });

        public OrderViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind() {
            // The result of getItem is cast to OrderItem, so the adapter's list must hold only
            // OrderItem entries or bind throws.
            OrderItem item = (OrderItem) OrdersHistoryAdapter.this.getItem(C());

            OrdersHistoryAdapter adapter = OrdersHistoryAdapter.this;
            // Each bind replaces the content of this ComposeView, so a recycled row shows only the
            // latest order.
            ComposeView kekeke = ((RvOrderHistoryItemBinding) binding.getValue(this, bindingProperties[0])).composeView;
            kekeke.setContent((Function2) new ComposableLambdaImpl(-716857289, true, new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer, Integer num) {
                    Composer composer2 = composer;
                    // The body runs unless the changed bits masked by 0b1011 equal 2 while the
                    // composer is skipping. For example, num 2 with skipping on goes to
                    // skipToGroupEnd, while num 3 gives 3 & 11 = 3 and always composes.
                    if ((num.intValue() & 0b00000000000000000000000000001011) != 2 || !composer2.getSkipping()) {
                        Order order = item.orderViewModel;
                        OrderStatus status = order.status;
                        // When the status is null the lambda emits nothing, so the row stays
                        // empty.
                        if (status != null) {
                            // delivery is read without a null check, so an order that has a status
                            // must also carry delivery data.
                            Order.OrderDelivery pricing = order.delivery;
                            OrderType type = pricing.type;

                            String number = CommonUtils.getLocalizedFormattedString(R.string.order_status_details_order, order.orderNumber);
                            String date = order.getFormattedTime();
                            // A missing formatted time becomes an empty string, so the screen
                            // always gets a non-null date.
                            if (date == null) date = "";
                            List<Discount> list = order.discounts;

                            // Собираем все необходимые данные для отображения в лаяут информации по заказу
                            ArrayList<OrderItemData> productItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                            // Discount images come first, then product images; each entry pairs an
                            // image with its id.
                            for (Discount discount : list) {
                                productItems.add(new OrderItemData(discount.general.image, discount.id));
                            }
                            List<Product> list2 = order.products;
                            ArrayList<OrderItemData> productItems2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                            for (Product product : list2) {
                                productItems2.add(new OrderItemData(product.image, product.id));
                            }
                            // Joins the two lists in that order. For example, 2 discounts and 3
                            // products give 5 entries, with the discounts at positions 0 and 1.
                            ArrayList items = new ArrayList(CollectionsKt.plus(productItems, productItems2));
                            // получаем стоимость заказа
                            String money = CommonUtils.getLocalizedFormattedString(2131951891, new Object[]{new Price(order.boundingBox.maxLng.amount).formatWithCurrency(adapter.currencyCode)});
                            // Only the DELIVERY type counts as courier; every other value,
                            // including null, gives false.
                            boolean isCourier = type == OrderType.DELIVERY;
                            // Repeat action: hands this row's item to clickListener.onRepeatClick.
                            ClickAction primaryAction = new ClickAction() {
                                public Unit invoke() {
                                    adapter.clickListener.onRepeatClick(item);
                                    return Unit.INSTANCE;
                                }
                            };
                            // Refresh action: calls onRefresh if it is set.
                            CartItemDiffCallback secondaryAction = new CartItemDiffCallback() {
                                public Unit invoke() {
                                    Function0<Unit> function0 = adapter.onRefresh;
                                    if (function0 != null) {
                                        function0.invoke();
                                    }
                                    return Unit.INSTANCE;
                                }
                            };
                            // Details action: hands this row's item to
                            // clickListener.onOrderDetailsClick.
                            CartListener tertiaryAction = new CartListener() {
                                public Unit invoke() {
                                    adapter.clickListener.onOrderDetailsClick(item);
                                    return Unit.INSTANCE;
                                }
                            };

                            // Отображаем информацию по статусу, времени доставки и номеру заказа
                            OrderStatusScreenKt.showOrderStatus(status, type, pricing.time, number, date, items, money, isCourier, primaryAction, secondaryAction, tertiaryAction, J.k_2.wrap(composer2), 1835520, 0);
                        }
                    } else {
                        // Nothing is composed again; the composer jumps to the end of this group.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
    }
}
