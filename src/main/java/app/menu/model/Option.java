/*
 * Holds a required id and name plus an optional code and note. PositionedProduct pairs an Option
 * with a position.
 */
package app.menu.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Option
{
	public final String id;

	public final String name;

	public final String code;

	public final String note;

	public Option(@NotNull String id, @NotNull String name, String code, String note)
	{
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		this.id = id;
		this.name = name;
		this.code = code;
		this.note = note;
	}
}
