/*
 * Holds one AppCompatImageView, and LinearHeaderBinding nests an IconBinding to reach its icon
 * view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

public final class IconBinding implements ViewBinding
{
	@NotNull
	public final AppCompatImageView icon;

	public IconBinding(@NotNull AppCompatImageView icon)
	{
		this.icon = icon;
	}
}
