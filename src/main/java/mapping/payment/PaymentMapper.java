/*
 * Converts a cart summary to and from its database row form. toModel stores each state and list
 * element as its toString text, maps the address through AddressMapper, unwraps the rating into a
 * float holder and splits the locale into code and name. toEntity reverses each step, reading the
 * text back with valueOf, so the two directions must agree on that text. The generic overrides
 * only cast and delegate, so a value of the wrong type fails with ClassCastException.
 */
package mapping.payment;

import app.mapping.EntityMapper2;
import kotlin.collections.CollectionsKt;

import app.state.LoadLevel;
import app.state.PortState;
import app.state.ServiceState;

import java.util.ArrayList;
import java.util.List;

import cart.CartSummaryModel;
import restaurant.Rating;
import restaurant.ServiceOption;

import payment.PaymentType;

import storage.AddressDbModel;
import app.address.AddressEntity;
import locale.LocaleInfo;
import database.RestaurantDbModel;
import addressmapping.AddressMapper;

public final class PaymentMapper extends EntityMapper2 {
    public static RestaurantDbModel toModel(CartSummaryModel from) {
        String port = from.port.toString();
        // Only service may be null, and it stays null in the row; port, loadLevel, rating and
        // locale are dereferenced directly and throw if null.
        String service = from.service != null ? from.service.toString() : null;
        String loadLevel = from.loadLevel.toString();
        new AddressMapper();
        AddressEntity addressModel = from.address;
        AddressDbModel address = AddressMapper.toModel(addressModel);
        float value = from.rating.value;
        RestaurantDbModel.RatingDbModel ratingDbModel = new RestaurantDbModel.RatingDbModel(value);
        List<PaymentType> list = from.paymentTypes;
        // collectionSizeOrDefault gives the exact size for a Collection and 10 otherwise; it only
        // presizes the list.
        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        // Order and duplicates are kept exactly as in the source list.
        ArrayList<String> paymentTypesDbModel = new ArrayList<>(size);
        for (PaymentType item : list) {
            paymentTypesDbModel.add(item.toString());
        }
        LocaleInfo locale = from.locale;
        String localeCode = locale.code;
        List<ServiceOption> list2 = from.serviceOptions;
        int size2 = CollectionsKt.collectionSizeOrDefault(list2, 10);
        ArrayList<String> serviceOptionsDbModel = new ArrayList<>(size2);
        for (ServiceOption serviceOption : list2) {
            serviceOptionsDbModel.add(serviceOption.toString());
        }
        // The tags list is passed through by reference in both directions, not copied.
        List<String> tags = from.tags;
        String phone = from.phone;
        String id = from.id;
        String title = from.title;
        String subtitle = from.subtitle;
        String caption = from.caption;
        int count = from.count;
        String localeName = locale.name;
        // The argument order differs from the entity constructor: here phone comes before the
        // locale code and name.
        return new RestaurantDbModel(id, title, subtitle, caption, count, port, service, loadLevel, address, ratingDbModel, tags, paymentTypesDbModel, phone, localeCode, localeName, serviceOptionsDbModel);
    }

    public static CartSummaryModel toEntity(RestaurantDbModel from) {
        // valueOf throws IllegalArgumentException for text that names no constant, so one
        // unrecognised stored value makes the whole conversion fail.
        PortState port = PortState.valueOf(from.port);
        String serviceState = from.serviceState;
        // A null stored service state maps back to a null ServiceState.
        ServiceState service = serviceState != null ? ServiceState.valueOf(serviceState) : null;
        LoadLevel loadLevel = LoadLevel.valueOf(from.loadLevel);
        new AddressMapper();
        AddressDbModel addressDbModel = from.address;
        AddressEntity address = AddressMapper.toEntity(addressDbModel);
        float value = from.rating.value;
        Rating rating = new Rating(value);
        List<String> list = from.paymentTypes;
        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList paymentTypes = new ArrayList<>(size);
        for (String str : list) {
            // Each stored string must match a constant name exactly: for example "CARD" gives
            // CARD, while "card" throws because valueOf is case-sensitive.
            paymentTypes.add(PaymentType.valueOf(str));
        }
        String localeCode = from.localeCode;
        String localeName = from.localeName;
        // Rebuilds LocaleInfo from the two columns toModel wrote, code first and then name.
        LocaleInfo locale = new LocaleInfo(localeCode, localeName);
        List<String> list2 = from.serviceOptions;
        int size2 = CollectionsKt.collectionSizeOrDefault(list2, 10);
        ArrayList serviceOptions = new ArrayList<>(size2);
        for (String str2 : list2) {
            serviceOptions.add(ServiceOption.valueOf(str2));
        }
        List<String> tags = from.tags;
        String phone = from.phone;
        String id = from.id;
        String title = from.title;
        String subtitle = from.subtitle;
        String caption = from.caption;
        int count = from.count;
        return new CartSummaryModel(id, title, subtitle, caption, count, port, service, loadLevel, address, rating, tags, paymentTypes, locale, phone, serviceOptions);
    }

    @Override
    public final Object mapFromEntity(Object entity) {
        return toModel((CartSummaryModel) entity);
    }

    @Override
    public final Object mapToEntity(Object model) {
        return toEntity((RestaurantDbModel) model);
    }
}
