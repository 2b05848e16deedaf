package app.menu.model;

import util.collections.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * A plain value holder. Only label may be null; id, name and description are annotated as
 * required.
 */
public final class Modifier
{
	public final String id;

	public final String label;

	public final String name;

	public final String description;

	public Modifier(@NotNull String id, String label, @NotNull String name, @NotNull String description)
	{
		l_2.f(id, "id");
		l_2.f(name, "name");
		l_2.f(description, "description");
		this.id = id;
		this.label = label;
		this.name = name;
		this.description = description;
	}
}
