package feature.yandexmap;

import di.YandexMapKitProvider;
import app.source.provider.ItemProvider;

import kotlin.jvm.internal.Intrinsics;

public final class YandexMapFactoryProvider implements ItemProvider {

    public final YandexMapKitProvider mapKitProvider;

    public YandexMapFactoryProvider(YandexMapKitProvider yandexMapKitProvider) {
        Intrinsics.checkNotNullParameter(yandexMapKitProvider, "yandexMapKitProvider");
        this.mapKitProvider = yandexMapKitProvider;
    }

    @Override // app.source.provider.ItemProvider
    public YandexMapFactory provide() {
        return new YandexMapFactory(this.mapKitProvider);
    }
}
