/*
 * Keeps the QR card's calls as Moxy commands and passes them on to every attached view. Each
 * method queues its command before checking for views, then calls the views directly.
 * AddToEndSingleStrategy keeps only the latest command of each class, so a view that attaches
 * later gets the last drawable and the last hidden flag.
 */
package qrdialog;

import g9.QrDrawableState;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of the QR card: each call is kept (one per method) and replayed to a view that
 * attaches later.
 */
public final class QrDetailsViewState extends MvpViewState<QrDetailsView> implements QrDetailsView {

    /**
     * Replays showQrCode with its stored drawable when the queue restores a view.
     */
    public final class ShowQrCodeCommand extends ViewCommand<QrDetailsView> {
        public final QrDrawableState qrDrawable;

        ShowQrCodeCommand(QrDrawableState qrDrawable) {
            super("showQrCode", AddToEndSingleStrategy.class);
            this.qrDrawable = qrDrawable;
        }

        @Override
        public void apply(QrDetailsView view) {
            view.showQrCode(qrDrawable);
        }
    }

    @Override
    public void showQrCode(QrDrawableState qrDrawable) {
        ShowQrCodeCommand command = new ShowQrCodeCommand(qrDrawable);
        // Queued before the view check, so calls made while no view is attached still reach a view
        // that attaches later.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (QrDetailsView view : views) {
            view.showQrCode(qrDrawable);
        }
        viewCommands.afterApply(command);
    }

    public final class SetContentHiddenCommand extends ViewCommand<QrDetailsView> {
        public final boolean isHiddenContent;

        SetContentHiddenCommand(boolean isHiddenContent) {
            super("setContentHidden", AddToEndSingleStrategy.class);
            this.isHiddenContent = isHiddenContent;
        }

        @Override
        public void apply(QrDetailsView view) {
            view.setContentHidden(isHiddenContent);
        }
    }

    @Override
    public void setContentHidden(boolean isHiddenContent) {
        SetContentHiddenCommand command = new SetContentHiddenCommand(isHiddenContent);
        // For example, setContentHidden(false) then setContentHidden(true) with no view attached
        // leaves only the true command in the queue, and that is what is replayed on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (QrDetailsView view : views) {
            view.setContentHidden(isHiddenContent);
        }
        viewCommands.afterApply(command);
    }
}
