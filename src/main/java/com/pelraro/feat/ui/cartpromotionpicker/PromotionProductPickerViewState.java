/*
 * Sits between the picker's presenter and its attached views. Each call becomes a command holding
 * its arguments, is recorded in the command queue under its strategy, and is then passed on to
 * every attached view. A view that attaches later gets the stored commands replayed through their
 * apply methods. Of the product lists and progress flags, only the latest of each kind is kept.
 * Errors are not stored.
 */
package com.pelraro.feat.ui.cartpromotionpicker;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/** Moxy view state of the gift-product picker, written as the generated one would be. */
public final class PromotionProductPickerViewState extends MvpViewState<PromotionProductPickerView> implements PromotionProductPickerView {

    @Override
    public void showPromotionProducts(ArrayList<PromotionProductRVItem> list) {
        ShowPromotionProductsCommand command = new ShowPromotionProductsCommand(list);
        // Recording comes before the view check, so a call made while no view is attached is still
        // queued and replayed on attach.
        this.viewCommands.beforeApply(command);
        // With no view attached, the call stops here and afterApply is not reached.
        if (hasNotView()) {
            return;
        }
        for (PromotionProductPickerView view : this.views) {
            view.showPromotionProducts(list);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PromotionProductPickerView view : this.views) {
            view.showProgress(show);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy queues nothing, so an error raised with no view attached is lost and never
     * replayed.
     */
    @Override
    public void showError(String title, String message) {
        ShowErrorCommand command = new ShowErrorCommand(title, message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PromotionProductPickerView view : this.views) {
            view.showError(title, message);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowPromotionProductsCommand extends ViewCommand<PromotionProductPickerView> {
        public final ArrayList<PromotionProductRVItem> list;

        ShowPromotionProductsCommand(ArrayList<PromotionProductRVItem> list) {
            // AddToEndSingleStrategy removes an earlier command of this kind when a new one is
            // queued, so a reattached view gets only the newest list.
            super("showPromotionProducts", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(PromotionProductPickerView view) {
            view.showPromotionProducts(list);
        }
    }

    public final class ShowProgressCommand extends ViewCommand<PromotionProductPickerView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            // A later progress call replaces the earlier one in the queue, so a replay restores
            // only the last shown or hidden state.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PromotionProductPickerView view) {
            view.showProgress(show);
        }
    }

    public final class ShowErrorCommand extends ViewCommand<PromotionProductPickerView> {
        public final String title;
        public final String message;

        ShowErrorCommand(String title, String message) {
            // Never kept in the queue, so a view attaching later does not show this error again.
            super("showError", SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(PromotionProductPickerView view) {
            view.showError(title, message);
        }
    }
}
