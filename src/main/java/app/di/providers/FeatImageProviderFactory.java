/*
 * Turns the single provided dependency into one of three objects by caseId: 0 gives a
 * CustomerApiImpl over a MobileApiService, 1 an ImageApiImpl over a SessionState, and anything
 * else a SaveImageUseCase over a ByteArrayDecoder. A new object is built on each get(), and the
 * cast chosen by caseId must match what provider returns.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.decode.ByteArrayDecoder;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.remote.impl.CustomerApiImpl;
import app.remote.impl.ImageApiImpl;
import image.SaveImageUseCase;
import kotlin.jvm.internal.Intrinsics;
import layout.CollectionUtils;

public final class FeatImageProviderFactory implements Factory {
    public final Provider provider;
    public final CollectionUtils module;
    public final int caseId;

    public FeatImageProviderFactory(CollectionUtils module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                MobileApiService featApi = (MobileApiService) provider.get();
                // Called only to throw NullPointerException when module is null.
                module.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CustomerApiImpl(featApi);
            case 1:
                SessionState apiService = (SessionState) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                return new ImageApiImpl(apiService);
            // The default also covers negative caseIds.
            default:
                ByteArrayDecoder imageApi = (ByteArrayDecoder) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(imageApi, "imageApi");
                return new SaveImageUseCase(imageApi);
        }
    }
}
