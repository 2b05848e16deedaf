/*
 * Turns an order id into an order deep link URL string. describe wraps the id in an OrderDeeplink,
 * asks the injected launcher to build its URL, and returns that URL's text.
 */
package app.service2;

import deeplink.DeeplinkRoutes;
import deeplink.OrderDeeplink;
import integration.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.order3.OrderIdParam;
import app.order3.OrderLabelFormatter;

public final class DeeplinkUrlBuilder implements OrderLabelFormatter {
    public final CoroutineLauncher deeplinkIntegration;
    public final DeeplinkRoutes.Companion builder;

    public DeeplinkUrlBuilder(CoroutineLauncher deeplinkIntegration) {
        // A null launcher is rejected here, so describe can always call it.
        Intrinsics.checkNotNullParameter(deeplinkIntegration, "deeplinkIntegration");
        this.deeplinkIntegration = deeplinkIntegration;
        this.builder = new DeeplinkRoutes.Companion();
    }

    @Override
    public final String describe(OrderIdParam param) {
        this.builder.getClass();
        new OrderDeeplink.Builder();
        OrderDeeplink orderDeeplink = new OrderDeeplink(param.orderId);
        String string = this.deeplinkIntegration.buildUrl(orderDeeplink).toString();
        // Throws a null-check error if toString returns null, so callers always get a non-null
        // string.
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
