package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single icon view, final and set once.
 */
public final class IconBinding implements a_2
{
	@NotNull
	public final AppCompatImageView icon;

	public IconBinding(@NotNull AppCompatImageView icon)
	{
		this.icon = icon;
	}
}
