/*
 * Sends log messages and wrapped exceptions to the shared instance from d_2.a(), and tags it with
 * an installation id. The id is a random UUID cached in the static SessionHolder.uniqueId and
 * persisted in private SharedPreferences under PREF_UNIQUE_ID. The constructor and getTag run the
 * same lookup, so whichever runs first creates the id and later calls reuse it. Only the
 * constructor pushes the id into the reporter's metadata.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;
import app.common.SessionHolder;

import app.report.Reporter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.f0_2;

import ec.d_2;

import ic.k_2;
import ic.p_2;
import ic.r_2;
import ic.v_2;

import java.util.UUID;

import jc.m_2;
import jc.o_2;

public final class CrashReporter implements Reporter {
    public final Context context;

    public CrashReporter(Context context) {
        this.context = context;
        d_2 crashlytics = d_2.a();
        boolean unchanged = false;
        // the installation id is generated once and kept in the preferences
        if (SessionHolder.uniqueId == null) {
            SharedPreferences preferences = context.getSharedPreferences("PREF_UNIQUE_ID", 0);
            // The assignment inside the condition fills the static cache from preferences; apply()
            // writes asynchronously, but the cache already holds the value for this process.
            if ((SessionHolder.uniqueId = preferences.getString("PREF_UNIQUE_ID", null)) == null) {
                SessionHolder.uniqueId = UUID.randomUUID().toString();
                preferences.edit().putString("PREF_UNIQUE_ID", SessionHolder.uniqueId).apply();
            }
        }
        String sessionId = SessionHolder.uniqueId;
        o_2 metadata = crashlytics.a.g.d;
        String userId = jc.d_2.a(1024, sessionId);
        // The read, compare and write of metadata.g happen while holding its monitor; a null id
        // counts as unchanged only when the stored value is also null.
        synchronized (metadata.g) {
            String current = metadata.g.getReference();
            if (userId == null) {
                if (current == null) {
                    unchanged = true;
                }
            } else {
                unchanged = userId.equals(current);
            }
            // nothing to store when the value did not change
            if (unchanged) {
                return;
            }
            metadata.g.set(userId, true);
        }
        // Runs only when the stored value was replaced, because the early return above also skips
        // this m_2 task.
        metadata.b.a(new m_2(0, metadata));
    }

    @Override
    public void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        v_2 reporter = d_2.a().a;
        // The time passed on is milliseconds elapsed since reporter.d, not wall-clock time;
        // logError passes the absolute time instead.
        long currentTimeMillis = System.currentTimeMillis() - reporter.d;
        r_2 controller = reporter.g;
        controller.getClass();
        controller.e.a(new ic.o_2(controller, currentTimeMillis, message));
    }

    @Override
    public void logError(String tag, Exception exception) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        d_2 crashlytics = d_2.a();
        // The tag goes into the wrapper's message and the original exception becomes its cause, so
        // the tag is kept even when exception is null.
        Exception wrapped = new Exception("exception was got with TAG: " + tag, exception);
        r_2 controller = crashlytics.a.g;
        Thread thread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        p_2 task = new p_2(controller, currentTimeMillis, wrapped, thread);
        k_2 worker = controller.e;
        worker.a(new f0_2(task));
    }

    /**
     * Same lookup as the constructor, but it does not touch the reporter metadata.
     */
    @Override
    public String getTag() {
        Context context = this.context;
        if (SessionHolder.uniqueId == null) {
            SharedPreferences preferences = context.getSharedPreferences("PREF_UNIQUE_ID", 0);
            if ((SessionHolder.uniqueId = preferences.getString("PREF_UNIQUE_ID", null)) == null) {
                SessionHolder.uniqueId = UUID.randomUUID().toString();
                preferences.edit().putString("PREF_UNIQUE_ID", SessionHolder.uniqueId).apply();
            }
        }
        return SessionHolder.uniqueId;
    }
}
