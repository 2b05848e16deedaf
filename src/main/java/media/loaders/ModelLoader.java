package media.loaders;

import app.request.LoadContext;

/**
 * Loads data from a given model.
 *
 * @param <T> The type of the model.
 * @param <V> The type of the data that will be loaded.
 */
public interface ModelLoader<T, V> {

    /**
     * Converts the model into the data, or returns null if it can't.
     * @param model The model that is used to load the data.
     * @param context The context to use to obtain assets, etc.
     */
    V convert(T model, LoadContext context);

}
