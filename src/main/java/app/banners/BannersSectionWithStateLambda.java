/*
 * Captures a BannersUiState, six click handlers and changed flags, and on each invoke calls
 * BannersScreenKt.BannersContent with them and the composer given as the first argument. Its
 * fields, constructor and invoke match BannersSectionLambda member for member, so both produce the
 * same call for the same inputs. Both ignore the second invoke argument.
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
import com.pelraro.feat.ui.banners.BannersUiState;
import com.pelraro.feat.ui.banners.OrderIdFallbackHandler;
import com.pelraro.feat.ui.banners.OrderIdPaymentHandler;
import com.pelraro.feat.ui.banners.PersonalOfferDialogReference;
import J.k_2;
public final class BannersSectionWithStateLambda extends Lambda implements Function2 {
    public final BannersUiState state;
    public final Function1<String, Unit> onOrderClick;
    public final Function1<String, Unit> onDismiss;
    public final Function1<Item, Unit> onBannerClick;
    public final Function1<String, Unit> onPromoClick;
    public final Function1<BannerAction, Unit> onGiftClick;
    public final Function1<BannerAction, Unit> onGiftWithProgressClick;
    /**
     * This is the only source of the flags passed on: invoke ORs in bit 0 and runs the result
     * through A8.l_2.T.
     */
    public final int changedFlags;

    public BannersSectionWithStateLambda(BannersUiState bannersUiState, OrderIdPaymentHandler onOrderClick, OrderIdFallbackHandler onDismiss, BannerResultReference onBannerClick, PersonalOfferDialogReference onPromoClick, BannerDetailsReference onGiftClick, BannerDetailsRefreshReference onGiftWithProgressClick, int changed) {
        // Arity 2 matches the (composer, changed) pair that invoke unpacks.
        super(2);
        this.state = bannersUiState;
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
        // The changed argument read on the line above has no effect; only the captured flags reach
        // BannersContent.
        int updatedFlags = A8.l_2.T(changedFlags | 1);
        BannersUiState bannersUiState = this.state;
        // These casts cannot fail for instances built by this constructor, since each final field
        // is set only from a parameter of that type.
        OrderIdPaymentHandler orderIdPaymentHandler = (OrderIdPaymentHandler) this.onOrderClick;
        OrderIdFallbackHandler orderIdFallbackHandler = (OrderIdFallbackHandler) this.onDismiss;
        BannerResultReference bannerResultReference = (BannerResultReference) this.onBannerClick;
        PersonalOfferDialogReference personalOfferDialogReference = (PersonalOfferDialogReference) this.onPromoClick;
        BannerDetailsReference bannerDetailsReference = (BannerDetailsReference) this.onGiftClick;
        BannerDetailsRefreshReference bannerDetailsRefreshReference = (BannerDetailsRefreshReference) this.onGiftWithProgressClick;
        BannersScreenKt.BannersContent(bannersUiState, orderIdPaymentHandler, orderIdFallbackHandler, bannerResultReference, personalOfferDialogReference, bannerDetailsReference, bannerDetailsRefreshReference, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
