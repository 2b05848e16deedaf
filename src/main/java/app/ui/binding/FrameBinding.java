/*
 * Holds one FrameLayout as a binding, for layouts where that frame is the only view needed.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

public final class FrameBinding implements ViewBinding
{
	@NotNull
	public final FrameLayout frame;

	public FrameBinding(@NotNull FrameLayout frame)
	{
		this.frame = frame;
	}
}
