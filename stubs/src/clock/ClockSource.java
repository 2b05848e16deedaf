// Stand-in for the "wave" SDK merged into app.di.providers.LazyServiceProvider (served by no registry): only the names and members the app calls.
package clock;

/** A clock the SDK's repository reads time from. */
public interface ClockSource {
}
