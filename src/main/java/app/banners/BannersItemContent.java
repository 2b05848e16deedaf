package app.banners;

import app.catalog.model.BannerAction;
import app.catalog.model.Item;
import com.pelraro.feat.ui.banners.BannersScreenKt;
import de.l_2;
import de.p_2;
import J.k_2;
import Qd.v_2;
import util.collections.n_2;

/**
 * Holds one banner and its six callbacks so BannersScreenKt.BannerItem can be called again later
 * with the same inputs.
 */
public final class BannersItemContent extends n_2 implements p_2 {
    public final BannersItem item;
    public final l_2<String, v_2> onOrderClick;
    public final l_2<String, v_2> onDismiss;
    public final l_2<Item, v_2> onBannerClick;
    public final l_2<String, v_2> onPromoClick;
    public final l_2<BannerAction, v_2> onGiftClick;
    public final l_2<BannerAction, v_2> onGiftWithProgressClick;
    public final int changedFlags;

    public BannersItemContent(BannersItem item, l_2<? super String, v_2> onOrderClick, l_2<? super String, v_2> onDismiss, l_2<? super Item, v_2> onBannerClick, l_2<? super String, v_2> onPromoClick, l_2<? super BannerAction, v_2> onGiftClick, l_2<? super BannerAction, v_2> onGiftWithProgressClick, int changed) {
        super(2);
        this.item = item;
        // The wildcard types are narrowed by unchecked casts. This holds because each callback is
        // only ever called with values of the stated argument type.
        this.onOrderClick = (l_2<String, v_2>) onOrderClick;
        this.onDismiss = (l_2<String, v_2>) onDismiss;
        this.onBannerClick = (l_2<Item, v_2>) onBannerClick;
        this.onPromoClick = (l_2<String, v_2>) onPromoClick;
        this.onGiftClick = (l_2<BannerAction, v_2>) onGiftClick;
        this.onGiftWithProgressClick = (l_2<BannerAction, v_2>) onGiftWithProgressClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on come from construction time with bit 0 set; the changedArg received
        // here does not affect them.
        int updatedFlags = A8.l_2.T(changedFlags | 1);
        l_2<BannerAction, v_2> giftClick = this.onGiftClick;
        l_2<BannerAction, v_2> giftWithProgressClick = this.onGiftWithProgressClick;
        BannersScreenKt.BannerItem(this.item, this.onOrderClick, this.onDismiss, this.onBannerClick, this.onPromoClick, giftClick, giftWithProgressClick, composer, updatedFlags);
        return v_2.a;
    }
}
