/*
 * Fills a lazy row with one slot per banner. invoke reads the size of the captured list, builds a
 * CardIndexLookup over it, and calls a on the scope argument with that count, the lookup and a
 * composable wrapper around BannersLazyRowItems, which draws each slot. The same list instance
 * goes to BannersLazyRowItems twice, once for lookup by index and once for the last-index test, so
 * the two cannot disagree.
 */
package app.banners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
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
import java.util.List;

public final class BannersLazyRowContent extends Lambda implements Function1 {
    public final List<BannersItem> items;
    public final Function1<String, Unit> onOrderClick;
    public final Function1<String, Unit> onDismiss;
    public final Function1<Item, Unit> onBannerClick;
    public final Function1<String, Unit> onPromoClick;
    public final Function1<BannerAction, Unit> onGiftClick;
    public final Function1<BannerAction, Unit> onGiftWithProgressClick;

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
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        List<BannersItem> list = items;
        // The slot count is read once here, while BannersLazyRowItems later indexes the same list,
        // so indices 0 to size - 1 stay valid only while the list keeps this size.
        int size = list.size();
        CardIndexLookup cardIndexLookup = new CardIndexLookup(list, 1);
        // Casting the Function1 fields back to the handler types succeeds for instances built by
        // this constructor, because each field is assigned only from a parameter of that type.
        scope.a(size, cardIndexLookup, new R.a_2(-1091073711, true, new BannersLazyRowItems(items, (OrderIdPaymentHandler) onOrderClick, (OrderIdFallbackHandler) onDismiss, (BannerResultReference) onBannerClick, (PersonalOfferDialogReference) onPromoClick, (BannerDetailsReference) onGiftClick, (BannerDetailsRefreshReference) onGiftWithProgressClick, items)));
        return Unit.INSTANCE;
    }
}
