/*
 * Checks how Price renders an amount with a currency label and how Quantity renders an amount with
 * its unit, along with Quantity's mapping to the menu model and back. Before each test, the static
 * CommonUtils.application is pointed at the Robolectric application.
 */
package app.catalog.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.common.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Prices with their currency and amounts with their unit, as the menu shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class PriceAndQuantityTest {

    @Before
    public void setUp() {
        // This is a static field, so it is set again before every test rather than only once.
        CommonUtils.application = RuntimeEnvironment.getApplication();
    }

    @Test
    public void priceKeepsAtMostTwoDecimalsAndTheRecognisedCurrency() {
        assertEquals("100 AED", new Price(100.0).formatWithCurrency("AED"));
        assertEquals("12.5 ₽", new Price(12.5).formatWithCurrency("₽"));
        // 3.14159 is cut to 3.14, while 12.5 keeps one decimal and 100.0 keeps none, so trailing
        // zeros are dropped.
        assertEquals("3.14 ₸", new Price(3.14159).formatWithCurrency("₸"));
        // The detailed form writes the rouble sign as RUB.
        assertEquals("450 RUB", new Price(450.0).formatWithCurrencyDetailed("₽"));
    }

    @Test
    public void anUnknownCurrencyLabelIsShownAsRoubles() {
        // EUR is not a recognised label, so the output falls back to ₽.
        assertEquals("99.9 ₽", new Price(99.9).formatWithCurrency("EUR"));
    }

    @Test
    public void quantityRoundsWholeUnitsButKeepsFractionalLitres() {
        // 249.6 grams rounds up to 250.
        assertEquals("250 g", new Quantity(Quantity.QuantityUnit.GRAM, 249.6).formatQuantity());
        assertEquals("330 ml", new Quantity(Quantity.QuantityUnit.MILLILITER, 330.0).formatQuantity());
        // Litres keep their fraction, so 0.5 stays 0.5 instead of rounding.
        assertEquals("0.5 l", new Quantity(Quantity.QuantityUnit.LITER, 0.5).formatQuantity());
        assertEquals("6 pcs", new Quantity(Quantity.QuantityUnit.PIECE, 6.0).formatQuantity());
        // With no unit, formatQuantity returns null rather than a bare number.
        assertNull(new Quantity(null, 6.0).formatQuantity());
    }

    @Test
    public void quantityMapsToTheMenuModelAndBack() {
        Quantity.QuantityMapper mapper = new Quantity.QuantityMapper();
        app.menu.model.Quantity entity = mapper.mapToEntity(new Quantity(Quantity.QuantityUnit.LITER, 1.5));
        assertEquals(1.5, entity.amount, 0.0);
        assertEquals(app.menu.model.Quantity.Unit.LITER, entity.unit);
        Quantity back = mapper.mapFromEntity(entity);
        assertEquals(Quantity.QuantityUnit.LITER, back.unit);
        assertEquals(1.5, back.amount, 0.0);
    }
}
