// Stand-in for the "wave" SDK merged into app.di.providers.LazyServiceProvider (served by no registry): only the names and members the app calls.
package retry;

import javax.inject.Provider;
import policy.RetryPolicy;

/** Provides the retry policy. */
public interface RetryPolicyProvider extends Provider<RetryPolicy> {
}
