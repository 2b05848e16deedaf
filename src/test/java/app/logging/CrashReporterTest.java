/*
 * Checks that CrashReporter gets an id that is stored in shared preferences and handed to the
 * crash library as the user. SessionHolder.uniqueId is cleared before each construction, so the
 * second reporter can only produce the same id through the value that was stored.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import app.common.SessionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The crash reporter names its reports by an installation id that it creates once and keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class CrashReporterTest {

    @Test
    public void theInstallationIdIsKeptInPreferencesAndSetAsTheCrashUser() {
        SessionHolder.uniqueId = null;
        Context context = RuntimeEnvironment.getApplication();
        CrashReporter reporter = new CrashReporter(context);
        String id = reporter.getTag();
        assertNotNull(id);
        // The preferences file name and the key are the same string.
        assertEquals(id, context.getSharedPreferences("PREF_UNIQUE_ID", 0).getString("PREF_UNIQUE_ID", null));
        assertEquals(id, ec.d_2.a().a.g.d.g.getReference());

        SessionHolder.uniqueId = null;
        // A second reporter on the same context must return the stored id, not create a new one.
        assertEquals(id, new CrashReporter(context).getTag());
        // The log calls are only checked to run without throwing once the reporter is set up.
        reporter.logError("checkout", new IllegalStateException("boom"));
        reporter.logInfo("done");
    }
}
