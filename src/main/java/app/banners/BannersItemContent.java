/*
 * Two-argument composable lambda that replays BannersScreenKt.BannerItem for one banner. It
 * captures the item, six callbacks and the caller's changed flags, and invoke forwards them with
 * the composer from its first argument. The second argument is discarded, and the flags passed on
 * are built from the captured value.
 */
package app.banners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.catalog.model.BannerAction;
import app.catalog.model.Item;
import com.pelraro.feat.ui.banners.BannersScreenKt;
import J.k_2;
public final class BannersItemContent extends Lambda implements Function2 {
    public final BannersItem item;
    public final Function1<String, Unit> onOrderClick;
    public final Function1<String, Unit> onDismiss;
    public final Function1<Item, Unit> onBannerClick;
    public final Function1<String, Unit> onPromoClick;
    public final Function1<BannerAction, Unit> onGiftClick;
    public final Function1<BannerAction, Unit> onGiftWithProgressClick;
    public final int changedFlags;

    public BannersItemContent(BannersItem item, Function1<? super String, Unit> onOrderClick, Function1<? super String, Unit> onDismiss, Function1<? super Item, Unit> onBannerClick, Function1<? super String, Unit> onPromoClick, Function1<? super BannerAction, Unit> onGiftClick, Function1<? super BannerAction, Unit> onGiftWithProgressClick, int changed) {
        super(2);
        this.item = item;
        // Narrowing the wildcard types is an unchecked cast that is erased at runtime, so the
        // constructor never fails here; a callback expecting another input type would fail only
        // when it is invoked.
        this.onOrderClick = (Function1<String, Unit>) onOrderClick;
        this.onDismiss = (Function1<String, Unit>) onDismiss;
        this.onBannerClick = (Function1<Item, Unit>) onBannerClick;
        this.onPromoClick = (Function1<String, Unit>) onPromoClick;
        this.onGiftClick = (Function1<BannerAction, Unit>) onGiftClick;
        this.onGiftWithProgressClick = (Function1<BannerAction, Unit>) onGiftWithProgressClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the captured flags is set before A8.l_2.T, and the incoming changed argument
        // plays no part.
        int updatedFlags = A8.l_2.T(changedFlags | 1);
        Function1<BannerAction, Unit> giftClick = this.onGiftClick;
        Function1<BannerAction, Unit> giftWithProgressClick = this.onGiftWithProgressClick;
        BannersScreenKt.BannerItem(this.item, this.onOrderClick, this.onDismiss, this.onBannerClick, this.onPromoClick, giftClick, giftWithProgressClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
