/*
 * Holds an id, an optional label, a name and a description for one modifier, and every field is
 * final.
 */
package app.menu.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Modifier
{
	public final String id;

	public final String label;

	public final String name;

	public final String description;

	public Modifier(@NotNull String id, String label, @NotNull String name, @NotNull String description)
	{
		// label is the one parameter left unchecked here and may be null.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		this.id = id;
		this.label = label;
		this.name = name;
		this.description = description;
	}
}
