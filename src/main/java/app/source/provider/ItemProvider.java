/*
 * Supplies a map factory instance through its single provide method.
 */
package app.source.provider;

import feature.yandexmap.YandexMapFactory;

public interface ItemProvider {
    YandexMapFactory provide();
}
