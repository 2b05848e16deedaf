/*
 * Pairs a numeric amount with a unit of measure, and the nested Unit enum caches its constants as
 * a Kotlin EnumEntries list. Neither field is checked, so unit may be null.
 */
package app.menu.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class Quantity
{
	public final double amount;

	public final Unit unit;

	public Quantity(double amount,
					Unit unit)
	{
		this.amount = amount;
		this.unit = unit;
	}


	public enum Unit
	{
		MILLILITER,
		LITER,
		GRAM,
		PIECE;
		private static final EnumEntries<Unit> entries=EnumEntriesKt.enumEntries(values());

		@NotNull
		public static EnumEntries<Unit> getEntries()
		{
			return entries;
		}
	}
}
