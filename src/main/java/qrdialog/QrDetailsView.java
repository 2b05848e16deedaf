package qrdialog;

import g9.QrDrawableState;
import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The QR card as its presenter drives it: the code's drawable, and the progress view shown while
 * the code loads (setContentHidden(false) shows it, true hides it).
 */
public interface QrDetailsView extends MvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showQrCode(QrDrawableState qrDrawable);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setContentHidden(boolean isHiddenContent);
}
