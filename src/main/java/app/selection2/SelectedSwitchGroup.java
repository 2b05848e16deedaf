/*
 * Holds one switch group and the single switch modifier chosen in it, unlike the list-based addon
 * and selector groups. It is not Parcelable. The nested mapper converts to and from
 * SelectedSwitchGroupEntity, mapping the group through SwitchGroupMapper. It converts the chosen
 * modifier inline with the static SwitchModifierMapper methods, which gives the same result as
 * SelectedSwitchModifierMapper. Equality requires both the group and the chosen modifier to match.
 */
package app.selection2;

import selectionentities.SelectedSwitchGroupEntity;
import selectionentities.SelectedSwitchModifierEntity;
import app.menu.entity.SwitchGroupEntity;
import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import app.options.model.OptionViewModel;
import app.options.model.SwitchGroupViewModel;

/**
 * Represents a switch group selection.
 *
 * @property modifierGroup the switch group
 * @property selectedModifier the selected switch modifier
 */
public final class SelectedSwitchGroup implements SelectedItem {
    public final SwitchGroupViewModel modifierGroup;
    public final SelectedSwitchModifier selectedModifier;

    /**
     * Exactly one modifier is held, and it must be non-null; checkNotNullParameter throws
     * otherwise.
     */
    public SelectedSwitchGroup(SwitchGroupViewModel modifierGroup, SelectedSwitchModifier selectedModifier) {
        Intrinsics.checkNotNullParameter(selectedModifier, "selectedModifier");
        this.modifierGroup = modifierGroup;
        this.selectedModifier = selectedModifier;
    }

    @Override
    public final OptionViewModel getModifier() {
        return this.modifierGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedSwitchGroup)) {
            return false;
        }
        SelectedSwitchGroup savedSwitchGroupViewModel = (SelectedSwitchGroup) obj;
        SwitchGroupViewModel switchGroupViewModel =  savedSwitchGroupViewModel.modifierGroup;
        if (!Intrinsics.areEqual(this.modifierGroup, switchGroupViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedModifier, savedSwitchGroupViewModel.selectedModifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.modifierGroup.hashCode() * 31 ;
        // Hashes the inner SwitchModifierViewModel directly. This equals
        // SelectedSwitchModifier.hashCode, so equal objects still get equal hashes: a group hash
        // of 2 and a modifier hash of 9 give 2*31+9 = 71.
        int result1 = result + this.selectedModifier.modifier.hashCode();

        return result1;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SelectedSwitchGroupViewModel(modifierGroup=");
        sb2.append(this.modifierGroup);
        sb2.append(", selectedModifier=");
        sb2.append(this.selectedModifier);
        sb2.append(')');
        return sb2.toString();
    }

    public static final class SelectedSwitchGroupMapper extends EntityMapper2<SelectedSwitchGroup, SelectedSwitchGroupEntity> {
        public final SelectedSwitchModifier.SelectedSwitchModifierMapper switchMapper = new SelectedSwitchModifier.SelectedSwitchModifierMapper();
        public final SwitchGroupViewModel.SwitchGroupMapper modifierGroupMapper = new SwitchGroupViewModel.SwitchGroupMapper();

        @Override
        public final SelectedSwitchGroupEntity mapToEntity(SelectedSwitchGroup selectedSwitchGroup) {
            Intrinsics.checkNotNullParameter(selectedSwitchGroup, "from");
            // The group is mapped by SwitchGroupMapper.
            SwitchGroupEntity recentSG = modifierGroupMapper.mapToEntity(selectedSwitchGroup.modifierGroup);
            SelectedSwitchModifier selectedSwitchModifier = selectedSwitchGroup.selectedModifier;
            SelectedSwitchModifier.SelectedSwitchModifierMapper modifierMapper=switchMapper;
            modifierMapper.getClass();
            Intrinsics.checkNotNullParameter(selectedSwitchModifier, "from");
            modifierMapper.modifierMapper.getClass();
            // Builds the modifier entity inline with the same static toEntity that
            // SelectedSwitchModifierMapper.mapToEntity calls, after repeating that method's null
            // check.
            return (SelectedSwitchGroupEntity) new SelectedSwitchGroupEntity(recentSG, new SelectedSwitchModifierEntity(modifierMapper.modifierMapper.toEntity(selectedSwitchModifier.modifier)));
        }

        @Override
        public final SelectedSwitchGroup mapFromEntity(SelectedSwitchGroupEntity switchGroupEntity) {
            Intrinsics.checkNotNullParameter(switchGroupEntity, "from");
            // The group is mapped first, then the selected modifier entity is read from the group
            // entity.
            SwitchGroupViewModel swgroup = modifierGroupMapper.mapFromEntity(switchGroupEntity.modifierGroup);
            SelectedSwitchModifierEntity selectedModifierEntity = switchGroupEntity.selectedModifier;
            SelectedSwitchModifier.SelectedSwitchModifierMapper modifierMapper=switchMapper;
            modifierMapper.getClass();
            Intrinsics.checkNotNullParameter(selectedModifierEntity, "from");
            modifierMapper.modifierMapper.getClass();

            // Uses the static toModifier, as SelectedSwitchModifierMapper.mapFromEntity does. The
            // SelectedSwitchModifier constructor throws if that returns null.
            return (SelectedSwitchGroup) new SelectedSwitchGroup(swgroup, new SelectedSwitchModifier(modifierMapper.modifierMapper.toModifier(selectedModifierEntity.modifier)));
        }
    }

}
