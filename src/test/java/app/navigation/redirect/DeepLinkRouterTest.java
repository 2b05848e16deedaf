/*
 * Launches the full AppActivity under Robolectric through AppLaunch, sends it link intents, and
 * then looks at the fragment manager, the bottom navigation and the started activities to see
 * where each link led. app.idle is called after each launch and each intent so queued work and
 * backend replies run before the checks. Two tests first call choosePlace so the first start does
 * not stop at picking a place.
 */
package app.navigation.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.robolectric.Shadows;
import com.pelraro.feat.utils.view.MultiProgressBar;
import androidx.fragment.app.Fragment;
import com.pelraro.feat.R;
import com.pelraro.feat.ui.app.AppActivity;
import app.product.ProductDetailsFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.pelraro.feat.databinding.FragmentProductDetailsBinding;
import com.pelraro.firebase.notification.FeatFirebaseMessagingService;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AppLaunch;

/**
 * A push tap reaching the running app (AppActivity.onNewIntent) with a link "TYPE|value" is routed
 * once by DeepLinkRouter to its screen, which loads its content from the stub backend; a tap that
 * starts the app routes its link once the splash is done.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own launcher, and
     * tearDown shuts it down.
     */
    private final AppLaunch app = new AppLaunch();

    @After
    public void tearDown() {
        app.shutdown();
    }

    @Test
    public void aStoriesLinkOpensTheStoriesScreenWithTheStubsStories() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // The start finishes before the link arrives, so the link goes through onNewIntent of a
        // running activity, not through the launch intent.
        app.idle(30);

        // The link value is split at the bar into a type and a value. Here the value is a stories
        // id that the backend's seed holds.
        controller.newIntent(new Intent().putExtra("link", "STORIES|stories-kitchen"));
        app.idle(20);

        Fragment stories = controller.get().getSupportFragmentManager().findFragmentByTag("StoriesFragment");
        assertTrue(stories != null && stories.isResumed());
        // The progress bar's step count shows how many stories were loaded for this id. The test
        // expects 2 from the backend.
        assertEquals(2, ((MultiProgressBar) stories.requireView().findViewById(R.id.storiesProgress)).getTotalSteps());
    }

    @Test
    public void aProfileLinkSwitchesToTheAccountTabAndAnHttpLinkOpensTheBrowser() throws Exception {
        testing.AppLauncher.INSTANCE.choosePlace(); // a first start now chooses a place on the map (the account tab loads the place's legal documents)
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        app.idle(30);

        // The PROFILE type is sent with an empty value after the bar.
        controller.newIntent(new Intent().putExtra("link", "PROFILE|"));
        app.idle(10);
        BottomNavigationView tabs = controller.get().findViewById(R.id.navigationBar);
        // The selected tab id is checked, not a fragment, which shows that the link switched tabs.
        assertEquals(R.id.cyvoRioFragmentMenu, tabs.getSelectedItemId());

        // A push with a notice the backend does not know: the failed read is logged, the link opens once.
        List<Throwable> crashes = new ArrayList<>();
        // The thread's handler is swapped so that any exception escaping while the unknown notice
        // is read is collected instead of ending the run. It is restored before the asserts.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // One intent carries both a notice id and a link, so a failure with the notice must not
        // stop the link from being handled.
        controller.newIntent(new Intent().putExtra("sentNotificationId", "note-unknown").putExtra("link", "HTTP|https://example.com/menu"));
        app.idle(10);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertEquals(List.of(), crashes);
        Intent browser = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.com/menu"), browser.getData());
        // A null next activity shows that nothing was started after the browser intent.
        assertNull(Shadows.shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aDishPushTappedWhileTheAppIsClosedOpensOneCardOfTheDishAfterTheSplash() throws Exception {
        testing.AppLauncher.INSTANCE.choosePlace();
        Application application = RuntimeEnvironment.getApplication();
        // POST_NOTIFICATIONS is granted so the service can post the notification that the test
        // reads next.
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The message carries notification keys and a DISH link. The first posted notification is
        // then taken as the one built from it.
        Robolectric.setupService(FeatFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Salmon roll is back").addData("link", "DISH|dish-salmon-roll").build());
        Notification notification = Shadows.shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications().get(0);

        // The activity is started with the intent saved in the notification's content
        // PendingIntent, as a tap on it would start the app while it is closed.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class,
                Shadows.shadowOf(notification.contentIntent).getSavedIntent()).setup();
        // The longer idle covers the splash and the loading of the dish.
        app.idle(40);

        List<Fragment> cards = new ArrayList<>(controller.get().getSupportFragmentManager().getFragments());
        // Only product cards are kept, so a count of 1 catches the link being routed twice.
        cards.removeIf(f -> !(f instanceof ProductDetailsFragment));
        assertEquals(1, cards.size());
        // The card's name comes from the backend's dish, not from the push title, which reads
        // differently.
        assertEquals("Salmon roll", FragmentProductDetailsBinding.bind(cards.get(0).requireView()).nameText.getText().toString());
    }
}
