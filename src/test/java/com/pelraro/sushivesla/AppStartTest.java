/*
 * Starts the activity named by the launcher intent against a stub backend. After letting its
 * asynchronous work run, it checks that the main fragment and its bottom navigation are in place.
 * The base URL system property must be set, and a place chosen, before the activity is built, so
 * that start-up talks to the stub and ends on the main screen.
 */
package com.pelraro.sushivesla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelraro.feat.R;
import config.endpoint.ConsumerUrlProvider;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.StubBackend;

/**
 * The launcher intent, against the stub backend, ends on the main screen with its four tabs
 * for a user who has chosen a place (a first start goes to the map screen: MapJobsTest); the
 * activity is found by the name the manifest gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherIntentReachesTheMainScreenWithItsFourTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is found through the manifest's launcher entry rather than a direct reference,
        // so the test follows whatever activity the manifest names.
        Class<?> activityClass = Class.forName(launch.getComponent().getClassName());
        StubBackend backend = StubBackend.start();
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl());
        testing.AppLauncher.INSTANCE.choosePlace();

        Activity activity = Robolectric.buildActivity(activityClass.asSubclass(Activity.class), launch).setup().get();
        // Runs thirty passes. Each one sleeps 50 ms of real time so background network calls can
        // return, then runs the main looper's pending tasks, then runs it again with the clock
        // moved 100 ms for delayed ones. In all that is about 1.5 s of wall time and 3 s of looper
        // time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MainFragment"));
        BottomNavigationView tabs = activity.findViewById(R.id.navigationBar);
        Menu menu = tabs.getMenu();
        assertEquals(4, menu.size());
        assertEquals(R.id.catalogFragmentMenu, menu.getItem(0).getItemId());
        assertEquals(R.id.cartFragmentMenu, menu.getItem(1).getItemId());
        assertEquals(R.id.informationFragmentMenu, menu.getItem(2).getItemId());
        assertEquals(R.id.cyvoRioFragmentMenu, menu.getItem(3).getItemId());
    }
}
