package promotiondetails;

import app.catalog.model.Notice;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Moxy view state of the promotion details sheet: the last promotion is replayed to a view that attaches later. */
public final class PromotionDetailsViewState extends MvpViewState<PromotionDetailsView> implements PromotionDetailsView {

    public final class ShowPromotionCommand extends ViewCommand<PromotionDetailsView> {
        public final Notice promotion;

        ShowPromotionCommand(Notice promotion) {
            super("showPromotion", AddToEndSingleStrategy.class);
            this.promotion = promotion;
        }

        @Override
        public void apply(PromotionDetailsView view) {
            view.showPromotion(promotion);
        }
    }

    @Override
    public void showPromotion(Notice promotion) {
        ShowPromotionCommand command = new ShowPromotionCommand(promotion);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PromotionDetailsView view : views) {
            view.showPromotion(promotion);
        }
        viewCommands.afterApply(command);
    }
}
