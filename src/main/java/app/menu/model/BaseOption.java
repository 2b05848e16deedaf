/*
 * Describes one base variant of a ComplexProduct: identity, display name, optional quantity and
 * code, price, group sort keys and its three kinds of modifier group. ComplexProduct matches bases
 * against its stop list and its default base by id. Its applyStopList filters the three group
 * lists in place.
 */
package app.menu.model;

import app.menu.entity.AddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import app.menu.entity.SwitchGroupEntity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class BaseOption
{
	@NotNull
	public final String id;

	@NotNull
	public final String uuid;

	@NotNull
	public final String name;

	public final Quantity quantity;

	public final String code;

	public final double price;

	@NotNull
	public final List<String> sortGroups;

	/**
	 * Non-final because ComplexProduct.applyStopList replaces this list with a filtered copy, and
	 * does the same to modifierGroups and ingredients below.
	 */
	public List<AddonGroupEntity> options;

	public List<SelectorGroupEntity> modifierGroups;

	public List<SwitchGroupEntity> ingredients;

	public final String note;

	public final Integer limit;

	public BaseOption(@NotNull String id,
					  @NotNull String uuid,
					  @NotNull String name,
					  Quantity quantity,
					  String code,
					  double price,
					  @NotNull List<String> groupSort,
					  ArrayList<AddonGroupEntity> options,
					  ArrayList<SelectorGroupEntity> modifierGroups,
					  ArrayList<SwitchGroupEntity> ingredients,
					  String note,
					  Integer limit)
	{
		// Only id, uuid, name and groupSort are checked, so the other references may be null.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(groupSort, "groupSort");
		this.id = id;
		this.uuid = uuid;
		this.name = name;
		this.quantity = quantity;
		this.code = code;
		this.price = price;
		this.sortGroups = groupSort;
		this.options = options;
		this.modifierGroups = modifierGroups;
		this.ingredients = ingredients;
		this.note = note;
		this.limit = limit;
	}
}
