/*
 * Callback set for cancel, retry, dismiss, confirm and refresh actions.
 */
package app.delivery;

public interface DeliveryActions
{
    void onCancel();

    void onRetry();

    void onDismiss();

    void onConfirm();

    void onRefresh();
}
