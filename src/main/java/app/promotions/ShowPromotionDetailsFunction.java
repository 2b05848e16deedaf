/*
 * A Kotlin function reference bound to a PromotionsFragment that opens a
 * PromotionDetailsBottomSheetFragment for one promotion. It takes the promotion id as its single
 * argument, stores it in the sheet's arguments, and shows the sheet through the fragment's child
 * fragment manager.
 */
package app.promotions;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import promotiondetails.PromotionDetailsBottomSheetFragment;

public final class ShowPromotionDetailsFunction extends FunctionReferenceImpl implements Function1 {
    public ShowPromotionDetailsFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        String promotionId = (String) argument;
        // A null id fails here, before any fragment work.
        Intrinsics.checkNotNullParameter(promotionId, "p0");
        PromotionsFragment fragment = (PromotionsFragment) this.receiver;
        // Nothing is shown while the child fragment manager already holds a fragment tagged
        // PromotionDetailsBottomSheetFragment.
        if (fragment.getChildFragmentManager().findFragmentByTag("PromotionDetailsBottomSheetFragment") == null) {
            fragment.getResources().getClass();
            PromotionDetailsBottomSheetFragment detailsFragment = new PromotionDetailsBottomSheetFragment();
            Bundle args = new Bundle();
            // The id is passed under the key "extra_promotion_id", so the sheet has to read it
            // with that same key.
            args.putString("extra_promotion_id", promotionId);
            detailsFragment.setArguments(args);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            detailsFragment.showDialog(childFragmentManager);
        }

        return Unit.INSTANCE;
    }
}
