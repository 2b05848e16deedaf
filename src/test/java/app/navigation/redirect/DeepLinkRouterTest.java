package app.navigation.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.robolectric.Shadows;
import com.pelraro.feat.utils.view.MultiProgressBar;
import androidx.fragment.app.Fragment;
import com.pelraro.feat.R;
import com.pelraro.feat.ui.app.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AppLaunch;

/**
 * A push tap reaching the running app (AppActivity.onNewIntent) with a link "TYPE|value" is routed
 * by DeepLinkRouter to its screen, which loads its content from the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    private final AppLaunch app = new AppLaunch();

    @After
    public void tearDown() {
        app.shutdown();
    }

    @Test
    public void aStoriesLinkOpensTheStoriesScreenWithTheStubsStories() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        app.idle(30);

        controller.newIntent(new Intent().putExtra("link", "STORIES|stories-kitchen"));
        app.idle(20);

        Fragment stories = controller.get().getSupportFragmentManager().findFragmentByTag("StoriesFragment");
        assertTrue(stories != null && stories.isResumed());
        assertEquals(2, ((MultiProgressBar) stories.requireView().findViewById(R.id.storiesProgress)).getTotalSteps());
    }

    @Test
    public void aProfileLinkSwitchesToTheAccountTabAndAnHttpLinkOpensTheBrowser() throws Exception {
        testing.AppLauncher.INSTANCE.choosePlace(); // a first start would open the map screen
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        app.idle(30);

        controller.newIntent(new Intent().putExtra("link", "PROFILE|"));
        app.idle(10);
        BottomNavigationView tabs = controller.get().findViewById(R.id.navigationBar);
        assertEquals(R.id.cyvoRioFragmentMenu, tabs.getSelectedItemId());

        controller.newIntent(new Intent().putExtra("link", "HTTP|https://example.com/menu"));
        Intent browser = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.com/menu"), browser.getData());
    }
}
