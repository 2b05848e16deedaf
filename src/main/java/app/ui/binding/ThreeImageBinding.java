/*
 * Holds three ShapeableImageViews from one layout and takes the first image's parent as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;

public final class ThreeImageBinding implements ViewBinding
{
	@NotNull
	public final ShapeableImageView imageOne;

	@NotNull
	public final ShapeableImageView imageTwo;

	@NotNull
	public final ShapeableImageView imageThree;

	public ThreeImageBinding(@NotNull ShapeableImageView imageOne,
							 @NotNull ShapeableImageView imageTwo,
							 @NotNull ShapeableImageView imageThree)
	{
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// Only imageOne is consulted, so moving that view changes the root, and the result is null
		// before it is attached.
		return (View) imageOne.getParent();
	}
}
