/*
 * Every RestaurantDetailsView method, including showError and showErrorWithUpdate from TaskView,
 * wraps its arguments in an anonymous Command and passes it to run. run stores the command in the
 * Moxy command queue and applies it to each attached view, so the presenter can call these methods
 * whether or not a view is present.
 */
package details;

import app.catalog.model.Dish;
import app.catalog.model.ErrorMessage;
import app.catalog.model.RestaurantDetails;
import app.catalog.model.Visibility;
import app.catalog.model.Weight;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Records each call of RestaurantDetailsView as a command, so a view attached later gets it replayed. */
public final class RestaurantDetailsViewState extends MvpViewState<RestaurantDetailsView> implements RestaurantDetailsView {

    private abstract static class Command extends ViewCommand<RestaurantDetailsView> {
        Command(String tag) {
            // Each command is tagged with its method's name under AddToEndSingleStrategy, so a
            // repeated call replaces the earlier queued one: calling showMenu and then hideMenu
            // keeps both tags, but showTitle twice leaves only the second title to replay.
            super(tag, AddToEndSingleStrategy.class);
        }
    }

    private void run(Command command) {
        // beforeApply runs first so the command is queued even with no view attached; the early
        // return then skips both applying and afterApply, and the command waits to be replayed to
        // the next view that attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RestaurantDetailsView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(final Weight weight) {
        run(new Command("showTitle") {
            @Override
            public void apply(RestaurantDetailsView view) {
                view.showTitle(weight);
            }
        });
    }

    @Override
    public void showRestaurantDetails(final RestaurantDetails restaurant) {
        run(new Command("showRestaurantDetails") {
            @Override
            public void apply(RestaurantDetailsView view) {
                view.showRestaurantDetails(restaurant);
            }
        });
    }

    @Override
    public void showMenu(final List<Dish> list) {
        run(new Command("showMenu") {
            @Override
            public void apply(RestaurantDetailsView view) {
                view.showMenu(list);
            }
        });
    }

    @Override
    public void hideMenu() {
        run(new Command("hideMenu") {
            @Override
            public void apply(RestaurantDetailsView view) {
                view.hideMenu();
            }
        });
    }

    @Override
    public void showStatus(final Visibility status) {
        run(new Command("showStatus") {
            @Override
            public void apply(RestaurantDetailsView view) {
                view.showStatus(status);
            }
        });
    }

    @Override
    public void showError(final ErrorMessage errorMessage) {
        run(new Command("showError") {
            @Override
            public void apply(RestaurantDetailsView view) {
                view.showError(errorMessage);
            }
        });
    }

    @Override
    public void showErrorWithUpdate(final ErrorMessage errorMessage, final Function0<Unit> retry) {
        // The tag differs from the method name; the retry callback is held in the queued command
        // and handed to each view it reaches.
        run(new Command("onErrorWithUpdate") {
            @Override
            public void apply(RestaurantDetailsView view) {
                view.showErrorWithUpdate(errorMessage, retry);
            }
        });
    }
}
