/*
 * Calls the broadcast receiver and the network callback directly, with states::add as their
 * observer, so the list records every posted state in order. The plain Application is configured,
 * so no app startup registers other listeners.
 */
package network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A connectivity change becomes a CONNECTED or DISCONNECTED state on the observer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class ConnectivityStateTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private final List<InstallationException.ErrorReason> states = new ArrayList<>();

    @Test
    public void broadcastPostsDisconnectedOnlyWhenNoConnectivityIsSet() {
        ConnectivityBroadcastReceiver receiver = new ConnectivityBroadcastReceiver(states::add);
        Context context = RuntimeEnvironment.getApplication();
        // A noConnectivity extra set to true gives DISCONNECTED, and the second intent, which has
        // no extra, gives CONNECTED.
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("noConnectivity", true));
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(List.of(InstallationException.ErrorReason.DISCONNECTED, InstallationException.ErrorReason.CONNECTED), states);
    }

    @Test
    public void callbackPostsTheActiveNetworkAtOnceAndThenLoss() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityNetworkCallback callback = new ConnectivityNetworkCallback(states::add, manager);
        // Two states in all: one posted at construction for the active network, then DISCONNECTED
        // from onLost. Only the last one is checked by value.
        callback.onLost(manager.getActiveNetwork());
        assertEquals(InstallationException.ErrorReason.DISCONNECTED, states.get(states.size() - 1));
        assertEquals(2, states.size());
    }
}
