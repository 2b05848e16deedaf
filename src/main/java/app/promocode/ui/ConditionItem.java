/*
 * List row that wraps one non-null offer condition and is drawn with the personal-offer condition
 * layout; every instance reports item id 0, so an id alone never tells two rows apart.
 */
package app.promocode.ui;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.OfferInfo;
import app.ui.diff.DiffableItem;

import com.pelraro.feat.R;

public final class ConditionItem implements DiffableItem {

    public final OfferInfo.OfferText condition;

    public ConditionItem(final OfferInfo.OfferText condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.condition = condition;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.rv_personal_offer_condition_item;
    }

    @Override
    public final int getItemId() {
        return 0;
    }

}
