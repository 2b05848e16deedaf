package app.ui.binding;

import androidx.compose.ui.platform.ComposeView;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single compose view, final and set once.
 */
public final class ComposeBinding implements a_2
{
	@NotNull
	public final ComposeView composeView;

	public ComposeBinding(@NotNull ComposeView composeView)
	{
		this.composeView = composeView;
	}
}
