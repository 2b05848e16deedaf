/*
 * Dispatches one of three click actions by kind. Kind 0 logs and closes an in-app view through its
 * factory. Kind 1 passes item.i to the target consumer and prints any exception instead of
 * rethrowing it. Other kinds clear the cart's promocode field, remove the promocode through the
 * presenter's use case, and revalidate the cart. Target and owner are cast to types that fit the
 * kind.
 */
package ui.listeners;

import app.state.holders.UserHolder;
import app.ui.binding.CartBinding;
import cart.CartFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import logging.AppLog;

import android.view.View;

import com.pelraro.feat.ui.cart.CartPresenter;

public final class MultiActionClickListener implements View.OnClickListener{
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * Parameter order is target, kind, owner.
     */
    public MultiActionClickListener (Object target, int kind, Object owner){
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onClick (View view){
        if (this.kind != 0) {
            if (this.kind != 1) {
                KProperty<Object>[] delegatedProperties = CartFragment.delegatedProperties;
                CartBinding binding = (CartBinding) this.target;
                Intrinsics.checkNotNullParameter (binding, "$this_with");
                CartFragment fragment = (CartFragment) this.owner;
                Intrinsics.checkNotNullParameter (fragment, "this$0");

                binding.promocodeInput.setText(null);
                CartPresenter presenter = fragment.getPresenter ();
                UserHolder useCase = presenter.removeOrderingPromocodeUseCase;
                // The use case is a lateinit property; if it is unset, this throws
                // UninitializedPropertyAccessException before any removal, though the input field
                // has already been cleared.
                if (useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException ("removeOrderingPromocodeUseCase");
                    throw null;
                }
                useCase.source.removePromocode ();
                // Validation runs after the removal, so the cart is checked without the promocode.
                presenter.validateCart ();
            } else {
                Ad.b_2 consumer = (Ad.b_2) this.target;
                mg.b_2 item = (mg.b_2) this.owner;

                // An exception from accept is printed and swallowed, so the click never crashes
                // the view.
                try {
                    consumer.accept(item.i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            ApiConfig apiConfig = (ApiConfig) this.target;
            Intrinsics.checkNotNullParameter (apiConfig, "$this_apply");

            EnumEntriesFactory factory = (EnumEntriesFactory) this.owner;
            Intrinsics.checkNotNullParameter (factory, "this$0");

            AppLog.log (apiConfig, "In-app dismissed by close click");
            factory.close ();
        }
    }
}
