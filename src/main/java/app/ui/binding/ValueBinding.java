package app.ui.binding;

import android.widget.TextView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single text view, final and set once.
 */
public final class ValueBinding implements a_2
{
	@NotNull
	public final TextView text;

	public ValueBinding(@NotNull TextView text)
	{
		this.text = text;
	}
}
