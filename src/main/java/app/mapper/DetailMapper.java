/*
 * Converts delivery zones in both directions between the domain DeliveryZone and its stored form
 * DeliveryZoneDbModel. Price conditions go through the held ItemListMapper; load level, port state
 * and each payment type are stored as their toString text and parsed back with valueOf; the locale
 * is split into separate language and region fields and rebuilt on the way back.
 */
package app.mapper;

import app.state.LoadLevel;

import app.state.PortState;

import app.mapping.EntityMapper2;

import app.payment.PaymentType;

import app.db.DeliveryZoneDbModel;

import app.model.DeliveryPriceConditions;

import delivery.DeliveryZone;

import app.locale.LocaleInfo;

import java.util.ArrayList;

public final class DetailMapper extends EntityMapper2<DeliveryZoneDbModel, DeliveryZone> {

    /**
     * One ItemListMapper per DetailMapper, used by both directions.
     */
    public final ItemListMapper itemListMapper = new ItemListMapper();

    @Override
    public final DeliveryZoneDbModel mapFromEntity(final DeliveryZone from) {
        final DeliveryPriceConditions priceConditions = this.itemListMapper.mapFromEntity(
                from.priceConditions
        );
        final String loadLevel = from.loadLevel.toString();
        final String portState = from.portState.toString();
        // The list is only read, so the raw cast to Iterable is enough.
        final Iterable<PaymentType> paymentTypeList = (Iterable) from.paymentTypes;
        // collectionSizeOrDefault gives the size when paymentTypes is a Collection and 10
        // otherwise, so three payment types presize the list to 3.
        final ArrayList<String> arrayList = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(paymentTypeList, 10)
        );
        // Payment type order is kept, so mapToEntity rebuilds the list in the same order.
        for (PaymentType paymentType: paymentTypeList) {
            arrayList.add(paymentType.toString());
        }
        // The locale must not be null, since its language and region are read directly for the two
        // stored fields.
        final LocaleInfo locale = from.locale;
        return new DeliveryZoneDbModel(
                from.id,
                priceConditions,
                loadLevel,
                portState,
                from.title,
                from.priority,
                from.code,
                arrayList,
                locale.language,
                locale.region
        );
    }

    @Override
    public final DeliveryZone mapToEntity(final DeliveryZoneDbModel from) {
        final DeliveryZone.ItemListEntity priceConditions = this.itemListMapper.mapToEntity(
                from.priceConditions
        );
        // Parses the text mapFromEntity wrote with toString; the round trip holds only while
        // toString yields names valueOf accepts, and any other stored text makes this call fail.
        final LoadLevel loadLevel = LoadLevel.valueOf(from.loadLevel);
        final PortState portState = PortState.valueOf(from.portState);
        final Iterable<String> paymentTypeList = (Iterable) from.paymentTypes;
        final ArrayList<PaymentType> arrayList = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(paymentTypeList, 10)
        );
        for (String paymentType: paymentTypeList) {
            arrayList.add(PaymentType.valueOf(paymentType));
        }
        final String language = from.language;
        final String region = from.region;
        // Rebuilds the locale from its two stored parts, reversing the split done in
        // mapFromEntity.
        final LocaleInfo localeInfo = new LocaleInfo(language, region);
        return new DeliveryZone(
                from.id,
                priceConditions,
                loadLevel,
                portState,
                from.title,
                from.priority,
                from.code,
                arrayList,
                localeInfo
        );
    }

}
