/*
 * Converts one price-condition item between DeliveryZone.ItemListEntity.ItemEntity and
 * PriceCondition by copying name and value. EntityMapper2 is used raw, so both methods take Object
 * and cast, and a wrong argument type throws ClassCastException.
 */
package app.mapper;

import app.mapping.EntityMapper2;

import app.model.PriceCondition;

import delivery.DeliveryZone;

public final class ItemMapper extends EntityMapper2 {

    public ItemMapper() {
        super();
    }

    @Override
    public final Object mapFromEntity(final Object entity) {
        final DeliveryZone.ItemListEntity.ItemEntity from = (DeliveryZone.ItemListEntity.ItemEntity) entity;
        return new PriceCondition(from.name, from.value);
    }

    @Override
    public final Object mapToEntity(final Object model) {
        final PriceCondition from = (PriceCondition) model;
        return new DeliveryZone.ItemListEntity.ItemEntity(from.name, from.value);
    }

}
