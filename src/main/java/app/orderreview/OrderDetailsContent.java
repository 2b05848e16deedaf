package app.orderreview;

import app.order.OrderStatus;
import app.options.ProductSummary;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The order details' sections under the names the sheet's section lambdas call them by; each is
 * the review sheet's composable of the same arguments (SheetComposablesKt).
 */
public final class OrderDetailsContent {
    private OrderDetailsContent() {
    }

    public static void ItemsSection(List<ProductSummary> products, String currency, String dishPrice, String dishDiscount,
            String deliveryPrice, String totalPrice, J.k_2 composer, int changed) {
        SheetComposablesKt.ItemsSection(products, currency, dishPrice, dishDiscount, deliveryPrice, totalPrice, composer, changed);
    }

    public static void OrderInfoSection(String orderNumber, String statusName, Integer statusColor, String timeTitle,
            String timeValue, String placeTitle, String place, Function0 onNumberClick, J.k_2 composer, int changed) {
        SheetComposablesKt.OrderDetailsInfo(orderNumber, statusName, statusColor, timeTitle, timeValue, placeTitle, place, onNumberClick, composer, changed);
    }

    /** The status block; its chat action is the sheet's support-chat handler. */
    public static void OrderStatusText(OrderStatus orderStatus, boolean chatAvailable, Function0 onOpenChat, J.k_2 composer, int changed) {
        SheetDismissHandler openChat = onOpenChat instanceof SheetDismissHandler ? (SheetDismissHandler) onOpenChat : new SheetDismissHandler() {
            @Override
            public Unit invoke() {
                onOpenChat.invoke();
                return Unit.INSTANCE;
            }
        };
        SheetComposablesKt.OrderStatusContent(orderStatus, chatAvailable, openChat, composer, changed);
    }
}
