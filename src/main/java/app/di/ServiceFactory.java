/*
 * Creates objects for dependency injection and, separately, creates instances without running a
 * constructor for Gson. As a dagger Factory, get() uses variant to pick what to build: it pulls
 * two dependencies from the Provider objects in second and third, checks that the object in first
 * is not null, and passes both dependencies to a new instance. As a Gson ObjectConstructor, the
 * (Class, Type) constructor chooses an allocator once and stores it in first, and construct()
 * reuses it on every call. The three Object fields therefore mean different things depending on
 * which constructor filled them.
 */
package app.di;

import layout.CollectionUtils;

import allocation.UnsafeAllocator;

import app.network.headers.MobileApiService;
import app.network.headers.SessionState;

import app.remote.impl.AuthApiImpl;

import app.state.holders.OrderingView;

import app.repository.OrderRepository;

import app.session2.AuthStorage;

import app.di.providers.FragmentViewBinding;

import app.common.RecomposeScopeKt;

import app.remote3.CustomerRemoteSource;

import app.order.api.OrderState;

import featureinfo.IsFeatureAllowedUseCase;

import features.FeaturesInfoService;

import places.CustomerPlaceService;

import holders.CatalogAddressPair;

import modifiers.BackgroundModifier;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.h_2;
import com.google.gson.internal.i_2;
import com.google.gson.internal.j_2;
import com.google.gson.internal.k_2;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class ServiceFactory implements dagger.internal.Factory, ObjectConstructor {

    /**
     * Picks the branch of get(): 2 through 6 have their own cases, and every other value,
     * including the 1 and 8 set by the extra constructors, falls to the default branch.
     */
    public final int variant;

    /**
     * For factory variants, an object that get() touches only through getClass(); for the Gson
     * form, the UnsafeAllocator used by construct().
     */
    public final Object first;

    /**
     * For factory variants, the Provider of the first dependency; for the Gson form, the Class to
     * instantiate.
     */
    public final Object second;

    /**
     * For factory variants, the Provider of the second dependency; for the Gson form, the Type
     * that appears in construct()'s error message.
     */
    public final Object third;

    /**
     * The variant argument comes last here, although it is assigned first.
     */
    public ServiceFactory(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each call asks both providers for a value and builds a new object, so this method caches
     * nothing itself. Cases 3 and 6 build the same type, and so do cases 4 and 5; only the class
     * cast on first differs.
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 2: {
                // Providers are read before the getClass() null check, so a provider is still
                // called even when first is null.
                OrderRepository orderRepository = (OrderRepository) ((javax.inject.Provider) this.second).get();
                AuthStorage authStorage = (AuthStorage) ((javax.inject.Provider) this.third).get();
                ((FragmentViewBinding) this.first).getClass();
                // Intrinsics.checkNotNullParameter throws a NullPointerException carrying the
                // given label when the provider returned null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderRepository, "orderApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authStorage, "orderService");
                // The constructor takes AuthStorage first, which is the reverse of the order in
                // which the values were fetched.
                return new OrderingView(authStorage, orderRepository);
            }
            case 3: {
                MobileApiService mobileApiService = (MobileApiService) ((javax.inject.Provider) this.second).get();
                SessionState sessionState = (SessionState) ((javax.inject.Provider) this.third).get();
                ((BackgroundModifier) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionState, "apiService");
                return new AuthApiImpl(mobileApiService, sessionState);
            }
            case 4: {
                FeaturesInfoService featuresInfoService = (FeaturesInfoService) ((javax.inject.Provider) this.second).get();
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) ((javax.inject.Provider) this.third).get();
                ((RecomposeScopeKt) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuresInfoService, "featuresInfoService");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new IsFeatureAllowedUseCase(featuresInfoService, customerPlaceService);
            }
            case 5: {
                FeaturesInfoService featuresInfoService = (FeaturesInfoService) ((javax.inject.Provider) this.second).get();
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) ((javax.inject.Provider) this.third).get();
                ((CollectionUtils) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuresInfoService, "featuresInfoService");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new IsFeatureAllowedUseCase(featuresInfoService, customerPlaceService);
            }
            case 6: {
                MobileApiService mobileApiService = (MobileApiService) ((javax.inject.Provider) this.second).get();
                SessionState sessionState = (SessionState) ((javax.inject.Provider) this.third).get();
                ((BackgroundModifier) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionState, "apiService");
                return new AuthApiImpl(mobileApiService, sessionState);
            }
            // Reached for any variant outside 2 to 6; it casts second and third to Provider and
            // builds a CatalogAddressPair.
            default: {
                CustomerRemoteSource customerRemoteSource = (CustomerRemoteSource) ((javax.inject.Provider) this.second).get();
                OrderState orderState = (OrderState) ((javax.inject.Provider) this.third).get();
                ((BackgroundModifier) this.first).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerRemoteSource, "promotionApi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderState, "catalogService");
                return new CatalogAddressPair(customerRemoteSource, orderState);
            }
        }
    }

    /**
     * Delegates to the allocator chosen in the (Class, Type) constructor. Any exception is wrapped
     * in a RuntimeException that names the Type in third and suggests registering an
     * InstanceCreator.
     */
    @Override
    public final Object construct() {
        try {
            return ((UnsafeAllocator) this.first).newInstance((Class) this.second);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.third + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    /**
     * Fixes variant at 1 and stores two strings and a byte array in place of providers.
     */
    public ServiceFactory(String first, String second, byte[] third) {
        this.variant = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant at 8 and resolves the allocator once, so construct() does no reflection lookup
     * on each call.
     */
    public ServiceFactory(Class cls, Type type) {
        UnsafeAllocator allocator;
        this.variant = 8;
        this.second = cls;
        this.third = type;
        // Uses the first available way to create instances without calling a constructor.
        try {
            // First route: read the private static theUnsafe field of sun.misc.Unsafe and look up
            // allocateInstance, which creates an object without running any constructor.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object unsafe = declaredField.get(null);
            Method method = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            allocator = new h_2(method, unsafe);
        } catch (Exception e) {
            // Second route, tried only if the first throws: non-public ObjectStreamClass methods
            // that exist on some runtimes.
            try {
                Method constructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                constructorIdMethod.setAccessible(true);
                // The constructor id of Object.class is passed later to newInstance, so only
                // Object's constructor runs for the new instance.
                int intValue = ((Integer) constructorIdMethod.invoke(null, new Object[]{Object.class})).intValue();
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstanceMethod.setAccessible(true);
                allocator = new i_2(intValue, newInstanceMethod);
            } catch (Exception e1) {
                try {
                    // Third route: the non-public ObjectInputStream.newInstance(Class, Class).
                    Method streamNewInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    streamNewInstance.setAccessible(true);
                    allocator = new j_2(streamNewInstance);
                } catch (Exception e2) {
                    // Final fallback when all three reflective lookups throw.
                    allocator = new k_2();
                }
            }
        }
        // Assigned after the try chain because first is final and every branch sets allocator
        // exactly once.
        this.first = allocator;
    }
}
