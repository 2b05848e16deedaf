package app.info;

import app.common.RecomposeScopeKt;
import app.promotions.PromotionsFragment;
import app.ui.base.BaseMvpFragment;
import events.AppEvent;
import functions.Function0;
import lang.Unit;
import navigation.ActivityHost;
import util.collections.Lambda;

public final class PromotionClickAction extends Lambda implements Function0 {

    public final InformationFragment fragment;

    public PromotionClickAction(InformationFragment informationFragment) {
        super(0);
        this.fragment = informationFragment;
    }

    @Override
    public final Object invoke() {
        // The menu event is sent before navigating, so it fires even when no host is attached.
        RecomposeScopeKt.sendEvent(new AppEvent.MenuEvent("promotion"));
        BaseMvpFragment baseMvpFragment = this.fragment;
        baseMvpFragment.router.getClass();
        PromotionsFragment promotionsFragment = new PromotionsFragment();
        ActivityHost host = baseMvpFragment.host;
        // With no host attached, the promotions screen is built but never opened.
        if (host != null) {
            host.openScreen(promotionsFragment, true);
        }
        return Unit.INSTANCE;
    }
}
