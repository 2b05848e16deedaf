package app.di.providers;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of the app's WorkManager: kind 7 of the merged app.language.ServiceProvider, on
 * its own so the component needs none of that class's other bindings. The module is only
 * null-checked.
 */
public final class WorkManagerFactory implements Factory<WorkManager> {
    public final WorkManagerModule module;
    public final Provider contextProvider;

    public WorkManagerFactory(WorkManagerModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        Context context = (Context) contextProvider.get();
        module.getClass();
        return WorkManager.getInstance(context);
    }
}
