package app.banners;

import app.catalog.model.BannerAction;
import app.catalog.model.Item;
import app.paymentcards.CardIndexLookup;
import B.M_2;
import com.pelraro.feat.ui.banners.BannerDetailsRefreshReference;
import com.pelraro.feat.ui.banners.BannerDetailsReference;
import com.pelraro.feat.ui.banners.BannerResultReference;
import com.pelraro.feat.ui.banners.OrderIdFallbackHandler;
import com.pelraro.feat.ui.banners.OrderIdPaymentHandler;
import com.pelraro.feat.ui.banners.PersonalOfferDialogReference;
import Qd.v_2;
import util.collections.n_2;

import java.util.List;

/**
 * Fills a lazy row with one entry per banner, passing all six handlers down to each entry.
 */
public final class BannersLazyRowContent extends n_2 implements de.l_2 {
    public final List<BannersItem> items;
    public final de.l_2<String, v_2> onOrderClick;
    public final de.l_2<String, v_2> onDismiss;
    public final de.l_2<Item, v_2> onBannerClick;
    public final de.l_2<String, v_2> onPromoClick;
    public final de.l_2<BannerAction, v_2> onGiftClick;
    public final de.l_2<BannerAction, v_2> onGiftWithProgressClick;

    public BannersLazyRowContent(List items, OrderIdPaymentHandler onOrderClick, OrderIdFallbackHandler onDismiss, BannerResultReference onBannerClick, PersonalOfferDialogReference onPromoClick, BannerDetailsReference onGiftClick, BannerDetailsRefreshReference onGiftWithProgressClick) {
        super(1);
        this.items = items;
        this.onOrderClick = onOrderClick;
        this.onDismiss = onDismiss;
        this.onBannerClick = onBannerClick;
        this.onPromoClick = onPromoClick;
        this.onGiftClick = onGiftClick;
        this.onGiftWithProgressClick = onGiftWithProgressClick;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        M_2 scope = (M_2) scopeArg;
        ee.l_2.f(scope, "$this$LazyRow");
        List<BannersItem> list = items;
        // Size is read once, so the entry count comes from the same list the entries later index
        // into.
        int size = list.size();
        CardIndexLookup cardIndexLookup = new CardIndexLookup(list, 1);
        // items is passed twice, as the source of entries and as the list used to find the last
        // index, so the spacer rule always sees the same length.
        scope.a(size, cardIndexLookup, new R.a_2(-1091073711, true, new BannersLazyRowItems(items, (OrderIdPaymentHandler) onOrderClick, (OrderIdFallbackHandler) onDismiss, (BannerResultReference) onBannerClick, (PersonalOfferDialogReference) onPromoClick, (BannerDetailsReference) onGiftClick, (BannerDetailsRefreshReference) onGiftWithProgressClick, items)));
        return v_2.a;
    }
}
