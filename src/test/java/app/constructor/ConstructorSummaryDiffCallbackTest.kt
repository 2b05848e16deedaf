/*
 * Checks the change payload that the summary adapter's diff callback builds when an add-on row is
 * rebound. Each test builds an old row and a new row for the same modifier and group, varies only
 * the selected count and the group's full flag, and reads the keys of the returned Bundle. When
 * neither value changes, the test expects no payload at all.
 */
package app.constructor

import android.app.Application
import android.os.Bundle
import app.catalog.model.Price
import app.options.model.AddonModifierViewModel
import app.selection2.SelectedAddonModifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An add-on row of the constructor summary rebinds only its count and add button when they change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConstructorSummaryDiffCallbackTest {

    /**
     * The last argument, 3, matters to the first test: a count of 3 in a group that is not full
     * still has to give "add not allowed".
     */
    private val sauce = AddonModifierViewModel("m-1", "Sauce", null, null, Price(30.0), 3)
    private fun row(count: Int, full: Boolean) = ConstructorSummaryAddonItem("g-1", SelectedAddonModifier(sauce, count), full)
    private val callback = ConstructorSummaryAdapter.ConstructorSummaryDiffCallback()

    @Test
    fun reachingTheMaximumSendsTheCountAndDisablesAdding() {
        // The count goes from 2 to 3 while the group stays not full, so the disabled add flag can
        // only come from the count reaching the modifier's 3.
        val payload = callback.getChangePayload(row(2, false), row(3, false)) as Bundle
        assertEquals(3, payload.getInt("extra_addon_count_diff"))
        assertFalse(payload.getBoolean("extra_add_is_allow_diff"))
    }

    @Test
    fun aGroupNoLongerFullAllowsAddingAgain() {
        // Only the full flag changes, so the count key must be absent. The payload holds only the
        // fields that differ.
        val payload = callback.getChangePayload(row(1, true), row(1, false)) as Bundle
        assertTrue(payload.getBoolean("extra_add_is_allow_diff"))
        assertFalse(payload.containsKey("extra_addon_count_diff"))
    }

    @Test
    fun aFullGroupStayingFullChangesNothing() {
        assertNull(callback.getChangePayload(row(1, true), row(1, true)))
    }
}
