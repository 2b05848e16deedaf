/*
 * Exercises the DAOs of FeatDatabase against an in-memory database that is built before each test
 * and closed after it. The DAO methods used here take a continuation, so the Java code calls them
 * through run, which gives each one the continuation of a blocking coroutine and returns its
 * result. The tests cover storing and reading cities, countries, tracked orders and the selected
 * customer place. They also check that a repeated id replaces the stored row, and that deleteAll
 * and clearAllTables empty the tables.
 */
package app.cache.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import app.cache.models.address.AddressDbModel;
import app.cache.models.deliveryzone.DeliveryZoneDbModel;
import app.cache.models.restaurant.RestaurantDbModel;
import app.country.PhoneCountry;
import app.geometry.Offset;
import app.model.DeliveryPriceConditions;
import app.model.PriceCondition;

import com.pelraro.cache.database.room.FeatDatabase;
import com.pelraro.cache.database.room.models.city.CityDbModel;
import com.pelraro.cache.database.room.models.country.CountryDbModel;
import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel;
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opens FeatDatabase (Room finds the committed FeatDatabase_Impl) and goes through its DAOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class FeatDatabaseTest {
    /**
     * Replaced by open before every test, so no rows survive from one test into the next.
     */
    private FeatDatabase db;

    @Before
    public void open() {
        // An in-memory database keeps no file, so each test begins with empty tables.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FeatDatabase.class).build();
    }

    @After
    public void close() {
        // Closing discards the in-memory database together with all of its rows.
        db.close();
    }

    /** Runs one DAO call, written in the continuation-passing form, to its result. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<T>, Object> call) throws InterruptedException {
        // runBlocking starts a coroutine on the calling thread and blocks until it finishes. The
        // lambda passes that coroutine's own continuation to the DAO, so a call that suspends
        // resumes the same coroutine, and its result becomes runBlocking's return value. The cast
        // is unchecked because the Java signatures only promise Object.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<T>) cont));
    }

    private static CityDbModel city(String id, String name) {
        // Every city built here has the same time zone, location and country id "am", so cities
        // differ only by id and name.
        return new CityDbModel(id, name, "Asia/Yerevan", "ACTIVE", new Offset(40.18, 44.51), "fb-1", true, "r-1", "EVN", "am");
    }

    private static CountryDbModel country(String id, String name) {
        // The phone settings reuse the country's name and a fixed prefix +374 and length 8, which
        // is why "kz" also reads back with +374.
        return new CountryDbModel(id, name, new PhoneCountry("MOBILE", name, "+374", "AM", "## ## ## ##", 8), "AMD", true);
    }

    @Test
    public void citiesAreStoredAndReadBack() throws Exception {
        CityDao dao = db.cityDao();
        // insert takes an array, so both rows go in with a single call.
        run(c -> dao.insert(new CityDbModel[]{city("1", "Yerevan"), city("2", "Gyumri")}, c));

        List<CityDbModel> all = run(dao::getAllCities);
        assertEquals(2, all.size());
        CityDbModel one = run(c -> dao.getCityById("2", c));
        assertEquals("Gyumri", one.name);
        assertEquals("Asia/Yerevan", one.timeZone);
        assertEquals(40.18, one.location.latitude, 0);
        assertEquals(44.51, one.location.longitude, 0);
        assertTrue(one.active);
        assertEquals("am", one.countryId);
        // An id with no stored row gives null rather than throwing.
        assertNull(run(c -> dao.getCityById("9", c)));
    }

    @Test
    public void aCityWithTheSameIdReplacesTheOldRow() throws Exception {
        CityDao dao = db.cityDao();
        run(c -> dao.insert(new CityDbModel[]{city("1", "Old")}, c));
        // After a second insert with id "1", only one row remains and it holds the later name. So
        // insert replaces the row on an id conflict.
        run(c -> dao.insert(new CityDbModel[]{city("1", "New")}, c));

        List<CityDbModel> all = run(dao::getAllCities);
        assertEquals(1, all.size());
        assertEquals("New", all.get(0).name);
    }

    @Test
    public void deleteAllEmptiesCities() throws Exception {
        CityDao dao = db.cityDao();
        run(c -> dao.insert(new CityDbModel[]{city("1", "Yerevan"), city("2", "Gyumri")}, c));
        run(dao::deleteAll);
        // The cast gives run's generic result a type that has isEmpty.
        assertTrue(((List<?>) run(dao::getAllCities)).isEmpty());
    }

    @Test
    public void countriesAreStoredAndReadBack() throws Exception {
        CountryDao dao = db.countryDao();
        run(c -> dao.insert(new CountryDbModel[]{country("am", "Armenia"), country("kz", "Kazakhstan")}, c));

        List<CountryDbModel> all = run(dao::getAllCountries);
        assertEquals(2, all.size());
        CountryDbModel kz = run(c -> dao.getCountryById("kz", c));
        assertEquals("Kazakhstan", kz.name);
        assertEquals("AMD", kz.currency);
        // region reads back the PhoneCountry that was passed to the constructor, field by field.
        assertEquals("+374", kz.region.phonePrefix);
        assertEquals(8, kz.region.phoneLength);
        assertNull(run(c -> dao.getCountryById("ru", c)));
    }

    @Test
    public void deleteAllEmptiesCountriesAndReplaceKeepsOneRow() throws Exception {
        CountryDao dao = db.countryDao();
        run(c -> dao.insert(new CountryDbModel[]{country("am", "Armenia")}, c));
        run(c -> dao.insert(new CountryDbModel[]{country("am", "Hayastan")}, c));
        List<CountryDbModel> all = run(dao::getAllCountries);
        assertEquals(1, all.size());
        assertEquals("Hayastan", all.get(0).name);

        run(dao::deleteAll);
        assertTrue(((List<?>) run(dao::getAllCountries)).isEmpty());
    }

    @Test
    public void trackedOrdersAreStoredOncePerId() throws Exception {
        TrackedOrderDao dao = db.trackedOrderDao();
        run(c -> dao.insert(new TrackedOrderDbModel[]{new TrackedOrderDbModel("o-1")}, c));
        // insertAll repeats "o-1", which is already stored, yet the count below is two, so a
        // duplicate id adds no row.
        run(c -> dao.insertAll(new ArrayList<>(Arrays.asList(new TrackedOrderDbModel("o-1"), new TrackedOrderDbModel("o-2"))), c));

        List<TrackedOrderDbModel> all = run(dao::getAll);
        assertEquals(2, all.size());
        // Rows should come back in insertion order: o-1 first, then o-2.
        assertEquals(Arrays.asList("o-1", "o-2"), Arrays.asList(all.get(0).id, all.get(1).id));
    }

    @Test
    public void theSelectedPlaceIsStoredWithItsAddressZoneAndRestaurant() throws Exception {
        CustomerPlaceDao dao = db.customerPlaceDao();
        // With no place stored, the query returns null rather than an empty result.
        assertNull(run(dao::getAllZenriRel));

        // The single null field here should come back as null through getHousing.
        AddressDbModel address = new AddressDbModel("a-1", "k", "Abovyan 1", "door code 12", "1", "Abovyan", "1", "5", "2", "3", null, new Offset(40.1, 44.5));
        // Two price conditions are stored so the read-back can check that both survive and keep
        // their order.
        DeliveryZoneDbModel zone = new DeliveryZoneDbModel("z-1", new DeliveryPriceConditions(Arrays.asList(new PriceCondition(5000, 0), new PriceCondition(0, 500))),
                "NORMAL", "OPEN", "1", 30, "cat-1", Arrays.asList("CASH", "CARD"), "10:00", "23:00");
        RestaurantDbModel restaurant = new RestaurantDbModel("r-1", "Center", "1", "cat-1", 20, "OPEN", null, "LOW", address,
                new RestaurantDbModel.RatingDbModel(4.5f), Arrays.asList("img-1"), Arrays.asList("CASH"), "legal-1", "10:00", "23:00", Arrays.asList("PICKUP"));
        // The address, zone and restaurant are nested inside the place, and the read-back checks
        // reach into each of them.
        CustomerPlaceDbModel place = new CustomerPlaceDbModel("SELECTED_CUSTOMER_PLACE_ID", "c-1", 1, "z-1", true, address, zone, restaurant);
        run(c -> dao.insert(new CustomerPlaceDbModel[]{place}, c));

        // getAllZenriRel returns a single place, which here is the one just inserted.
        CustomerPlaceDbModel read = run(dao::getAllZenriRel);
        assertNotNull(read);
        assertEquals("c-1", read.getCustomerPlaceId());
        assertEquals(1, read.getOrdinal());
        assertTrue(read.getPrimary());
        assertEquals("door code 12", read.getAddress().getDetails());
        assertNull(read.getAddress().getHousing());
        assertEquals(44.5, read.getAddress().getLocation().longitude, 0);
        assertEquals(Arrays.asList("CASH", "CARD"), read.getLocation().getAvailablePaymentTypes());
        assertEquals(2, read.getLocation().getConditions().getDeliveryPriceConditions().size());
        // Index 1 is PriceCondition(0, 500), so a value of 500 there shows the list kept its
        // order.
        assertEquals(500, read.getLocation().getConditions().getDeliveryPriceConditions().get(1).value, 0);
        assertEquals("Center", read.getSettings().getName());
        assertEquals(4.5f, read.getSettings().getRating().getAverageRating(), 0);
        assertEquals(Arrays.asList("PICKUP"), read.getSettings().getAvailableDeliveryTypes());
    }

    @Test
    public void clearAllTablesEmptiesEveryTable() throws Exception {
        // The rows go into two different tables, so the check below shows clearAllTables reaches
        // more than one table.
        run(c -> db.cityDao().insert(new CityDbModel[]{city("1", "Yerevan")}, c));
        run(c -> db.trackedOrderDao().insert(new TrackedOrderDbModel[]{new TrackedOrderDbModel("o-1")}, c));
        // Room refuses clearAllTables on the main thread, which is the test's thread here.
        Thread clear = new Thread(db::clearAllTables);
        clear.start();
        // join waits until clearAllTables has finished, so the reads below see the emptied tables.
        clear.join();
        assertTrue(((List<?>) run(db.cityDao()::getAllCities)).isEmpty());
        assertTrue(((List<?>) run(db.trackedOrderDao()::getAll)).isEmpty());
    }
}
