package testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import config.endpoint.ConsumerUrlProvider;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.StubBackend;

/**
 * Starts a fresh stub backend and points the app at it; launch() then starts the app from its
 * launcher intent, as AppStartTest does. Call shutdown() after the test.
 */
public final class AppLaunch {
    public final StubBackend backend = StubBackend.start();
    public FragmentActivity activity;

    public AppLaunch() {
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl());
    }

    public FragmentActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        idle(30);
        return activity;
    }

    /** Lets the main looper and the app's background work run for about rounds * 50 ms. */
    public void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    public void shutdown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY);
        backend.shutdown();
    }
}
