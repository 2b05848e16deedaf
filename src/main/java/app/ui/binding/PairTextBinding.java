package app.ui.binding;

import android.widget.TextView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds two text views, both final and set once.
 */
public final class PairTextBinding implements a_2
{
	@NotNull
	public final TextView first;

	@NotNull
	public final TextView second;

	public PairTextBinding(@NotNull TextView first,
						   @NotNull TextView second)
	{
		this.first = first;
		this.second = second;
	}
}
