/*
 * Checks how BonusSelectorPresenter clamps a requested bonus amount, using a view that only
 * records each amount passed to showBonuses.
 */
package com.pelraro.feat.ui.bonusselector

import app.bonuses.BonusesView
import app.catalog.model.ErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bonus picker keeps the chosen amount within 0..maximum and shows what it kept. */
class BonusSelectorPresenterTest {

    private class ShownBonuses : BonusesView {
        val shown = mutableListOf<Int>()
        override fun showBonuses(bonuses: Int) {
            shown += bonuses
        }
        override fun showError(errorMessage: ErrorMessage) = Unit
        override fun showErrorWithUpdate(errorMessage: ErrorMessage, function0: () -> Unit) = Unit
    }

    @Test
    fun chosenBonusesAreClampedToZeroAndTheMaximum() {
        // With these arguments the cap is 500, as the first assertion shows: 700 is cut to 500,
        // and the larger 1200 does not bound the choice.
        val presenter = BonusSelectorPresenter(1200, 500, 0)
        val view = ShownBonuses()
        presenter.attachView(view)

        presenter.selectBonuses(700)
        assertEquals(500, presenter.selected)
        presenter.selectBonuses(-3)
        assertEquals(0, presenter.selected)
        presenter.selectBonuses(120)
        assertEquals(120, presenter.selected)
        // A null request is kept as zero.
        presenter.selectBonuses(null)
        assertEquals(0, presenter.selected)

        // Each selection is shown once and in order, with the kept value rather than the requested
        // one: 700 shows as 500 and -3 as 0.
        assertEquals(listOf(500, 0, 120, 0), view.shown)
    }
}
