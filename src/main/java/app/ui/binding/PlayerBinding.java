/*
 * Holds a button, an image view and an ExoPlayer StyledPlayerView for a media layout, and takes
 * the button's parent as the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

public final class PlayerBinding implements ViewBinding
{
	@NotNull
	public final MaterialButton button;

	@NotNull
	public final AppCompatImageView imageView;

	@NotNull
	public final StyledPlayerView playerView;

	public PlayerBinding(@NotNull MaterialButton button,
						 @NotNull AppCompatImageView imageView,
						 @NotNull StyledPlayerView playerView)
	{
		this.button = button;
		this.imageView = imageView;
		this.playerView = playerView;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// Read on each call from the button's current parent, since the binding keeps no root
		// reference of its own.
		return (View) button.getParent();
	}
}
