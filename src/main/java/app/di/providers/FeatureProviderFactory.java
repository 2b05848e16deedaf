/*
 * Serves two roles. Built with a module and three providers, get() builds a TrackingOrderService,
 * a CountryServiceImpl or a LoyaltyProgramUseCase from them, casting module to a different type
 * per caseId. Built from an int alone, it holds collections instead. visit() then uses
 * firstProvider as a map from each node to an ArrayList of the nodes it depends on and produces an
 * ordering with dependencies first.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.core.util.Pools.SimplePool;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import android.util.SparseArray;
import app.common.CommonUtils;
import app.common.ServiceModule;
import app.network.headers.MobileApiService;
import app.repository.OrderRepository;
import app.service2.CountryServiceImpl;
import app.service2.TrackingOrderService;
import app.session2.AuthStorage;
import app.auth.AuthApi;
import com.pelraro.cache.database.room.FeatDatabase;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import loyalty.LoyaltyProgramRepository;
import loyalty.usecase.LoyaltyProgramUseCase;
import di.BackgroundModifier;
import app.preferences.PreferencesService;

public final class FeatureProviderFactory implements Factory {
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object module;
    public final Object thirdProvider;
    public final int caseId;

    /**
     * The fields are Object so the int constructor can store collections in them. get() casts them
     * back to Provider, so it needs an instance from this constructor.
     */
    public FeatureProviderFactory(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // Builds the collection-holding variants: 6 for the map set, anything else for the dependency graph.
    public FeatureProviderFactory(int caseId) {
        this.caseId = caseId;
        // Case 6 fills the fields with other collection types. visit() casts firstProvider to
        // SimpleArrayMap, so it needs a caseId other than 6.
        switch (caseId) {
            default:
                // SimplePool is given capacity 10; module, secondProvider and thirdProvider are
                // not read by visit(), which uses only firstProvider.
                this.module = new SimplePool(10);
                this.firstProvider = new SimpleArrayMap<>();
                this.secondProvider = new ArrayList<>();
                this.thirdProvider = new HashSet<>();
                break;
            case 6:
                this.module = new ArrayMap<>();
                this.firstProvider = new SparseArray<>();
                this.secondProvider = new LongSparseArray<>();
                this.thirdProvider = new ArrayMap<>();
                break;
        }
    }

    // Depth-first visit: appends the node after its dependencies and fails on a cycle.
    public void visit(Object node, ArrayList result, HashSet temporaryMarks) {
        // A node already placed is skipped, so shared dependencies appear once. For example, with
        // a -> [b, c] and b -> [c], visit(a) yields [c, b, a] rather than listing c twice.
        if (result.contains(node)) {
            return;
        }
        // A node that is marked but not yet placed is still on the current path, so meeting it
        // again means a cycle; for example, a -> [b], b -> [a] throws on the second visit of a.
        if (temporaryMarks.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        temporaryMarks.add(node);
        // Nodes absent from the map return null and are treated as having no dependencies.
        ArrayList ifNotNull = (ArrayList) ((SimpleArrayMap) firstProvider).get(node);
        if (ifNotNull != null) {
            int size = ifNotNull.size();
            // size is read once, so the list must not change during the loop; dependencies are
            // visited in list order, which sets the order of siblings in result.
            for (int i = 0; i < size; i++) {
                visit(ifNotNull.get(i), result, temporaryMarks);
            }
        }
        // Removing the mark before appending limits temporaryMarks to the current path, so a node
        // reached again later by another route is found in result and is not mistaken for a cycle.
        temporaryMarks.remove(node);
        // Recursion depth grows with the longest dependency chain, and result.contains is a linear
        // scan on every call.
        result.add(node);
    }

    @Override
    public Object get() {
        // Each case casts module to a different type: ServiceModule for 0 and the default,
        // ServiceMode for 1, BackgroundModifier for 2 and CommonUtils for 3. The module passed in
        // therefore decides which caseIds work.
        switch (caseId) {
            case 0: {
                AuthApi authApi = (AuthApi) ((Provider) firstProvider).get();
                OrderRepository orderApi = (OrderRepository) ((Provider) this.secondProvider).get();
                FeatDatabase featDatabase = (FeatDatabase) ((Provider) thirdProvider).get();
                ((ServiceModule) module).getClass();
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                // Only trackedOrderDao() is taken from the database; the other two dependencies
                // pass straight through.
                return new TrackingOrderService(authApi, orderApi, featDatabase.trackedOrderDao());
            }
            case 1: {
                MobileApiService apiService = (MobileApiService) ((Provider) firstProvider).get();
                FeatDatabase featDatabase = (FeatDatabase) ((Provider) secondProvider).get();
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) thirdProvider).get();
                ((ServiceMode) module).getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new CountryServiceImpl(apiService, featDatabase.countryDao(), sharedPreferencesService);
            }
            case 2: {
                AuthStorage orderService = (AuthStorage) ((Provider) firstProvider).get();
                OrderRepository orderApi = (OrderRepository) ((Provider) secondProvider).get();
                LoyaltyProgramRepository loyaltyProgramApi = (LoyaltyProgramRepository) ((Provider) thirdProvider).get();
                ((BackgroundModifier) module).getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                Intrinsics.checkNotNullParameter(loyaltyProgramApi, "loyaltyProgramApi");
                return new LoyaltyProgramUseCase(orderService, orderApi, loyaltyProgramApi);
            }
            case 3: {
                MobileApiService apiService = (MobileApiService) ((Provider) firstProvider).get();
                FeatDatabase featDatabase = (FeatDatabase) ((Provider) secondProvider).get();
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) thirdProvider).get();
                ((CommonUtils) module).getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                Intrinsics.checkNotNullParameter(featDatabase, "featDatabase");
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new CountryServiceImpl(apiService, featDatabase.countryDao(), sharedPreferencesService);
            }
            // Unlike cases 1 and 3, here the first provider supplies preferences and the third
            // supplies the API; the result is still a CountryServiceImpl with the API as its first
            // argument.
            default: {
                PreferencesService sharedPreferencesService2 = (PreferencesService) ((Provider) firstProvider).get();
                FeatDatabase featDatabase2 = (FeatDatabase) ((Provider) secondProvider).get();
                MobileApiService featApi = (MobileApiService) ((Provider) thirdProvider).get();
                ((ServiceModule) module).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService2, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(featDatabase2, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CountryServiceImpl(featApi, featDatabase2.countryDao(), sharedPreferencesService2);
            }
        }
    }
}
