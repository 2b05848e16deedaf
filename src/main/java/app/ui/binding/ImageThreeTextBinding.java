/*
 * Holds an image view and three text views named title, subtitle and footer. All four are supplied
 * by the caller and fixed for the binding's lifetime.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class ImageThreeTextBinding implements ViewBinding
{
	@NotNull
	public final ImageView imageView;

	@NotNull
	public final TextView title;

	@NotNull
	public final TextView subtitle;

	@NotNull
	public final TextView footer;

	public ImageThreeTextBinding(@NotNull ImageView imageView,
								 @NotNull TextView title,
								 @NotNull TextView subtitle,
								 @NotNull TextView footer)
	{
		this.imageView = imageView;
		this.title = title;
		this.subtitle = subtitle;
		this.footer = footer;
	}
}
