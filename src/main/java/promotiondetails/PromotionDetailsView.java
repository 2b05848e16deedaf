package promotiondetails;

import app.catalog.model.Notice;
import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/** The promotion details sheet as its presenter drives it: the promotion once loaded. */
public interface PromotionDetailsView extends MvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPromotion(Notice promotion);
}
