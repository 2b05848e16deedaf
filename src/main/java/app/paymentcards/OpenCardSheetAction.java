/*
 * Bound function reference that opens a bottom sheet for the card whose id it receives. The
 * receiver fragment supplies the host activity, and a CardDialogLambda built from the fragment and
 * the id becomes the composable sheet body. A new BottomSheetWrapperFragment is then shown on the
 * activity's support FragmentManager.
 */
package app.paymentcards;

import app.dispatch.CardDialogLambda;

import app.ui.base.BaseMvpFragment;

import app.ui.base.BottomSheetWrapperFragment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.fragment.app.FragmentManager;

import com.pelraro.feat.ui.app.AppActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCardSheetAction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String cardId = (String) obj;
        // A null id fails here with an exception, before any UI is created.
        Intrinsics.checkNotNullParameter(cardId, "p0");
        BaseMvpFragment paymentCardsFragment = (PaymentCardsFragment) this.receiver;
        AppActivity appActivity = paymentCardsFragment.getAppActivity();
        CardDialogLambda sheetContent = new CardDialogLambda(paymentCardsFragment, 2, cardId);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-536985238, true, sheetContent);
        // Null check on the activity's sheet host before the sheet is shown
        appActivity.getClass();
        BottomSheetWrapperFragment bottomSheet = new BottomSheetWrapperFragment();
        bottomSheet.setContent((Function2) composable);
        FragmentManager supportFragmentManager = appActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        bottomSheet.show(supportFragmentManager);
        return Unit.INSTANCE;
    }

    public OpenCardSheetAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
