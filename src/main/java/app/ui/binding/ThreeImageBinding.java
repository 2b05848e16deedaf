package app.ui.binding;

import com.google.android.material.imageview.ShapeableImageView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds three shapeable images, all final and assigned once in the constructor.
 */
public final class ThreeImageBinding implements a_2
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
}
