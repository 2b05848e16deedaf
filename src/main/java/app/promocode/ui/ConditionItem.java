package app.promocode.ui;

import app.catalog.model.OfferInfo;
import app.ui.diff.DiffableItem;

import com.pelraro.feat.R;

import util.collections.l_2;

/**
 * One offer condition, shown as one checkbox row.
 */
public final class ConditionItem implements DiffableItem {

    public final OfferInfo.OfferText condition;

    public ConditionItem(final OfferInfo.OfferText condition) {
        l_2.f(condition, "condition");
        this.condition = condition;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.rv_personal_offer_condition_item;
    }

    @Override
    public final int getItemId() {
        // Every item reports id 0, so ids cannot tell two conditions apart.
        return 0;
    }

}
