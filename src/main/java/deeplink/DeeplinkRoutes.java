package deeplink;

/**
 * The app's link routes. DeeplinkUrlBuilder only creates the routes' builder ({@link Companion});
 * the order links themselves come from the deeplink integration (integration.CoroutineLauncher).
 */
public final class DeeplinkRoutes {
    /** The builder of the routes' links; no member of it is called. */
    public static final class Companion {
    }
}
