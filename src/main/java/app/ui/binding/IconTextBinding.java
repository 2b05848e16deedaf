package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one icon and one text view, both final.
 */
public final class IconTextBinding implements a_2
{
	@NotNull
	public final ImageView icon;

	@NotNull
	public final TextView text;

	public IconTextBinding(@NotNull ImageView icon,
						   @NotNull TextView text)
	{
		this.icon = icon;
		this.text = text;
	}
}
