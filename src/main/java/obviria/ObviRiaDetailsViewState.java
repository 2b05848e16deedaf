/*
 * Moxy view state for the details screen. Each ObviRiaDetailsView call becomes a command, which is
 * recorded in viewCommands and then forwarded to every attached view. Every command uses
 * AddToEndSingleStrategy, so the queue keeps only the latest call of each method. A view that
 * attaches later is brought up to date by replaying those commands. The nested command classes
 * only store the call arguments and replay them.
 */
package obviria;

import app.catalog.model.ErrorMessage;

import app.catalog.model.Image;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ObviRiaDetailsViewState extends MvpViewState<ObviRiaDetailsView> implements ObviRiaDetailsView {
    @Override
    public final void setProgramDescription(String description) {
        SetProgramDescriptionCommand command = new SetProgramDescriptionCommand(description);
        // beforeApply comes first so the command is stored even when no view is attached. The
        // early return below then leaves it queued for replay on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : views) {
            view.setProgramDescription(description);
        }
        // afterApply is reached only when at least one view received the call.
        viewCommands.afterApply(command);
    }

    @Override
    public final void setProgramName(String name) {
        // Name and description use separate tags, so each keeps its own latest value in the queue.
        SetProgramNameCommand command = new SetProgramNameCommand(name);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : views) {
            view.setProgramName(name);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setCatalogImage(Image image) {
        SetCatalogImageCommand command = new SetCatalogImageCommand(image);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : views) {
            view.setCatalogImage(image);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setProductList(ArrayList products) {
        // The command and every view get the same list object, so any later change to it would
        // also show on replay.
        SetProductListCommand command = new SetProductListCommand(products);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : views) {
            view.setProductList(products);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setupProgressBar(int receivedPoints, Integer requiredPoints) {
        // Both point values are stored as given; a null requiredPoints is kept and replayed as
        // null.
        SetupProgressBarCommand command = new SetupProgressBarCommand(receivedPoints, requiredPoints);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : views) {
            view.setupProgressBar(receivedPoints, requiredPoints);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onShowGoToCatalogButton(boolean show) {
        OnShowGoToCatalogButtonCommand command = new OnShowGoToCatalogButtonCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : views) {
            view.onShowGoToCatalogButton(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onShowLoadingProgress(boolean show) {
        // All loading toggles share one tag. After a load sends true and then false, only false is
        // kept, so a view attaching afterwards never sees the indicator.
        OnShowLoadingProgressCommand command = new OnShowLoadingProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : views) {
            view.onShowLoadingProgress(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class holds the arguments of one call and replays them in apply. The tag passed
     * to super is the method name, and the strategy uses it to find earlier commands of the same
     * kind.
     */
    public final class SetCatalogImageCommand extends ViewCommand {
        public final Image image;

        public SetCatalogImageCommand(Image image) {
            super("setCatalogImage", AddToEndSingleStrategy.class);
            this.image = image;
        }

        /**
         * apply casts the view to ObviRiaDetailsView, so a view of any other type throws
         * ClassCastException.
         */
        @Override
        public final void apply(MvpView view) {
            ((ObviRiaDetailsView) view).setCatalogImage(image);
        }
    }

    public final class SetProgramNameCommand extends ViewCommand {
        public final String name;

        public SetProgramNameCommand(String name) {
            super("setProgramName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public final void apply(MvpView view) {
            ((ObviRiaDetailsView) view).setProgramName(name);
        }
    }

    public final class SetProgramDescriptionCommand extends ViewCommand {
        public final String description;

        public SetProgramDescriptionCommand(String description) {
            super("setProgramDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public final void apply(MvpView view) {
            ((ObviRiaDetailsView) view).setProgramDescription(description);
        }
    }

    public final class SetupProgressBarCommand extends ViewCommand {
        public final int receivedPoints;
        public final Integer requiredPoints;

        public SetupProgressBarCommand(int receivedPoints, Integer requiredPoints) {
            super("setupProgressBar", AddToEndSingleStrategy.class);
            this.receivedPoints = receivedPoints;
            this.requiredPoints = requiredPoints;
        }

        @Override
        public final void apply(MvpView view) {
            ((ObviRiaDetailsView) view).setupProgressBar(receivedPoints, requiredPoints);
        }
    }

    /**
     * The list is stored as a List but replayed as an ArrayList. The cast in apply holds because
     * the only constructor takes an ArrayList.
     */
    public final class SetProductListCommand extends ViewCommand {
        public final List<ObviRiaItem> products;

        public SetProductListCommand(ArrayList products) {
            super("setProductList", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public final void apply(MvpView view) {
            ((ObviRiaDetailsView) view).setProductList((ArrayList) products);
        }
    }

    /**
     * Replays the button visibility as the caller computed it; the command does not recompute it.
     */
    public final class OnShowGoToCatalogButtonCommand extends ViewCommand {
        public final boolean show;

        public OnShowGoToCatalogButtonCommand(boolean show) {
            super("onShowGoToCatalogButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public final void apply(MvpView view) {
            ((ObviRiaDetailsView) view).onShowGoToCatalogButton(show);
        }
    }

    public final class OnShowLoadingProgressCommand extends ViewCommand {
        public final boolean show;

        public OnShowLoadingProgressCommand(boolean show) {
            super("onShowLoadingProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public final void apply(MvpView view) {
            ((ObviRiaDetailsView) view).onShowLoadingProgress(show);
        }
    }

    /**
     * Uses the same store-then-forward pattern as the methods above, for the error calls the view
     * gets through TaskView.
     */
    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        // With no view attached, the error stays queued and is shown when a view attaches.
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // The retry callback is stored in the command, so a view that attaches later replays the
        // error together with the same callback object.
        ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, function0);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ObviRiaDetailsView view : this.views) {
            view.showErrorWithUpdate(errorMessage, function0);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Unlike the commands above, these two are typed to ObviRiaDetailsView, so apply receives the
     * view without a cast.
     */
    public final class ShowErrorCommand extends ViewCommand<ObviRiaDetailsView> {
        public final ErrorMessage errorMessage;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(ObviRiaDetailsView view) {
            view.showError(this.errorMessage);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ObviRiaDetailsView> {
        public final ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> function0;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            super("showErrorWithUpdate", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.function0 = function0;
        }

        @Override
        public final void apply(ObviRiaDetailsView view) {
            view.showErrorWithUpdate(this.errorMessage, this.function0);
        }
    }
}
