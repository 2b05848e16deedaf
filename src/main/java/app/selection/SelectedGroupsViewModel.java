/*
 * Models a dish's chosen base product with its selected add-on, selector and switch groups, and
 * converts it to and from the menu Dish entity. compareGroups orders any two groups by where the
 * base's sortGroups list names their modifier ids, so callers can merge the three lists into one
 * sequence. The nested mapper converts the base and every group in list order. On the way in,
 * switch groups are assembled directly from the inner mappers of the switch-group mapper.
 */
package app.selection;

import kotlin.collections.CollectionsKt;
import selectionentities.SelectedSelectorGroupEntity;
import selectionentities.SelectedAddonGroupEntity;
import selectionentities.SelectedSwitchGroupEntity;
import selectionentities.SelectedSwitchModifierEntity;
import app.mapping.EntityMapper2;
import app.catalog.model.Product;

import app.menu.model.BaseOption;

import app.options.model.SwitchGroupViewModel;
import app.options.model.SwitchModifierViewModel;

import app.selection2.SelectedAddonGroup;
import app.selection2.SelectedSelectorGroup;
import app.selection2.SelectedSwitchGroup;
import app.selection2.SelectedSwitchModifier;

import menu.Dish;

import java.util.ArrayList;
import java.util.List;

public final class SelectedGroupsViewModel {
    public final Product constructorBase;
    public final ArrayList<SelectedAddonGroup> addonGroups;
    public final ArrayList<SelectedSelectorGroup> selectorGroups;
    /**
     * Switch groups; mapToEntity writes them as the fourth Dish argument, and mapFromEntity reads
     * them back from dish.switches.
     */
    public final ArrayList<SelectedSwitchGroup> groups;

    public SelectedGroupsViewModel(Product constructorBase,
                                   ArrayList<SelectedAddonGroup> addonGroups,
                                   ArrayList<SelectedSelectorGroup> selectorGroups,
                                   ArrayList<SelectedSwitchGroup> groups) {
        this.constructorBase = constructorBase;
        this.addonGroups = addonGroups;
        this.selectorGroups = selectorGroups;
        this.groups = groups;
    }

    /**
     * Orders two groups of the base as the base lists its group ids (sortGroups): the product
     * card shows add-on, selector and switch groups merged in that order. A group the list does not
     * name goes after those it names. Written from its caller (ProductDetailsFragment).
     */
    public final int compareGroups(app.selection2.SelectedItem first, app.selection2.SelectedItem second) {
        // Integer.compare avoids the overflow that subtraction would hit with MAX_VALUE keys.
        // Example: with sortGroups [g2, g1], g1 has index 1 and g2 has index 0, so
        // compareGroups(g1, g2) is positive; two unlisted groups compare as 0.
        return Integer.compare(sortIndex(first), sortIndex(second));
    }

    /**
     * Finds the group's modifier id in sortGroups with a linear indexOf, and maps a miss to
     * Integer.MAX_VALUE.
     */
    private int sortIndex(app.selection2.SelectedItem group) {
        int index = constructorBase.sortGroups.indexOf(group.getModifier().getId());
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    public static final class SelectedGroupsMapper extends EntityMapper2<SelectedGroupsViewModel, Dish> {
        public final Product.ProductMapper baseMapper;

        public final SelectedAddonGroup.SelectedAddonGroupMapper addonGroupMapper;

        public final SelectedSelectorGroup.SelectedSelectorGroupMapper selectorGroupMapper;

        public final SelectedSwitchGroup.SelectedSwitchGroupMapper groupMapper;

        public SelectedGroupsMapper() {
            this.baseMapper = new Product.ProductMapper();
            this.addonGroupMapper = new SelectedAddonGroup.SelectedAddonGroupMapper();
            this.selectorGroupMapper = new SelectedSelectorGroup.SelectedSelectorGroupMapper();
            this.groupMapper = new SelectedSwitchGroup.SelectedSwitchGroupMapper();
        }

        @Override
        public Dish mapToEntity(SelectedGroupsViewModel groups) {
            // The base becomes a BaseOption. The three lists are then passed positionally as
            // add-ons, selectors and switches, and that order must match the Dish constructor.
            BaseOption dishBase = this.baseMapper.mapToEntity(groups.constructorBase);
            ArrayList<SelectedAddonGroup> selectedAddons = groups.addonGroups;
            ArrayList<SelectedAddonGroupEntity> addons = new ArrayList<SelectedAddonGroupEntity>(CollectionsKt.collectionSizeOrDefault(selectedAddons, 10));
            for (SelectedAddonGroup it : selectedAddons) {
                addons.add(this.addonGroupMapper.mapToEntity(it));
            }
            ArrayList<SelectedSelectorGroup> selectedSelectors = groups.selectorGroups;
            ArrayList<SelectedSelectorGroupEntity> selectorGroups = new ArrayList<SelectedSelectorGroupEntity>(CollectionsKt.collectionSizeOrDefault(selectedSelectors, 10));
            for (SelectedSelectorGroup it : selectedSelectors) {
                selectorGroups.add(this.selectorGroupMapper.mapToEntity(it));
            }
            ArrayList<SelectedSwitchGroup> selectedSwitches = groups.groups;
            ArrayList<SelectedSwitchGroupEntity> addonInfos = new ArrayList<SelectedSwitchGroupEntity>(CollectionsKt.collectionSizeOrDefault(selectedSwitches, 10));
            for (SelectedSwitchGroup it : selectedSwitches) {
                addonInfos.add(this.groupMapper.mapToEntity(it));
            }
            return new Dish(dishBase, addons, selectorGroups, addonInfos);
        }

        @Override
        public SelectedGroupsViewModel mapFromEntity(Dish dish) {
            Product baseOption = this.baseMapper.mapFromEntity(dish.dishBase);
            ArrayList<SelectedAddonGroupEntity> addons = dish.addons;
            List<SelectedAddonGroup> addonGroups = new ArrayList<SelectedAddonGroup>(CollectionsKt.collectionSizeOrDefault(addons, 10));
            for (SelectedAddonGroupEntity it : addons) {
                addonGroups.add(this.addonGroupMapper.mapFromEntity(it));
            }
            // Copied into an ArrayList to fit the constructor's parameter type; the selector and
            // switch lists below are handled the same way.
            ArrayList<SelectedAddonGroup> copiedAddonGroups = new ArrayList<>(addonGroups);
            ArrayList<SelectedSelectorGroupEntity> selectorEntities = dish.selectorGroups;
            List<SelectedSelectorGroup> selectorGroups = new ArrayList<SelectedSelectorGroup>(CollectionsKt.collectionSizeOrDefault(selectorEntities, 10));
            for (SelectedSelectorGroupEntity it : selectorEntities)
                selectorGroups.add(this.selectorGroupMapper.mapFromEntity(it));
            ArrayList<SelectedSelectorGroup> copiedSelectorGroups = new ArrayList<>(selectorGroups);
            ArrayList<SelectedSwitchGroupEntity> switches = dish.switches;
            List<SelectedSwitchGroup> groups = new ArrayList<SelectedSwitchGroup>(CollectionsKt.collectionSizeOrDefault(switches, 10));
            // Each switch group is rebuilt by hand: the group comes from modifierGroupMapper, and
            // the chosen modifier comes from switchMapper.modifierMapper and is wrapped in a new
            // SelectedSwitchModifier.
            for (SelectedSwitchGroupEntity switchGroup : switches) {
                SelectedSwitchGroup.SelectedSwitchGroupMapper mapper = this.groupMapper;
                SwitchGroupViewModel group = mapper.modifierGroupMapper.mapFromEntity(switchGroup.modifierGroup);
                SelectedSwitchModifierEntity modifier = switchGroup.selectedModifier;
                // Only modifier.modifier is read from the selected entity, so a null
                // selectedModifier throws NullPointerException here.
                SwitchModifierViewModel modifierViewModel = mapper.switchMapper.modifierMapper.toModifier(modifier.modifier);
                SelectedSwitchModifier selectedModifier = new SelectedSwitchModifier(modifierViewModel);
                groups.add(new SelectedSwitchGroup(group, selectedModifier));
            }
            ArrayList<SelectedSwitchGroup> switchGroups = new ArrayList<>(groups);
            // Arguments are in the order base, add-ons, selectors, switches, the same order in
            // which mapToEntity reads the fields.
            return new SelectedGroupsViewModel(baseOption, copiedAddonGroups, copiedSelectorGroups, switchGroups);
        }
    }

}
