/*
 * Handles a click on a banner Item for a bound BannersFragment. Fast repeat clicks are dropped.
 * Without a network, the click only sets the fragment's loading flag to true. Otherwise it records
 * a BannerEvent and, when the item carries a BannerNotice, passes that notice to the fragment's
 * link handler.
 */
package com.pelraro.feat.ui.banners;

import analytics.EventTracker;

import app.catalog.model.BannerNotice;
import app.catalog.model.Item;

import events.AppEvent;

import ui.main.MainFragment;

import app.navigation.redirect.DeepLinkRouter;
import app.navigation.redirect.LinkHandler;

public final class BannerResultReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BannerResultReference(int arity, Object receiver, Class owner, String name, String signature, int b) {
        super(arity, receiver, owner, name, signature, b);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Item p0 = (Item) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        BannersFragment bannersFragment = (BannersFragment) this.receiver;
        // A rapid repeat click returns at once, without tracking and without touching the loading
        // flag.
        if (!bannersFragment.isRapidRepeatClick()) {
            BannersFragment bannersFragment2 = (BannersFragment) this.receiver;
            if (!bannersFragment2.isNetworkAvailable()) {
                kotlinx.coroutines.flow.MutableStateFlow flow;
                Object value;
                // Set the flag to true with a compare-and-set retry loop
                do {
                    flow = bannersFragment2.getLoadingState();
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, Boolean.TRUE));
            } else {
                BannersFragment bannersFragment3 = (BannersFragment) this.receiver;
                // The event is tracked on every online click, before the notice is checked and
                // whether or not the item has one.
                EventTracker.track(new AppEvent.BannerEvent(p0));
                // A null extra ends the click after tracking. The link handler is used only when
                // both the notice and the handler are non-null.
                BannerNotice notice = p0.extra;
                if (notice != null) {
                    MainFragment mainFragment = new MainFragment();
                    mainFragment.getSharedElementEnterTransition();
                    LinkHandler linkHandler = bannersFragment3.getLinkHandler();
                    if (linkHandler != null) {
                        ((DeepLinkRouter) linkHandler).handleLink(notice);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
