package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelraro.feat.utils.view.SelectableTextField;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a frame, a selectable field and a text view. All three are final and set once.
 */
public final class FrameSelectableBinding implements a_2
{
	@NotNull
	public final FrameLayout frameLayout;

	@NotNull
	public final SelectableTextField field;

	@NotNull
	public final TextView textView;

	public FrameSelectableBinding(@NotNull FrameLayout frameLayout,
								  @NotNull SelectableTextField field,
								  @NotNull TextView textView)
	{
		this.frameLayout = frameLayout;
		this.field = field;
		this.textView = textView;
	}
}
