package app.notifications.ui;

import app.catalog.model.BannerNotice;
import app.navigation.redirect.DeepLinkRouter;
import app.navigation.redirect.LinkHandler;

import core.Unit;

import functions.CallbackAction;

import util.collections.Lambda;

public final class ErrorReportHandler extends Lambda implements CallbackAction {
    public final NotificationsFragment fragment;

    public ErrorReportHandler(NotificationsFragment notificationsFragment) {
        super(1);
        this.fragment = notificationsFragment;
    }

    /**
     * Null notices are ignored, and so is a null router. A router that is not a DeepLinkRouter
     * fails the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        BannerNotice bannerNotice = (BannerNotice) obj;
        if (bannerNotice != null) {
            LinkHandler linkHandlerCreateRouter = this.fragment.createRouter();
            if (linkHandlerCreateRouter != null) {
                ((DeepLinkRouter) linkHandlerCreateRouter).handleLink(bannerNotice);
            }
        }
        // Always returns Unit, whatever the outcome.
        return Unit.INSTANCE;
    }
}
