/*
 * Holds a ConstraintLayout container and its three text views, named title, subtitle and caption
 * here. Callers can then set each line without looking the views up again.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public final class ConstraintThreeTextBinding implements ViewBinding
{
	@NotNull
	public final ConstraintLayout layout;

	@NotNull
	public final AppCompatTextView title;

	@NotNull
	public final AppCompatTextView subtitle;

	@NotNull
	public final AppCompatTextView caption;

	public ConstraintThreeTextBinding(@NotNull ConstraintLayout layout,
									  @NotNull AppCompatTextView title,
									  @NotNull AppCompatTextView subtitle,
									  @NotNull AppCompatTextView caption)
	{
		this.layout = layout;
		this.title = title;
		this.subtitle = subtitle;
		this.caption = caption;
	}
}
