/*
 * A Runnable whose run only reads InAppConstraintLayout.u and keeps no result.
 */
package ui.listeners;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout;

public final class LayoutWarmupRunnable implements Runnable{
    public LayoutWarmupRunnable (){
    }
    @Override // java.lang.Runnable
    public final void run (){
        int i = InAppConstraintLayout.u;
    }
}
