/*
 * Routes clicks from several screens through one listener: the constructor stores a branch number
 * and a target, and onClick casts the target to what that branch needs. Branches 0 and 1 act on
 * delivery address screens, branch 2 and the default dismiss bottom sheets while allowing state
 * loss, and branch 3 changes track settings on a player control view. Any type above 3 takes the
 * default branch, which expects a BonusSelectorFragment.
 */
package app.ui.deliveryaddressselection;

import kotlin.reflect.KProperty;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.addon.selection.AddonSelectionFragment;
import app.bonuses.BonusSelectorFragment;

import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment;
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionScreen;
import Jb.f_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Editable text;
        switch (this.type) {
            case 0:
                KProperty<Object>[] properties = DeliveryAddressSelectionFragment.propertyDelegates;
                DeliveryAddressSelectionFragment fragment = (DeliveryAddressSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DeliveryAddressSelectionScreen listener = fragment.listener;
                // The listener may be null, and the click is then ignored.
                if (listener != null) {
                    listener.onButtonClicked();
                }
                return;
            case 1:
                f_2 item = (f_2) this.target;
                EditText editText = item.i;
                // The text is cleared only when getText returns one, but q() runs whenever the
                // EditText exists.
                if (editText != null) {
                    if ((text = editText.getText()) != null) {
                        text.clear();
                    }
                    item.q();
                }
                return;
            case 2:
                KProperty<Object>[] addonProperties = AddonSelectionFragment.propertyDelegates;
                BottomSheetDialogFragment addonDialog = (AddonSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(addonDialog, "this$0");
                // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after
                // the fragment's state has been saved.
                addonDialog.dismissAllowingStateLoss();
                return;
            case 3:
                StyledPlayerControlView controlView = ((StyledPlayerControlView.a_2) this.target).this$0$;
                Player player = controlView.B0;
                // Nothing happens without a player or when K(29) is false; the parameters are read
                // from the B0 player and written back to it.
                if (player != null && player.K(29)) {
                    TrackSelectionParameters parameters = controlView.B0.U();
                    Player currentPlayer = controlView.B0;
                    int sdkInt = Util.a;
                    currentPlayer.G(parameters.a().b(1).f(1).a());
                    // Writes the resource string into f.e[1] before dismissing k.
                    controlView.f.e[1] = controlView.getResources().getString(2131952041);
                    controlView.k.dismiss();
                    return;
                }
                return;
            default:
                KProperty<Object>[] bonusProperties = BonusSelectorFragment.propertyDelegates;
                BottomSheetDialogFragment bonusDialog = (BonusSelectorFragment) this.target;
                Intrinsics.checkNotNullParameter(bonusDialog, "this$0");
                bonusDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
