/*
 * Carries a timestamp into one of two worker jobs picked by kind. Kind 0 resets analytics data as
 * of that time, then resets the store's data with a fresh AtomicReference. Any other kind handles
 * an activity resume: it may restart the session timer, then clears the background state and, if
 * the service is enabled, updates tracking with the current time.
 */
package app.analytics2;

import app.common.TimerHolder;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedRunnable implements Runnable {
    public final int kind;
    public final long time;
    public final Component component;

    public TimedRunnable (final Component component, final long time, final int kind) {
        this.kind = kind;
        this.time = time;
        this.component = component;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 :
                SessionManager sessionManager = (SessionManager) this.component;
                long resetTime = this.time;
                sessionManager.resetAnalyticsData(resetTime, true);
                sessionManager.service.analyticsStore().resetData(new AtomicReference());
                return;
            default :
                ActivityController activityController = (ActivityController) this.component;
                activityController.checkOnWorkerThread();
                activityController.checkInitialized();
                Logger2 logger = activityController.logger();
                long resumeTime = this.time;
                logger.verbose.logValue(Long.valueOf(resumeTime), "Activity resumed, time");
                AppMeasurementService appMeasurementService = activityController.service;
                ApiConfig apiConfig = appMeasurementService.config;
                // With RESUME_RESET enabled, the in-memory inBackground field decides whether the
                // session restarts; otherwise the persisted backgroundFlag preference decides. In
                // both branches, forced mode restarts the session regardless.
                if (apiConfig.isEnabled(null, Flags.RESUME_RESET)) {
                    if (apiConfig.isForced() || activityController.inBackground) {
                        // A restart cancels the pending timeout and sets both start and
                        // last-active to the resume time. For example, a resume at 5000 gives
                        // sessionStart = lastActive = 5000.
                        SessionTimer sessionTimer = activityController.sessionTimer;
                        sessionTimer.owner.checkOnWorkerThread();
                        sessionTimer.timeout.cancel();
                        sessionTimer.sessionStart = resumeTime;
                        sessionTimer.lastActive = resumeTime;
                    }
                } else if (apiConfig.isForced() || activityController.prefs().backgroundFlag.get()) {
                    SessionTimer sessionTimer2 = activityController.sessionTimer;
                    sessionTimer2.owner.checkOnWorkerThread();
                    sessionTimer2.timeout.cancel();
                    sessionTimer2.sessionStart = resumeTime;
                    sessionTimer2.lastActive = resumeTime;
                }
                // Background state is cleared only after the checks above have read it. Clearing
                // it first would make both restart branches see false, so they would fire only in
                // forced mode. Any queued pending check is removed from the handler before the
                // flags are cleared.
                TimerHolder timerHolder = activityController.timerHolder;
                ActivityController activityController2 = (ActivityController) timerHolder.owner;
                activityController2.checkOnWorkerThread();
                PendingCheck pendingCheck = (PendingCheck) timerHolder.task;
                if (pendingCheck != null) {
                    activityController2.handler.removeCallbacks(pendingCheck);
                }
                activityController2.prefs().backgroundFlag.set(false);
                activityController2.checkOnWorkerThread();
                activityController2.inBackground = false;
                TrackingManager trackingManager = activityController.trackingManager;
                trackingManager.owner.checkOnWorkerThread();
                if (trackingManager.owner.service.isEnabled()) {
                    // The tracking update uses the wall clock at this moment, not the resume time
                    // carried by the runnable.
                    trackingManager.owner.service.clock.getClass();
                    trackingManager.update(System.currentTimeMillis(), false);
                    return;
                }
                return;
        }
    }
}
