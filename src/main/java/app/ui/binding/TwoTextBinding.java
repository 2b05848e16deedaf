package app.ui.binding;

import android.widget.TextView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds two text views, both final and set once.
 */
public final class TwoTextBinding implements a_2
{
	@NotNull
	public final TextView firstText;

	@NotNull
	public final TextView secondText;

	public TwoTextBinding(@NotNull TextView firstText,
						  @NotNull TextView secondText)
	{
		this.firstText = firstText;
		this.secondText = secondText;
	}
}
