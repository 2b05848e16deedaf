package app.ordering2;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the TabLayout listener. r1 hands the tab to the callback unchanged.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final Function1<TabLayout.Tab, Unit> callback;

    public TabSelectedListener(Function1<? super TabLayout.Tab, Unit> callback) {
        this.callback = (Function1<TabLayout.Tab, Unit>) callback;
    }

    @Override
	public final void onTabSelected(TabLayout.Tab tab) {
        this.callback.invoke(tab);
    }

    // TabLayout.d_2 is OnTabSelectedListener and r1 its onTabSelected; the compiled class kept no
    // bodies for the other two, so they do nothing.
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
