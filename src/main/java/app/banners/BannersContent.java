/*
 * Two-argument composable lambda that replays one call to BannersScreenKt.BannersList. The
 * constructor captures a modifier, the banner list, six click handlers and the caller's changed
 * flags. invoke hands these back to BannersList together with the composer from its first
 * argument. The second argument is read and then ignored, so each replay uses flags derived only
 * from the captured value.
 */
package app.banners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.catalog.model.BannerAction;
import app.catalog.model.Item;
import com.pelraro.feat.ui.banners.BannerDetailsRefreshReference;
import com.pelraro.feat.ui.banners.BannerDetailsReference;
import com.pelraro.feat.ui.banners.BannerResultReference;
import com.pelraro.feat.ui.banners.BannersScreenKt;
import com.pelraro.feat.ui.banners.OrderIdFallbackHandler;
import com.pelraro.feat.ui.banners.OrderIdPaymentHandler;
import com.pelraro.feat.ui.banners.PersonalOfferDialogReference;
import J.k_2;
import java.util.List;

public final class BannersContent extends Lambda implements Function2 {
    public final W.f_2 modifier;
    public final List<BannersItem> items;
    /**
     * The handlers are stored as plain Function1 fields, but they always hold the concrete handler
     * types the constructor accepts, and invoke relies on this when it casts them back.
     */
    public final Function1<String, Unit> onOrderClick;
    public final Function1<String, Unit> onDismiss;
    public final Function1<Item, Unit> onBannerClick;
    public final Function1<String, Unit> onPromoClick;
    public final Function1<BannerAction, Unit> onGiftClick;
    public final Function1<BannerAction, Unit> onGiftWithProgressClick;
    public final int changedFlags;
    public A.l_2 scrollState;

    public BannersContent(W.f_2 modifier, List items, OrderIdPaymentHandler onOrderClick, OrderIdFallbackHandler onDismiss, BannerResultReference onBannerClick, PersonalOfferDialogReference onPromoClick, BannerDetailsReference onGiftClick, BannerDetailsRefreshReference onGiftWithProgressClick, int changed) {
        // Arity 2 tells the Kotlin Lambda base class that invoke takes the (composer, changed)
        // pair.
        super(2);
        this.modifier = modifier;
        this.items = items;
        this.onOrderClick = onOrderClick;
        this.onDismiss = onDismiss;
        this.onBannerClick = onBannerClick;
        this.onPromoClick = onPromoClick;
        this.onGiftClick = onGiftClick;
        this.onGiftWithProgressClick = onGiftWithProgressClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on in the captured flags before they go through A8.l_2.T, and that
        // result is what BannersList receives, not the incoming argument.
        int updatedFlags = A8.l_2.T(changedFlags | 1);
        W.f_2 modifier = this.modifier;
        List<BannersItem> list = this.items;
        // These casts cannot fail for an instance made by this constructor, because the final
        // fields are assigned only from parameters of exactly these types.
        OrderIdPaymentHandler orderIdPaymentHandler = (OrderIdPaymentHandler) this.onOrderClick;
        OrderIdFallbackHandler orderIdFallbackHandler = (OrderIdFallbackHandler) this.onDismiss;
        BannerResultReference bannerResultReference = (BannerResultReference) this.onBannerClick;
        PersonalOfferDialogReference personalOfferDialogReference = (PersonalOfferDialogReference) this.onPromoClick;
        BannerDetailsReference bannerDetailsReference = (BannerDetailsReference) this.onGiftClick;
        BannerDetailsRefreshReference bannerDetailsRefreshReference = (BannerDetailsRefreshReference) this.onGiftWithProgressClick;
        BannersScreenKt.BannersList(modifier, list, orderIdPaymentHandler, orderIdFallbackHandler, bannerResultReference, personalOfferDialogReference, bannerDetailsReference, bannerDetailsRefreshReference, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
