/*
 * Holds a ShapeableImageView with title and subtitle text views. The image type allows shaped
 * corners or outlines set through Material shape appearance.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;

public final class ImageTitleBinding implements ViewBinding
{
	@NotNull
	public final ShapeableImageView imageView;

	@NotNull
	public final AppCompatTextView titleView;

	@NotNull
	public final AppCompatTextView subtitleView;

	public ImageTitleBinding(@NotNull ShapeableImageView imageView,
							 @NotNull AppCompatTextView titleView,
							 @NotNull AppCompatTextView subtitleView)
	{
		this.imageView = imageView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
}
