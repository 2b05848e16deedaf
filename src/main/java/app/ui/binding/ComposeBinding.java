/*
 * Holds one ComposeView, so the view-based layout can host Compose content through a single final
 * reference.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.compose.ui.platform.ComposeView;

import org.jetbrains.annotations.NotNull;

public final class ComposeBinding implements ViewBinding
{
	@NotNull
	public final ComposeView composeView;

	public ComposeBinding(@NotNull ComposeView composeView)
	{
		this.composeView = composeView;
	}
}
