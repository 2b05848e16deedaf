/*
 * Hands out a new YandexMapFactory on each provide call, passing the same map kit provider to
 * every factory it creates.
 */
package feature.yandexmap;

import app.di.providers.FragmentViewBinding;
import app.source.provider.ItemProvider;

import kotlin.jvm.internal.Intrinsics;

public final class YandexMapFactoryProvider implements ItemProvider {

    public final FragmentViewBinding mapKitProvider;

    public YandexMapFactoryProvider(FragmentViewBinding yandexMapKitProvider) {
        Intrinsics.checkNotNullParameter(yandexMapKitProvider, "yandexMapKitProvider");
        this.mapKitProvider = yandexMapKitProvider;
    }

    @Override // app.source.provider.ItemProvider
    public YandexMapFactory provide() {
        return new YandexMapFactory(this.mapKitProvider);
    }
}
