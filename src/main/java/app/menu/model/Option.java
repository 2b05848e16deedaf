package app.menu.model;

import util.collections.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * A plain value holder. Only id and name are annotated as required; code and note may be null.
 */
public final class Option
{
	public final String id;

	public final String name;

	public final String code;

	public final String note;

	public Option(@NotNull String id, @NotNull String name, String code, String note)
	{
		l_2.f(id, "id");
		l_2.f(name, "name");
		this.id = id;
		this.name = name;
		this.code = code;
		this.note = note;
	}
}
