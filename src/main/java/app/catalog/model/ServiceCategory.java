/*
 * Builds a ServiceCategory from a ServiceCategoryEntity by converting each of the entity's items
 * with ServiceItemMapper.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import java.util.ArrayList;
import java.util.List;
import services.ServiceCategoryEntity;
import services.ServiceItemEntity;

public final class ServiceCategory {
    public final String id;
    public final List<ServiceItem> items;

    public ServiceCategory(String id, String name, String description, ArrayList items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.items = items;
    }
    public static final class ServiceCategoryMapper extends EntityMapper2<ServiceCategory, ServiceCategoryEntity> {
        public final ServiceItem.ServiceItemMapper serviceItemMapper = new ServiceItem.ServiceItemMapper();

        @Override
        public final ServiceCategory mapFromEntity(ServiceCategoryEntity entity) {
            Intrinsics.checkNotNullParameter(entity, "from");
            Iterable<ServiceItemEntity> itemsFrom = (Iterable) entity.items;
            // Presizes the list to the source size when items is a Collection and to 10 otherwise.
            // The loop keeps the source order, and an empty source gives an empty list.
            ArrayList listTo = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemsFrom, 10));
            for (ServiceItemEntity serviceItemEntity : itemsFrom) {
                listTo.add(serviceItemMapper.fromEntity(serviceItemEntity));
            }
            // The constructor rejects a null name or description, so such an entity fails here
            // after its items are already mapped.
            return new ServiceCategory(entity.id, entity.name, entity.description, listTo);
        }
    }
}
