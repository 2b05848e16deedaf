package app.ui.base;

import lang.Unit;

import app.catalog.model.ErrorMessage;

import functions.Function0;

import moxy.MvpView;

public interface TaskView extends MvpView {
    void showError(ErrorMessage errorMessage);

    /**
     * Like showError, but it also passes a callback that the view can run to retry.
     */
    void showErrorWithUpdate(ErrorMessage errorMessage, Function0<Unit> function0);
}
