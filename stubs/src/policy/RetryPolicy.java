// Stand-in for the "wave" SDK merged into app.di.providers.LazyServiceProvider (served by no registry): only the names and members the app calls.
package policy;

/** How the SDK's repository retries. */
public interface RetryPolicy {
}
