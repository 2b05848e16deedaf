/*
 * Runs when the promotion entry is clicked. It sends an AppEvent.MenuEvent tagged "promotion",
 * calls createRouter on the fragment, then asks the fragment's host to open a new
 * PromotionsFragment.
 */
package app.info;

import app.common.EventsKt;
import app.promotions.PromotionsFragment;
import app.ui.base.BaseMvpFragment;
import events.AppEvent;
import app.host.ActivityHost;
public final class PromotionClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final InformationFragment fragment;

    public PromotionClickAction(InformationFragment informationFragment) {
        super(0);
        this.fragment = informationFragment;
    }

    @Override
    public final Object invoke() {
        EventsKt.sendEvent(new AppEvent.MenuEvent("promotion"));
        BaseMvpFragment baseMvpFragment = this.fragment;
        baseMvpFragment.createRouter();
        PromotionsFragment promotionsFragment = new PromotionsFragment();
        ActivityHost host = baseMvpFragment.getHost();
        // When getHost returns null, the new PromotionsFragment is discarded and no screen opens,
        // but the event has already been sent.
        if (host != null) {
            host.openScreen(promotionsFragment, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
