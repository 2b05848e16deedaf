/*
 * Groups three string lists (bases, modifier groups and modifiers) and converts them one to one to
 * and from ModifierFilter through a raw mapper that casts its Object arguments.
 */
package app.catalog.model;

import java.util.List;

import app.mapping.EntityMapper2;
import app.menu.filter.ModifierFilter;
import kotlin.jvm.internal.Intrinsics;

public final class ModifierSet {

    public final List<String> bases;

    public final List<String> modifierGroups;

    public final List<String> modifiers;

    /**
     * mapFromEntity hands the filter's own list objects to ModifierSet, which stores them without
     * copying, so a change to one shows in both.
     */
    public static final class ModifierSetMapper extends EntityMapper2 {
        @Override // app.mapping.EntityMapper2
        public final Object mapToEntity(Object obj) {
            ModifierSet from = (ModifierSet) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            ModifierFilter payModifierFilter = new ModifierFilter(from.bases, from.modifierGroups, from.modifiers);
            return payModifierFilter;
        }

        @Override // app.mapping.EntityMapper2
        public final Object mapFromEntity(Object obj) {
            ModifierFilter from = (ModifierFilter) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            ModifierSet catalogStoreFilter = new ModifierSet(from.bases, from.modifierGroups, from.modifiers);
            return catalogStoreFilter;
        }
    }

    /**
     * All three lists must be non-null; they are kept as given.
     */
    public ModifierSet(List<String> bases, List<String> modifierGroups, List<String> modifiers) {
        Intrinsics.checkNotNullParameter(bases, "bases");
        Intrinsics.checkNotNullParameter(modifierGroups, "modifierGroups");
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        this.bases = bases;
        this.modifierGroups = modifierGroups;
        this.modifiers = modifiers;
    }
}
