/*
 * Stands between the add-on picker's presenter and its views. Each view method builds a command,
 * queues it through viewCommands.beforeApply, stops there when no view is attached, and otherwise
 * calls every attached view directly before afterApply. Queued commands are replayed through their
 * apply methods, so a view that attaches later gets the list, price and errors it missed. All four
 * commands use AddToEndSingleStrategy, so repeated updates of one kind do not pile up in the
 * queue.
 */
package addonselection;

// The Moxy view state of AddonSelectionView, written in the pattern of its committed siblings (ui.selector.SelectorViewState).

import app.addon.selection.AddonSelectionRvItem;

import app.catalog.model.ErrorMessage;
import app.catalog.model.Price;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Implements AddonSelectionView itself, so the presenter calls it exactly as it would call a view.
 */
public final class AddonSelectionViewState extends MvpViewState<AddonSelectionView> implements AddonSelectionView
{
    public final class ShowAddonsCommand extends ViewCommand<AddonSelectionView>{
        public final List<AddonSelectionRvItem> items;
        /**
         * The list is stored by reference, not copied, so a later replay shows what the list holds
         * at that time.
         */
        public ShowAddonsCommand(List arrayList) {
            // AddToEndSingleStrategy keeps only the latest command with this tag, so a reattached
            // view receives the last list rather than every update.
            super("showAddons", AddToEndSingleStrategy.class);
            this.items = arrayList;
        }
        @Override
        public final void apply(AddonSelectionView addonSelectionView) {
            // Runs only when a queued command is replayed to a view; live updates call the view
            // straight from showAddons.
            addonSelectionView.showAddons(this.items);
        }
    }
    
    public final class ShowPriceCommand extends ViewCommand<AddonSelectionView> {
        /**
         * The price the view is told to show; a null price is passed through unchanged.
         */
        public final Price totalPrice;

        public ShowPriceCommand(Price price) {
            super("showPrice", AddToEndSingleStrategy.class);
            this.totalPrice = price;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AddonSelectionView addonSelectionView) {
            addonSelectionView.showPrice(this.totalPrice);
        }
    }

    @Override // addonselection.AddonSelectionView
    public final void showAddons(List<AddonSelectionRvItem> arrayList) {
        AddonSelectionViewState.ShowAddonsCommand showAddonsCommand = new AddonSelectionViewState.ShowAddonsCommand(arrayList);
        // The command is queued before the view check, so an update made while no view is attached
        // is replayed on attach.
        this.viewCommands.beforeApply(showAddonsCommand);
        // With no view attached, afterApply is skipped and the command stays queued.
        if (this.hasNotView()) {
            return;
        }
        for (AddonSelectionView addonSelectionView : views) {
            addonSelectionView.showAddons(arrayList);
        }
        this.viewCommands.afterApply(showAddonsCommand);
    }

    @Override // addonselection.AddonSelectionView
    public final void showPrice(Price price) {
        AddonSelectionViewState.ShowPriceCommand showPriceCommand = new AddonSelectionViewState.ShowPriceCommand(price);
        // Same queue-then-deliver order as the list update.
        this.viewCommands.beforeApply(showPriceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddonSelectionView addonSelectionView : views) {
            addonSelectionView.showPrice(price);
        }
        this.viewCommands.afterApply(showPriceCommand);
    }

    @Override
    public final void showError(final ErrorMessage errorMessage) {
        // The same error object goes into the queue and to the live views, so a replayed error
        // matches what was shown.
        final ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final AddonSelectionView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<AddonSelectionView> {
        public final ErrorMessage errorMessage;

        /**
         * Package-private, unlike the list and price commands, so only code in this package builds
         * it.
         */
        ShowErrorCommand(final ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(final AddonSelectionView view) {
            view.showError(this.errorMessage);
        }
    }

    @Override
    public final void showErrorWithUpdate(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The retry callback travels with the command, so a view attached after the failure still
        // gets a working retry, not only the message.
        final ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final AddonSelectionView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<AddonSelectionView> {
        public final ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        ShowErrorWithUpdateCommand(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.retry = retry;
        }

        @Override
        public void apply(final AddonSelectionView view) {
            // Hands the stored callback back unchanged, so a retry tapped on the replayed error
            // runs the same callback the caller passed.
            view.showErrorWithUpdate(this.errorMessage, this.retry);
        }
    }
}
