/*
 * Handles a personal offer click bound to a BannersFragment. Rapid repeat clicks are ignored, and
 * an offline click only raises the fragment's loading flag. An online click opens
 * PersonalOfferFragment as a dialog with the offer id as its argument.
 */
package com.pelraro.feat.ui.banners;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.promocode.ui.PersonalOfferFragment;

public final class PersonalOfferDialogReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PersonalOfferDialogReference(int arity, Object receiver, Class owner, String name, String signature, int b) {
        super(arity, receiver, owner, name, signature, b);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        BannersFragment bannersFragment = (BannersFragment) this.receiver;
        // A rapid repeat click returns without any effect, not even on the loading flag.
        if (!bannersFragment.isRapidRepeatClick()) {
            BannersFragment bannersFragment2 = (BannersFragment) this.receiver;
            if (!bannersFragment2.isNetworkAvailable()) {
                kotlinx.coroutines.flow.MutableStateFlow flow;
                Object value;
                // Set the flag to true with a compare-and-set retry loop
                do {
                    flow = bannersFragment2.getLoadingState();
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, Boolean.TRUE));
            } else {
                BannersFragment bannersFragment3 = (BannersFragment) this.receiver;
                PersonalOfferFragment personalOfferFragment = new PersonalOfferFragment();
                Bundle bundle = new Bundle();
                // The offer id travels only in this Bundle, under extra_personal_offer_id. Using
                // the child fragment manager ties the dialog to BannersFragment rather than to the
                // activity.
                bundle.putString("extra_personal_offer_id", p0);
                personalOfferFragment.setArguments(bundle);
                FragmentManager childFragmentManager = bannersFragment3.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                personalOfferFragment.showDialog(childFragmentManager);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
