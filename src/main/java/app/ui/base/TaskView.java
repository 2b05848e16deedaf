/*
 * Moxy view contract for showing an error, either alone or together with a callback.
 */
package app.ui.base;

import app.catalog.model.ErrorMessage;

import moxy.MvpView;

public interface TaskView extends MvpView {
    void showError(ErrorMessage errorMessage);

    void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0);
}
