/*
 * Runs one of four unrelated jobs chosen by the kind given at construction, casting the two
 * untyped fields to whatever that job needs. Kind 0 fires a pending delayed task off the main
 * thread, kind 1 applies or clears a user property for the entry's app, kind 2 hands a task result
 * to a success listener, and any other kind schedules a work spec. The constructor's first
 * argument becomes target and its third becomes input.
 */
package app.analytics2;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import app.tasks.SuccessCallbackHolder;
import app.util.Checks;
import app.work.DelayedWorkRunner;

import com.google.android.gms.tasks.Task;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object input;
    public final Object target;

    public DispatchRunnable ( final Object obj,  final int kind,  final Object obj2) {
        this.kind = kind;
        this.input = obj2;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 :
                ((ServiceComponent) this.input).prepare();
                // On the main thread the job only re-posts itself through the component's
                // scheduler and ends here, so the task itself fires only when run off the main
                // thread.
                if (ThreadCheck.isMainThread()) {
                    ((ServiceComponent) this.input).scheduler().post(this);
                    return;
                }
                DelayedTask delayedTask = (DelayedTask) this.target;
                 // The timestamp is cleared before execute runs, so a second run of the same
                 // runnable sees zero and does nothing. A task whose scheduledAt is already zero
                 // is skipped.
                 boolean wasScheduled = delayedTask.scheduledAt != 0;
                delayedTask.scheduledAt = 0;
                if (wasScheduled) {
                    ((DelayedTask) this.target).execute();
                    return;
                }
                return;
            case 1 :
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                serviceHolder.manager.checkReady();
                SpannedString entry = (SpannedString) this.input;
                Object value = entry.userProperty.getValue();
                AppDataManager appDataManager = serviceHolder.manager;
                // A null property value clears the property and a non-null one applies it. In both
                // branches nothing happens when no client info is found for the app id.
                if (value == null) {
                    appDataManager.getClass();
                    String appId = entry.appId;
                    Checks.checkNotNull(appId);
                    ClientInfo clientInfo = appDataManager.findClientInfo(appId);
                    if (clientInfo != null) {
                        appDataManager.clearProperty(entry, clientInfo);
                        return;
                    }
                    return;
                }
                appDataManager.getClass();
                String appId2 = entry.appId;
                Checks.checkNotNull(appId2);
                ClientInfo clientInfo2 = appDataManager.findClientInfo(appId2);
                if (clientInfo2 != null) {
                    appDataManager.applyProperty(entry, clientInfo2);
                    return;
                }
                return;
            case 2 :
                // The null check and the listener call happen under one hold of the holder's lock.
                synchronized (((SuccessCallbackHolder) this.target).lock) {
                    if (((SuccessCallbackHolder) this.target).listener != null) {
                        ((SuccessCallbackHolder) this.target).listener.onSuccess(((Task) this.input).k());
                    }
                }
                return;
            default :
                Logger logger = Logger.d();
                String tag = DelayedWorkRunner.TAG;
                 final WorkSpec workSpec = (WorkSpec) this.input;
                logger.a(tag, "Scheduling work " + workSpec.a);
                ((DelayedWorkRunner) this.target).scheduler.schedule(workSpec);
                break;
        }
    }
}
