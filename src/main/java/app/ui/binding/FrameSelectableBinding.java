/*
 * Holds a FrameLayout together with a SelectableTextField and a text view. Code that fills or
 * reads the field can reach the surrounding frame and the accompanying text through the same
 * object.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelraro.feat.utils.view.SelectableTextField;

import org.jetbrains.annotations.NotNull;

public final class FrameSelectableBinding implements ViewBinding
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
