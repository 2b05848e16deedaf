/*
 * Draws one slot of the banner row. b0 unpacks the item scope, slot index, composer and changed
 * flags, and fills in the flag bits the caller left unset. It then either skips the slot or
 * renders items[index] through BannersScreenKt.BannerItem, adding a spacer unless this is the last
 * slot. invoke only delegates to b0.
 */
package app.banners;

import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.n0_2;
import app.theme.Dimens;
import com.pelraro.feat.ui.banners.BannerDetailsRefreshReference;
import com.pelraro.feat.ui.banners.BannerDetailsReference;
import com.pelraro.feat.ui.banners.BannerResultReference;
import com.pelraro.feat.ui.banners.BannersScreenKt;
import com.pelraro.feat.ui.banners.OrderIdFallbackHandler;
import com.pelraro.feat.ui.banners.OrderIdPaymentHandler;
import com.pelraro.feat.ui.banners.PersonalOfferDialogReference;
import designsystem.LoggerHolder;
import J.k_2;
import java.util.List;

public final class BannersLazyRowItems extends Lambda implements Function4 {
    public final List items;
    public final Function1 onOrderClick;
    public final Function1 onDismiss;
    public final Function1 onBannerClick;
    public final Function1 onPromoClick;
    public final Function1 onGiftClick;
    public final Function1 onGiftWithProgressClick;
    /**
     * Compared against the slot index to find the last banner; BannersLazyRowContent passes the
     * same list here as items.
     */
    public final List itemsForLastIndex;

    public BannersLazyRowItems(List items, OrderIdPaymentHandler orderIdPaymentHandler, OrderIdFallbackHandler orderIdFallbackHandler, BannerResultReference bannerResultReference, PersonalOfferDialogReference personalOfferDialogReference, BannerDetailsReference bannerDetailsReference, BannerDetailsRefreshReference bannerDetailsRefreshReference, List itemsForLastIndex) {
        super(4);
        this.items = items;
        this.onOrderClick = orderIdPaymentHandler;
        this.onDismiss = orderIdFallbackHandler;
        this.onBannerClick = bannerResultReference;
        this.onPromoClick = personalOfferDialogReference;
        this.onGiftClick = bannerDetailsReference;
        this.onGiftWithProgressClick = bannerDetailsRefreshReference;
        this.itemsForLastIndex = itemsForLastIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        return b0(scopeArg, indexArg, composerArg, changedArg);
    }

    public final Object b0(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        B.f_2 itemScope = (B.f_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        k_2 composer = (k_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Bits 1 to 3 (mask 14) describe the scope argument, and when the caller set none of them,
        // the composer's answer for the scope picks 4 or 2.
        if ((changed & 14) == 0) {
            changed |= composer.H(itemScope) ? 4 : 2;
        }
        // Bits 4 to 6 (mask 112) do the same for the index, picking 32 or 16.
        if ((changed & 112) == 0) {
            changed |= composer.i(index) ? 32 : 16;
        }
        // Skips the item when its inputs are unchanged and skipping is allowed.
        if ((changed & 731) == 146 && composer.t()) {
            composer.w();
        } else {
            // Throws IndexOutOfBoundsException if index falls outside the list.
            BannersItem bannersItem = (BannersItem) items.get(index);
            Function1 giftWithProgressClick = onGiftWithProgressClick;
            // This call passes 0 as its flags rather than the value computed above.
            BannersScreenKt.BannerItem(bannersItem, onOrderClick, onDismiss, onBannerClick, onPromoClick, onGiftClick, giftWithProgressClick, composer, 0);
            // Every banner except the last one is followed by a spacer.
            if (CollectionsKt.getLastIndex(itemsForLastIndex) != index) {
                // With three banners the last index is 2, so spacers follow indices 0 and 1 only.
                LoggerHolder.Spacer(composer, n0_2.k(W.f_2.a_2.a, Dimens.TwelveDp));
            }
        }
        return Unit.INSTANCE;
    }
}
