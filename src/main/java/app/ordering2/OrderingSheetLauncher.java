/*
 * Opens the ordering bottom sheet through a weakly held FragmentManager and emits an "order"
 * SearchEvent on each call.
 */
package app.ordering2;

import androidx.fragment.app.FragmentManager;

import app.common.Emitters;
import app.dialogs.AlertDialogs;
import app.ordering.OrderingBottomSheetFragment;

import events.AppEvent;

import java.lang.ref.WeakReference;

public final class OrderingSheetLauncher {

    public final AlertDialogs screens;
    public final WeakReference<FragmentManager> fragmentManager;

    public OrderingSheetLauncher(AlertDialogs screens, WeakReference<FragmentManager> fragmentManager) {
        this.screens = screens;
        this.fragmentManager = fragmentManager;
    }

    public final void showOrderingSheet() {
        FragmentManager fm = fragmentManager.get();
        if (fm == null) {
            // A collected FragmentManager is treated as an error rather than a silent no-op.
            throw new IllegalStateException("Fragment Manager can't be null");
        }
        AppEvent.SearchEvent event = new AppEvent.SearchEvent("order");
        Emitters.emit(event);
        // The event is emitted even if the sheet is already open; only the dialog is suppressed
        // while a fragment with this tag exists.
        if (fm.findFragmentByTag("OrderingBottomSheetDialogFragment") == null) {
            new OrderingBottomSheetFragment().showDialog(fm);
        }
    }
}
