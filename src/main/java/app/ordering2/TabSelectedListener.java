package app.ordering2;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the TabLayout listener. r1 hands the tab to the callback unchanged.
 */
public final class TabSelectedListener implements TabLayout.d_2 {

    public final Function1<TabLayout.Tab, Unit> callback;

    public TabSelectedListener(Function1<? super TabLayout.Tab, Unit> callback) {
        this.callback = (Function1<TabLayout.Tab, Unit>) callback;
    }

    @Override
	public final void r1(TabLayout.Tab tab) {
        this.callback.invoke(tab);
    }
}
