/*
 * Builds a YandexMap around the process-wide MapKit instance each time create is called.
 */
package feature.yandexmap;

import app.di.providers.FragmentViewBinding;
import maps.MapControllerFactory;

import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.MapKitFactory;

import kotlin.jvm.internal.Intrinsics;

public final class YandexMapFactory implements MapControllerFactory {

    public final FragmentViewBinding mapKitProvider;

    public YandexMapFactory(FragmentViewBinding yandexMapKitProvider) {
        Intrinsics.checkNotNullParameter(yandexMapKitProvider, "yandexMapKitProvider");
        this.mapKitProvider = yandexMapKitProvider;
    }

    @Override // maps.MapControllerFactory
    public YandexMap create() {
        this.mapKitProvider.getClass();
        MapKit mapKit = MapKitFactory.getInstance();
        Intrinsics.checkNotNullExpressionValue(mapKit, "getInstance(...)");
        return new YandexMap(mapKit);
    }
}
