/*
 * Models a product sold in several bases, each carrying its own add-on, selector and switch
 * groups. isHiddenBy reports whether a stop list leaves no base. findDefaultBase picks the base to
 * show first, and applyStopList prunes bases and their groups in place. All three read the mutable
 * bases field, so running applyStopList first changes what the others see. After pruning,
 * findDefaultBase may fall back to another base or throw if none remain.
 */
package app.menu.model;

import kotlin.collections.CollectionsKt;
import app.menu.entity.AddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import app.menu.entity.SwitchGroupEntity;
import app.menu.entity.SwitchModifierEntity;
import kotlin.jvm.internal.Intrinsics;
import app.menu.filter.ModifierFilter;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ComplexProduct implements Orderable
{
	public final String id;

	public final String name;

	public final String description;

	public final String imageUrl;

	public final String categoryId;

	public final CardStyle style;

	public final String code;

	public final NutritionInfo details;

	public final String defaultBaseId;

	public final String basesName;

	/**
	 * Replaced rather than edited by applyStopList, though the BaseOption objects it holds are
	 * mutated there.
	 */
	public List<BaseOption> bases;

	public ComplexProduct(@NotNull String id,
						  @NotNull String name,
						  @NotNull String description,
						  String imageUrl,
						  @NotNull String categoryId,
						  CardStyle style,
						  String code,
						  NutritionInfo details,
						  @NotNull String defaultBaseId,
						  @NotNull String basesName,
						  ArrayList<BaseOption> bases)
	{
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(categoryId, "categoryId");
		Intrinsics.checkNotNullParameter(defaultBaseId, "defaultBaseId");
		Intrinsics.checkNotNullParameter(basesName, "basesName");
		this.id = id;
		this.name = name;
		this.description = description;
		this.imageUrl = imageUrl;
		this.categoryId = categoryId;
		this.style = style;
		this.code = code;
		this.details = details;
		this.defaultBaseId = defaultBaseId;
		this.basesName = basesName;
		this.bases = bases;
	}

	@NotNull
	@Override
	public String getId()
	{
		return this.id;
	}

	// True when the product has no bases or all of them are stopped.
	@Override
	public boolean isHiddenBy(@NotNull ModifierFilter stopList)
	{
		Intrinsics.checkNotNullParameter(stopList, "stopList");
		Iterable<BaseOption> allBases = this.bases;
		// Collects the base ids, using collectionSizeOrDefault to presize the list to the bases'
		// size, or 10 if they are not a Collection.
		Collection baseIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allBases, 10));
		for (BaseOption it : allBases) {
			BaseOption baseOption = it;
			String string = baseOption.id;
			baseIds.add(string);
		}
		List<String> bases = (List) baseIds;
		// For bases A and B, the stopped bases [A, B, X] give true while [A] alone gives false.
		// Extra or duplicate stopped ids do not affect containsAll.
		return bases.isEmpty() || stopList.bases.containsAll(bases);
	}

	// Falls back to the first base when the default one is missing.
	@NotNull
	public final BaseOption findDefaultBase()
	{
		BaseOption baseOption;
		// Linear search for the base whose id equals defaultBaseId. When the iterator runs out,
		// candidate is set to null and the loop exits.
		Iterator<BaseOption> iterator = this.bases.iterator();
		BaseOption candidate;
		do {
			if (!iterator.hasNext()) {
				candidate = null;
				break;
			}
			candidate = iterator.next();
		}
		while (!Intrinsics.areEqual(candidate.id, this.defaultBaseId));
		baseOption = candidate;
		// If no base matches, the first base is used instead. With an empty list, Kotlin's first
		// throws NoSuchElementException.
		return baseOption != null ? baseOption : CollectionsKt.first(this.bases);
	}

	// Drops stopped bases, then groups that are stopped or left without modifiers.
	public final void applyStopList(ModifierFilter stopList)
	{
		List<String> stoppedGroups;
		// Keeps the bases in their original order, so [A, B, C] with stopped [B] becomes [A, C].
		List<BaseOption> keptBases = new ArrayList<>();
		for (BaseOption candidate : this.bases) {
			String string = candidate.id;
			boolean retain = !stopList.bases.contains(string);
			if (retain) {
				keptBases.add(candidate);
			}
		}
		this.bases = keptBases;
		// The options, modifierGroups and ingredients lists of each kept base are iterated
		// directly, so they must be non-null when this runs.
		for (BaseOption base : keptBases) {
			// Each group prunes itself before the emptiness check. That way the check also drops
			// groups whose modifiers were all stopped, and reversing the two steps would keep
			// those empty groups.
			for (AddonGroupEntity option : base.options) {
				option.applyStopList(stopList);
			}
			List<AddonGroupEntity> nonEmptyOptions = new ArrayList<>();
			for (AddonGroupEntity option : base.options) {
				boolean retain2 = !((Collection) option.modifiers).isEmpty();
				if (retain2) {
					nonEmptyOptions.add(option);
				}
			}
			// Group names of all three kinds are compared against modifierGroups. Base ids and
			// modifier names use the other two lists.
			stoppedGroups = stopList.modifierGroups;
			List<AddonGroupEntity> keptOptions = new ArrayList<>();
			for (AddonGroupEntity option : nonEmptyOptions) {
				String string2 = option.name;
				boolean retain3 = !stoppedGroups.contains(string2);
				if (retain3) {
					keptOptions.add(option);
				}
			}
			base.options = keptOptions;
			// Selector groups go through the same sequence as the add-on groups above: prune, drop
			// empty, drop by name.
			for (SelectorGroupEntity group : base.modifierGroups) {
				group.applyStopList(stopList);
			}
			List<SelectorGroupEntity> nonEmptyGroups = new ArrayList<>();
			for (SelectorGroupEntity group : base.modifierGroups) {
				boolean retain4 = !((Collection) group.modifiers).isEmpty();
				if (retain4) {
					nonEmptyGroups.add(group);
				}
			}
			List<SelectorGroupEntity> keptGroups = new ArrayList<>();
			for (SelectorGroupEntity group : nonEmptyGroups) {
				String string3 = group.name;
				boolean retain5 = !stoppedGroups.contains(string3);
				if (retain5) {
					keptGroups.add(group);
				}
			}
			base.modifierGroups = keptGroups;
			// Switch groups are pruned here by modifier name against stopList.modifiers, instead
			// of through a method on the group. The same empty and name filters then follow.
			for (SwitchGroupEntity ingredient : base.ingredients) {
				List<SwitchModifierEntity> keptModifiers = new ArrayList<>();
				for (Object element : (Iterable) ingredient.modifiers) {
					SwitchModifierEntity modifier = (SwitchModifierEntity) element;
					String string4 = modifier.name;
					boolean retain6 = !stopList.modifiers.contains(string4);
					if (retain6) {
						keptModifiers.add(modifier);
					}
				}
				ingredient.modifiers = keptModifiers;
			}
			List<SwitchGroupEntity> nonEmptyIngredients = new ArrayList<>();
			for (SwitchGroupEntity ingredient : base.ingredients) {
				boolean retain7 = !((Collection) ingredient.modifiers).isEmpty();
				if (retain7) {
					nonEmptyIngredients.add(ingredient);
				}
			}
			List<SwitchGroupEntity> keptIngredients = new ArrayList<>();
			for (SwitchGroupEntity ingredient : nonEmptyIngredients) {
				String string5 = ingredient.name;
				boolean retain8 = !stoppedGroups.contains(string5);
				if (retain8) {
					keptIngredients.add(ingredient);
				}
			}
			base.ingredients = keptIngredients;
		}
	}
}
