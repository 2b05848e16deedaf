/*
 * Reads one configuration setting for the current app into a shared AtomicReference and then wakes
 * a thread waiting on that reference. Kind 0 reads PRIMARY_SETTING through readFlag, and any other
 * kind reads SECONDARY_SETTING through readFlagValue.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable implements Runnable {
    public final int kind;
    public final AtomicReference result;
    public final SessionManager manager;

    public SyncResultRunnable (SessionManager sessionManager, AtomicReference atomicReference, int kind) {
        this.kind = kind;
        this.result = atomicReference;
        this.manager = sessionManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 :
                // The reference's monitor must be held to call notify on it. Because notify sits
                // in finally, a waiter is woken even if the read throws, and in that case the
                // reference is left unchanged.
                synchronized (this.result) {
                    try {
                        this.result.set(this.manager.service.config.readFlag(this.manager.service.appInfo().getAppId(), Flags.PRIMARY_SETTING));
                        return;
                    } finally {
                        this.result.notify();
                    }
                }
            default :
                synchronized (this.result) {
                    try {
                        this.result.set(this.manager.service.config.readFlagValue(this.manager.service.appInfo().getAppId(), Flags.SECONDARY_SETTING));
                        return;
                    } finally {
                        this.result.notify();
                    }
                }
        }
    }
}
