/*
 * Wires one click handler to four different actions, chosen by kind, with the matching object in
 * target. Kind 0 reports an in-app dialog's message id to its callback, logs, and dismisses the
 * dialog. Kind 1 turns the presenter's current selection into a SelectedAddonGroup, hands it to
 * the fragment's listener, and closes the fragment. Kind 2 dismisses a dialog. Any other kind
 * hides the soft keyboard, then calls g0 only once read-storage permission is granted. A target
 * whose class does not match its kind makes the cast throw ClassCastException on click.
 */
package ui.listeners;

import app.selection2.SelectedAddonGroup;
import app.addon.selection.AddonSelectionFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import logging.AppLog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.pelraro.feat.ui.modifier.addon.AddonSelectionPresenter;

import ru.livetex.sdkui.chat.ChatActivity;

public final class ActionClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all fall into the chat activity
     * branch.
     */
    public final int kind;
    /**
     * Held as Object and cast on each click, so its runtime class must fit the chosen kind.
     */
    public final Object target;

    public ActionClickListener (int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick (final View view){
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    int i = ChatActivity.B;
                    ChatActivity activity = (ChatActivity) this.target;

                    // Hides the keyboard before anything else, even when the permission request
                    // below ends the click early.
                    final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService (Context.INPUT_METHOD_SERVICE);
                    View currentFocus = activity.getCurrentFocus ();
                    // With nothing focused, a fresh View stands in so getWindowToken is not called
                    // on null.
                    if (currentFocus == null) {
                        currentFocus = new View (activity);
                    }
                    inputMethodManager.hideSoftInputFromWindow (currentFocus.getWindowToken (), 0);

                    // Any result other than 0 (PERMISSION_GRANTED) asks for the permission and
                    // returns, so g0 runs only once access is already granted.
                    if (ContextCompat.checkSelfPermission (activity, "android.permission.READ_EXTERNAL_STORAGE") !=0) {
                        activity.requestPermissions (new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2000);
                        return;
                    }
                    activity.g0 ();
                } else {
                    ru.livetex.sdkui.chat.b_2 dialog = (ru.livetex.sdkui.chat.b_2) this.target;
                    dialog.dismiss ();
                }
            } else {
                KProperty<Object>[] delegatedProperties = AddonSelectionFragment.delegatedProperties;
                AddonSelectionFragment fragment = (AddonSelectionFragment) this.target;
                // Throws at once if the fragment is null, before the presenter is touched.
                Intrinsics.checkNotNullParameter (fragment, "this$0");

                AddonSelectionPresenter presenter = fragment.getPresenter ();
                // Maps the presenter's live selection at click time, so it reflects whatever the
                // user picked up to now.
                SelectedAddonGroup selectedAddonGroup = presenter.groupMapper.mapFromEntity (presenter.selection);
                AddonSelectionFragment.AddonGroupCallback callback = fragment.listener;
                // The listener may be unset; the fragment is still dismissed below without it.
                if (callback != null) {
                    callback.onAddonGroupSelected (selectedAddonGroup);
                }
                fragment.dismissAllowingStateLoss ();
            }
        }else{
            InAppDialogView inAppDialogView = (InAppDialogView) this.target;
            Intrinsics.checkNotNullParameter (inAppDialogView, "this$0");

            // The id is read before dismiss, so the callback gets it while the dialog is still
            // intact.
            String id = inAppDialogView.message.data.id;
            inAppDialogView.callback.onDismiss (id);
            AppLog.log (inAppDialogView, "In-app dismissed by background click");
            inAppDialogView.dismiss();
        }
    }
}
