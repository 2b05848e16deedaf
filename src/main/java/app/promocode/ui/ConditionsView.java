/*
 * Conditions screen contract: show the condition rows, refresh the offer, toggle the progress bar.
 */
package app.promocode.ui;

import app.catalog.model.OfferInfo;
import app.ui.base.TaskView;

import java.util.ArrayList;

public interface ConditionsView extends TaskView {

    void showConditions(ArrayList<ConditionItem> value);

    void updateOffer(OfferInfo value);

    void showProgressBar(boolean visible);

}
