/*
 * Returns true only for a non-null time-span string that parses to more than zero milliseconds;
 * null is rejected before any parsing.
 */
package cloud.galvenor.mobile_sdk.inapp.data.validators

import androidx.compose.ui.platform.q0_2
import timespan.TimeSpanParser

internal class TimeSpanPositiveValidator : Validator<String?> {

    override fun isValid(item: String?): Boolean = q0_2.H(false) {
        item != null && TimeSpanParser.parseToMillis(item) > 0

    }
}
