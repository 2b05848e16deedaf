/*
 * Converts option groups between the domain form and OptionGroupEntity. OptionGroupMapper walks a
 * group's options and builds each child with the same rule OptionMapper uses, keeping list order,
 * then wraps them with the group id and description. OptionMapper handles a single option on its
 * own. Both mappers take untyped Object inputs through EntityMapper2 and cast them, so a wrong
 * type fails with ClassCastException.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import app.mapping.EntityMapper2;
import app.data.OptionGroupEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
/**
 * A group of options, with mappers to and from its entity.
 */
public final class OptionGroup {

    public final int groupId;
    public final String description;
    public final List<Option> options;

    /**
     * description must be non-null. options is stored as passed, with no copy and no null check,
     * so later changes to that list show through this object.
     */
    public OptionGroup(int groupId, String description, ArrayList options) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.groupId = groupId;
        this.description = description;
        this.options = options;
    }

    public static final class Option {

        public final String optionId;
        public final String optionName;

        public Option(String id, String name) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.optionId = id;
            this.optionName = name;
        }

        public static final class OptionMapper extends EntityMapper2 {

            @Override
            public final Object mapFromEntity(Object from) {
                // The cast runs before the null check, so a null input passes the cast and then
                // fails in checkNotNullParameter.
                OptionGroupEntity.OptionEntity from2 = (OptionGroupEntity.OptionEntity) from;
                Intrinsics.checkNotNullParameter(from2, "from");
                return new Option(from2.id, from2.name);
            }

            @Override
            public final Object mapToEntity(Object from) {
                Option from2 = (Option) from;
                Intrinsics.checkNotNullParameter(from2, "from");
                return new OptionGroupEntity.OptionEntity(from2.optionId, from2.optionName);
            }
        }
    }

    public static final class OptionGroupMapper extends EntityMapper2 {

        public final Option.OptionMapper optionMapper = new Option.OptionMapper();

        /**
         * Typed entry point; the Object override below delegates here. Each option is converted
         * inline with the same rule as OptionMapper.mapFromEntity. The result holds one Option per
         * entity, in iteration order, and is empty when the entity has none.
         */
        public final OptionGroup mapFromEntity(OptionGroupEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Iterable<OptionGroupEntity.OptionEntity> optionEntities = from.options;
            // Capacity is the source size when the source is a Collection, otherwise 10; this
            // affects only the initial allocation.
            ArrayList<Option> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionEntities, 10));

            for (OptionGroupEntity.OptionEntity optionEntity : optionEntities) {
                optionMapper.getClass();
                Intrinsics.checkNotNullParameter(optionEntity, "from");
                options.add(new Option(optionEntity.id, optionEntity.name));
            }

            return new OptionGroup(from.groupId, from.description, options);
        }

        @Override
        public final Object mapFromEntity(Object from) {
            return mapFromEntity((OptionGroupEntity) from);
        }

        @Override
        public final Object mapToEntity(Object from) {
            // Mirror of mapFromEntity: options go back out as OptionEntity objects in the same
            // order, so a round trip keeps the id, description and option order.
            OptionGroup from2 = (OptionGroup) from;
            Intrinsics.checkNotNullParameter(from2, "from");
            Iterable<Option> options = from2.options;
            ArrayList<OptionGroupEntity.OptionEntity> optionEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));

            for (Option option : options) {
                optionMapper.getClass();
                Intrinsics.checkNotNullParameter(option, "from");
                optionEntities.add(new OptionGroupEntity.OptionEntity(option.optionId, option.optionName));
            }

            return new OptionGroupEntity(from2.groupId, from2.description, optionEntities);
        }
    }
}
