package app.ui.binding;

import android.widget.FrameLayout;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single frame layout, final and set once.
 */
public final class FrameBinding implements a_2
{
	@NotNull
	public final FrameLayout frame;

	public FrameBinding(@NotNull FrameLayout frame)
	{
		this.frame = frame;
	}
}
