/*
 * Holds an image view and a text view from one layout as final fields, both passed in already
 * resolved by the caller.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class ImageTextBinding implements ViewBinding
{
	@NotNull
	public final ImageView imageView;

	@NotNull
	public final TextView textView;

	public ImageTextBinding(@NotNull ImageView imageView,
							@NotNull TextView textView)
	{
		this.imageView = imageView;
		this.textView = textView;
	}
}
