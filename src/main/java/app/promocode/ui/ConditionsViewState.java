/*
 * Moxy view state for the conditions screen. Each ConditionsView call is wrapped in a command,
 * offered to the command queue, and then forwarded to every attached view, so that a view
 * attaching later can have the queued calls replayed. All five commands use AddToEndSingleStrategy
 * with distinct tags, so the queue keeps at most the latest of each kind: condition list, offer,
 * progress state, plain error and error with retry.
 */
package app.promocode.ui;

import app.catalog.model.ErrorMessage;
import app.catalog.model.OfferInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ConditionsViewState extends MvpViewState<ConditionsView> implements ConditionsView {

    @Override
    public void showConditions(final ArrayList conditions) {
        UpdateConditionsCommand cmd = new UpdateConditionsCommand(conditions);
        // Queuing happens before the attached-view check, so a call made while detached is still
        // replayed on the next attach.
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;

        for (ConditionsView v : views) {
            v.showConditions(conditions);
        }

        viewCommands.afterApply(cmd);
    }

    @Override
    public void updateOffer(final OfferInfo offer) {
        UpdateOfferCommand cmd = new UpdateOfferCommand(offer);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;
        for (ConditionsView v : views) {
            v.updateOffer(offer);
        }

        viewCommands.afterApply(cmd);
    }

    @Override
    public void showErrorWithUpdate(final ErrorMessage reason, final Function0<Unit> onUpdate) {
        // The retry callback is stored with the error, so a replayed error still offers the same
        // update action.
        ShowErrorWithUpdateCommand cmd = new ShowErrorWithUpdateCommand(reason, onUpdate);
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;

        for (ConditionsView v : views) {
            v.showErrorWithUpdate(reason, onUpdate);
        }

        viewCommands.afterApply(cmd);
    }

    @Override
    public void showProgressBar(final boolean visible) {
        // Only the last visibility value stays in the queue; for example, showing and then hiding
        // while detached replays just the hide.
        ShowProgressBarCommand cmd = new ShowProgressBarCommand(visible);
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;

        for (ConditionsView v : views) {
            v.showProgressBar(visible);
        }

        viewCommands.afterApply(cmd);
    }

    @Override
    public void showError(ErrorMessage errorMessage) {
        // A new plain error replaces only an earlier plain error; a queued error with retry stays,
        // because its tag differs.
        ShowErrorCommand cmd = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;

        for (ConditionsView v : views) {
            v.showError(errorMessage);
        }

        viewCommands.afterApply(cmd);
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ConditionsView> {

        public final ErrorMessage error;
        public final Function0<Unit> retry;

        public ShowErrorWithUpdateCommand(final ErrorMessage error, final Function0 retry) {
            // AddToEndSingleStrategy matches on this tag string, so changing it changes which
            // queued command a new one replaces.
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = error;
            this.retry = retry;
        }

        @Override
        public void apply(final ConditionsView view) {
            view.showErrorWithUpdate(error, retry);
        }

    }

    public final class UpdateConditionsCommand extends ViewCommand<ConditionsView> {

        public final List<ConditionItem> conditions;

        public UpdateConditionsCommand(final ArrayList conditions) {
            super("onUpdateConditions", AddToEndSingleStrategy.class);
            // The command keeps this very list instance, not a copy, so changing the list after
            // the call also changes what a replay shows.
            this.conditions = conditions;
        }

        @Override
        public void apply(final ConditionsView view) {
            // The stored list can be handed back as an ArrayList because the constructor only
            // receives ArrayList values.
            view.showConditions((ArrayList) conditions);
        }

    }

    public final class ShowProgressBarCommand extends ViewCommand<ConditionsView> {

        public final boolean visible;

        public ShowProgressBarCommand(final boolean visible) {
            super("onShowProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(final ConditionsView view) {
            view.showProgressBar(visible);
        }

    }

    public final class UpdateOfferCommand extends ViewCommand<ConditionsView> {

        public final OfferInfo offer;

        public UpdateOfferCommand(final OfferInfo offer) {
            super("onUpdateOffer", AddToEndSingleStrategy.class);
            this.offer = offer;
        }

        @Override
        public void apply(final ConditionsView view) {
            view.updateOffer(offer);
        }

    }

    public final class ShowErrorCommand extends ViewCommand<ConditionsView> {

        public final ErrorMessage error;

        public ShowErrorCommand(final ErrorMessage error) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final ConditionsView view) {
            view.showError(error);
        }

    }

}
