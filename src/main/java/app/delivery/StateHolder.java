/*
 * Pairs a page's container view with the PageState controlling it. Both are required non-null, and
 * UiTask sets the container's visibility.
 */
package app.delivery;

import android.view.View;

import app.delivery.state.PageState;

public final class StateHolder {
    public final View container;
    public final PageState stateController;

    public StateHolder(View view, PageState pageState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageState, "stateController");
        this.container = view;
        this.stateController = pageState;
    }
}
