/*
 * Holds an image view and a text view from a layout that pairs an icon with text.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class IconTextBinding implements ViewBinding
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
