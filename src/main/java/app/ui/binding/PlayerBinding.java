package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a button, an image and a player view. All three are final and set once.
 */
public final class PlayerBinding implements a_2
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
}
