/*
 * Builds backend response objects by hand and runs them through the mapper classes nested in each
 * response, then checks the resulting entities field by field. Besides the normal mapping, the
 * tests cover edge cases the mappers handle: a city with no default flag or an unknown time zone,
 * a customer with an unknown sex, and a bonus transaction with an unknown type. The last test
 * chains two mappers, from response to TransferEntity and from entity to the parcelable Transfer,
 * so a type has to survive both steps.
 */
package com.pelraro.remote.model.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.catalog.model.Transfer;
import customer.Customer;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;
import org.junit.Test;
import shop.config.Branch;
import transfer.TransferEntity;

/** Backend responses mapped into the app's entities through the DTOs' own mappers. */
public class DtoMappingTest {

    /**
     * One city response with fixed fields. Only the zone name and the default flag, which the
     * tests vary, come in as arguments.
     */
    private static CityResponse city(String timeZone, Boolean isDefault) {
        return new CityResponse("Kazan", "c1", timeZone, isDefault, new CityResponse.Location(55.79, 49.12),
                "fb1", "r1", "KZN", "ru");
    }

    @Test
    public void cityMapsToAnActivatedBranchWithItsZoneAndPoint() {
        Branch branch = new CityResponse.CityResponseMapper().mapToEntity(city("Europe/Moscow", true));

        assertEquals("c1", branch.id);
        assertEquals("Kazan", branch.name);
        assertEquals("Europe/Moscow", branch.timeZone.getID());
        assertEquals(Branch.BranchStatus.ACTIVATED, branch.status);
        assertEquals(55.79, branch.location.latitude, 0.0);
        assertEquals(49.12, branch.location.longitude, 0.0);
        assertTrue(branch.enabled);
        assertEquals("r1", branch.defaultRestaurantId);
        assertEquals("ru", branch.countryId);
    }

    @Test
    public void cityWithoutDefaultFlagIsNotDefaultAndAnUnknownZoneFallsBackToGmt() {
        // A null default flag is expected to map to enabled false rather than fail. A zone name
        // the JDK does not know is expected to yield GMT, which matches what TimeZone.getTimeZone
        // returns for an unknown ID.
        Branch branch = new CityResponse.CityResponseMapper().mapToEntity(city("Mars/Olympus", null));

        assertFalse(branch.enabled);
        assertEquals("GMT", branch.timeZone.getID());
    }

    @Test
    public void customerGenderAndBirthdayAreMappedAndAnUnknownSexIsDropped() {
        CustomerResponse response = new CustomerResponse(null, "av1", "+79990000000", null, "FEMALE",
                "1990-05-17", null, "c1", Collections.emptyList(), "Hello");
        Customer customer = new CustomerResponse.EntityMapper().mapToEntity(response);

        assertNull(customer.fullName);
        assertEquals(Customer.GenderEntity.FEMALE, customer.gender);
        // The birthday is read back in UTC. For the string 1990-05-17, the year, month and day in
        // that zone must be exactly 1990, May and 17.
        Calendar birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        birthday.setTime(customer.birthday);
        assertEquals(1990, birthday.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, birthday.get(Calendar.MONTH));
        assertEquals(17, birthday.get(Calendar.DAY_OF_MONTH));
        assertNull(customer.birthdayModerate);

        CustomerResponse other = new CustomerResponse(null, null, "+79990000000", null, "OTHER",
                null, null, null, Collections.emptyList(), null);
        // A sex string outside the gender enum, here OTHER, gives a null gender rather than an
        // exception.
        assertNull(new CustomerResponse.EntityMapper().mapToEntity(other).gender);
    }

    @Test
    public void bonusTransactionTypeReachesTheParcelableTransfer() {
        BonusTransactionResponse refill = new BonusTransactionResponse("o1", "101", 150,
                "2024-03-01T10:15:00.000", "REFILL");
        TransferEntity entity = new BonusTransactionResponse.EntityMapper().mapToEntity(refill);
        assertEquals(TransferEntity.BonusTransactionType.REFILL, entity.type);
        assertEquals(150, entity.bonusAmount);

        Transfer transfer = Transfer.TransferMapper.fromEntity(entity);
        // The entity's REFILL is expected to arrive in the Transfer as REFILE, the constant as it
        // is named in that enum.
        assertEquals(Transfer.TransferType.REFILE, transfer.type);
        assertEquals("o1", transfer.id);
        assertEquals("101", transfer.code);
        assertEquals(150, transfer.amount);

        BonusTransactionResponse unknown = new BonusTransactionResponse(null, null, 5,
                "2024-03-01T10:15:00.000", "EXPIRED");
        TransferEntity unknownEntity = new BonusTransactionResponse.EntityMapper().mapToEntity(unknown);
        // An unknown type string, here EXPIRED, maps to null. It stays null through the second
        // mapper as well.
        assertNull(unknownEntity.type);
        assertNull(Transfer.TransferMapper.fromEntity(unknownEntity).type);
    }
}
