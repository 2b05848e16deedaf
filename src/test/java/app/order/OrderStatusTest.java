/*
 * Checks how a backend app.catalog.model.OrderStatus, together with an OrderType and the order's
 * date, maps through OrderStatus.StatusMapper.map to the status an order shows. It also checks the
 * backend status's getName text per order type, and the round trip between that enum and
 * order.OrderStatus. setUp runs before each test so the shared application reference is in place.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.catalog.model.OrderType;
import app.common.CommonUtils;

import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The status an order shows, from the backend status, the order type and the order's date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class OrderStatusTest {
    /**
     * Short names for the two backend statuses used most. They keep them apart from
     * app.order.OrderStatus, which shares the simple name.
     */
    private static final app.catalog.model.OrderStatus ON_WAY = app.catalog.model.OrderStatus.ON_WAY;
    private static final app.catalog.model.OrderStatus WAIT = app.catalog.model.OrderStatus.WAIT;

    @Before
    public void setUp() {
        // CommonUtils.application is a static field. Setting it here points it at Robolectric's
        // application for each test, and the value stays after the test ends.
        CommonUtils.application = RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the current date by whole days and keeps the time of day. A negative count gives a
     * past date.
     */
    private static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    @Test
    public void todaysOrderShowsTheCourierOnlyForDelivery() {
        Date today = new Date();
        // Today, the same backend ON_WAY shows DELIVERY only for delivery orders; pickup and
        // in-place orders show COOKING. WAIT likewise splits into WAIT_FOR_COURIER for delivery
        // and READY_FOR_PICKUP for pickup.
        assertEquals(OrderStatus.DELIVERY, OrderStatus.StatusMapper.map(ON_WAY, OrderType.DELIVERY, today));
        assertEquals(OrderStatus.COOKING, OrderStatus.StatusMapper.map(ON_WAY, OrderType.PICKUP, today));
        assertEquals(OrderStatus.COOKING, OrderStatus.StatusMapper.map(ON_WAY, OrderType.IN_PLACE, today));
        assertEquals(OrderStatus.WAIT_FOR_COURIER, OrderStatus.StatusMapper.map(WAIT, OrderType.DELIVERY, today));
        assertEquals(OrderStatus.READY_FOR_PICKUP, OrderStatus.StatusMapper.map(WAIT, OrderType.PICKUP, today));
    }

    @Test
    public void anOrderForTomorrowOrLaterIsAPreorderWhateverItsStatus() {
        // The date outranks the status. A cancelled order dated one day ahead and a done order
        // five days ahead both show PREORDER, while a done order three days back shows DONE.
        assertEquals(OrderStatus.PREORDER,
                OrderStatus.StatusMapper.map(app.catalog.model.OrderStatus.CANCELLED, OrderType.DELIVERY, daysFromNow(1)));
        assertEquals(OrderStatus.PREORDER,
                OrderStatus.StatusMapper.map(app.catalog.model.OrderStatus.DONE, OrderType.PICKUP, daysFromNow(5)));
        assertEquals(OrderStatus.DONE,
                OrderStatus.StatusMapper.map(app.catalog.model.OrderStatus.DONE, OrderType.PICKUP, daysFromNow(-3)));
    }

    @Test
    public void noDateOrNoStatusShowsNothing() {
        // Either a missing date or a missing backend status yields null rather than a shown
        // status.
        assertNull(OrderStatus.StatusMapper.map(ON_WAY, OrderType.DELIVERY, null));
        assertNull(OrderStatus.StatusMapper.map(null, OrderType.DELIVERY, new Date()));
    }

    @Test
    public void theBackendStatusNamesItsTextByOrderType() {
        assertEquals("Waiting for the courier", WAIT.getName(OrderType.DELIVERY));
        assertEquals("Ready for pickup", WAIT.getName(OrderType.PICKUP));
        assertEquals("Ready for pickup", WAIT.getName(OrderType.IN_PLACE));
        // ON_WAY keeps its courier text even for a pickup order; IN_PLACE shares pickup's text for
        // WAIT.
        assertEquals("Courier is on the way", ON_WAY.getName(OrderType.PICKUP));
    }

    @Test
    public void backendStatusesRoundTripThroughTheEntityMapper() {
        // Loops over every order.OrderStatus constant. fromEntity must give the backend status of
        // the same name, and toEntity must give back the original constant, so a constant present
        // in only one of the two enums fails here.
        for (order.OrderStatus entity : order.OrderStatus.values()) {
            app.catalog.model.OrderStatus status = app.catalog.model.OrderStatus.OrderStatusMapper.fromEntity(entity);
            assertEquals(entity.name(), status.name());
            assertEquals(entity, app.catalog.model.OrderStatus.OrderStatusMapper.toEntity(status));
        }
    }
}
