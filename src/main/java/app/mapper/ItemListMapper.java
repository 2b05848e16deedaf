/*
 * Converts a zone's list of price-condition items between DeliveryZone.ItemListEntity and
 * DeliveryPriceConditions. Each item's name and value are copied into a new object of the other
 * type, keeping list order, and both directions do this copy inline, the same way ItemMapper does.
 */
package app.mapper;

import app.mapping.EntityMapper2;

import app.model.DeliveryPriceConditions;

import app.model.PriceCondition;

import delivery.DeliveryZone;

import java.util.ArrayList;

public final class ItemListMapper extends EntityMapper2<DeliveryPriceConditions, DeliveryZone.ItemListEntity> {

    public final ItemMapper itemMapper = new ItemMapper();

    @Override
    public final DeliveryPriceConditions mapFromEntity(final DeliveryZone.ItemListEntity from) {
        final Iterable<DeliveryZone.ItemListEntity.ItemEntity> itemList = (Iterable) from.items;
        // Presized from the items' size when they form a Collection, else 10; an empty list gives
        // an empty DeliveryPriceConditions.
        final ArrayList<PriceCondition> arrayList = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemList, 10)
        );
        for (DeliveryZone.ItemListEntity.ItemEntity item: itemList) {
            // Only touches itemMapper; the conversion itself happens on the next line.
            this.itemMapper.getClass();
            arrayList.add(new PriceCondition(item.name, item.value));
        }
        return new DeliveryPriceConditions(arrayList);
    }

    @Override
    public final DeliveryZone.ItemListEntity mapToEntity(final DeliveryPriceConditions from) {
        // Raw cast to Iterable, as the list is only read.
        final Iterable<PriceCondition> itemList = (Iterable) from.items;
        final ArrayList<DeliveryZone.ItemListEntity.ItemEntity> arrayList = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemList, 10)
        );
        for (PriceCondition item: itemList) {
            this.itemMapper.getClass();
            arrayList.add(new DeliveryZone.ItemListEntity.ItemEntity(
                    item.name,
                    item.value
            ));
        }
        // The new entity wraps a fresh list, so later changes to it do not reach the source
        // DeliveryPriceConditions.
        return new DeliveryZone.ItemListEntity(arrayList);
    }

}
