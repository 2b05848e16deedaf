/*
 * Callback that receives the condition type of a tapped condition row.
 */
package com.pelraro.feat.ui.deliveryaddressselection;

public interface ConditionClickListener {

    void onConditionClick(ConditionItem.ConditionType conditionType);

}
