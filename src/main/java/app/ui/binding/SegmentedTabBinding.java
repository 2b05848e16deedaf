/*
 * Holds a SegmentedTabLayout with title and subtitle text views, and takes the tab layout's parent
 * as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import com.pelraro.feat.utils.view.SegmentedTabLayout;

import org.jetbrains.annotations.NotNull;

public final class SegmentedTabBinding implements ViewBinding
{
	@NotNull
	public final SegmentedTabLayout tabLayout;

	@NotNull
	public final TextView titleView;

	@NotNull
	public final TextView subtitleView;

	public SegmentedTabBinding(@NotNull SegmentedTabLayout tabLayout,
							   @NotNull TextView titleView,
							   @NotNull TextView subtitleView)
	{
		this.tabLayout = tabLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		// Looked up from the tab layout on each call, so it is null while the tab layout has no
		// parent.
		return (View) tabLayout.getParent();
	}
}
