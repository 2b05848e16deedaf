/*
 * Describes one item of a SimpleProduct: identity fields, an optional code, weight and note, a
 * price, an optional quantity, sort keys, and add-on and selector groups. SimpleProduct.isHiddenBy
 * reads only its id.
 */
package app.menu.model;

import app.menu.entity.AddonGroupEntity;
import app.menu.entity.SelectorGroupEntity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class Ingredient
{
	/**
	 * Non-final like modifierGroups, so both group lists can be swapped after construction. Every
	 * other field is fixed.
	 */
	public List<AddonGroupEntity> options;

	public final List<String> sortGroups;

	public final String id;

	public final String uuid;

	public final String code;

	public final String name;

	public final String weight;

	public final double price;

	public List<SelectorGroupEntity> modifierGroups;

	public final Quantity quantity;

	public final String note;

	public Ingredient(ArrayList<AddonGroupEntity> options,
					  @NotNull List<String> groupSort,
					  @NotNull String id,
					  @NotNull String uuid,
					  String code,
					  @NotNull String name,
					  String weight,
					  double price,
					  ArrayList<SelectorGroupEntity> modifierGroups,
					  Quantity quantity,
					  String note)
	{
		// Only groupSort, id, uuid and name are checked, so options, modifierGroups and the
		// remaining values may be null.
		Intrinsics.checkNotNullParameter(groupSort, "groupSort");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		Intrinsics.checkNotNullParameter(name, "name");
		this.options = options;
		this.sortGroups = groupSort;
		this.id = id;
		this.uuid = uuid;
		this.code = code;
		this.name = name;
		this.weight = weight;
		this.price = price;
		this.modifierGroups = modifierGroups;
		this.quantity = quantity;
		this.note = note;
	}
}
