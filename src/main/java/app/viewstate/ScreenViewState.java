package app.viewstate;

import app.ui.base.TaskView;

import moxy.viewstate.MvpViewState;

/**
 * Declares no members of its own, so all behaviour comes from MvpViewState and TaskView.
 */
public final class ScreenViewState extends MvpViewState implements TaskView {
}
