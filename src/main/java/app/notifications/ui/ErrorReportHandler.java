/*
 * One-argument Kotlin lambda that NotificationsScreen forwards to NotificationsList. Given a
 * BannerNotice, it asks the captured fragment for a router and passes the notice to
 * DeepLinkRouter.handleLink.
 */
package app.notifications.ui;

import kotlin.jvm.functions.Function1;
import app.catalog.model.BannerNotice;
import app.navigation.redirect.DeepLinkRouter;
import app.navigation.redirect.LinkHandler;

public final class ErrorReportHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final NotificationsFragment fragment;

    public ErrorReportHandler(NotificationsFragment notificationsFragment) {
        super(1);
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not a BannerNotice.
        // A null notice is ignored, and so is a null router from createRouter().
        BannerNotice bannerNotice = (BannerNotice) obj;
        if (bannerNotice != null) {
            LinkHandler linkHandlerCreateRouter = this.fragment.createRouter();
            if (linkHandlerCreateRouter != null) {
                ((DeepLinkRouter) linkHandlerCreateRouter).handleLink(bannerNotice);
            }
        }
        // Always returns kotlin.Unit, whatever the outcome.
        return kotlin.Unit.INSTANCE;
    }
}
