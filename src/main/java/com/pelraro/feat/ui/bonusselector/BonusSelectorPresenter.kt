package com.pelraro.feat.ui.bonusselector

import app.bonuses.BonusesView
import com.pelraro.feat.ui.base.FeatPresenter

class BonusSelectorPresenter(val minimum: Int, val maximum: Int, selected: Int) :
    FeatPresenter<BonusesView>(
    ) {

    /**
     * The initial value is stored as given and is not clamped.
     */
    var selected: Int = selected

    // Null and negative values fall back to zero, larger values are capped at the maximum
    fun selectBonuses(value: Int?) {
        var validValue: Int = 0
        if (value != null)
            // With maximum 500, a value of 700 becomes 500, -3 becomes 0, and 120 stays 120.
            validValue = if (value > maximum) maximum else if (value < 0) 0 else value
        selected = validValue
        viewState.showBonuses(selected)
    }
}
