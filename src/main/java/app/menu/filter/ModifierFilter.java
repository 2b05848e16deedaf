/*
 * Immutable holder for three string lists used as a stop list. ComplexProduct matches base ids
 * against bases, group names against modifierGroups, and switch modifier names against modifiers.
 */
package app.menu.filter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ModifierFilter
{
	public final List<String> bases;

	public final List<String> modifierGroups;

	public final List<String> modifiers;

	public ModifierFilter(@NotNull List<String> bases,
						  @NotNull List<String> modifierGroups,
						  @NotNull List<String> modifiers)
	{
		// Each list is required, and a null argument fails at once with the parameter's name.
		Intrinsics.checkNotNullParameter(bases, "bases");
		Intrinsics.checkNotNullParameter(modifierGroups, "modifierGroups");
		Intrinsics.checkNotNullParameter(modifiers, "modifiers");
		this.bases = bases;
		this.modifierGroups = modifierGroups;
		this.modifiers = modifiers;
	}
}
