/*
 * Checks how Weight.format, given the Robolectric application as context, chooses grams or
 * kilograms on either side of one thousand grams.
 */
package app.catalog.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class WeightTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void formatSwitchesToTheLargerUnitFromOneThousandGrams() {
        assertEquals("350 g", new Weight(350).format(context));
        // 999.6 prints as 1000 g yet stays in grams, so the unit is chosen from the unrounded
        // value.
        assertEquals("1000 g", new Weight(999.6).format(context));
        assertEquals("1.5 kg", new Weight(1500).format(context));
        // An exact 2000 grams prints as 2 kg, with no decimal part.
        assertEquals("2 kg", new Weight(2000).format(context));
    }
}
