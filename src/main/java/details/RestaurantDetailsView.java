package details;

import app.catalog.model.Dish;
import app.catalog.model.RestaurantDetails;
import app.catalog.model.Visibility;
import app.catalog.model.Weight;
import app.ui.base.TaskView;
import java.util.List;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/** The restaurant card: its distance as the title, its details, its menu and its status. */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RestaurantDetailsView extends TaskView {
    void showTitle(Weight weight);

    void showRestaurantDetails(RestaurantDetails restaurant);

    void showMenu(List<Dish> list);

    void hideMenu();

    void showStatus(Visibility status);
}
