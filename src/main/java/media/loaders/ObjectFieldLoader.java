package media.loaders;

import app.request.LoadContext;
import app.resources.ResourceEntry;

/**
 * Loads the value held by a given {@link ResourceEntry}.
 */
public final class ObjectFieldLoader implements ModelLoader<ResourceEntry, Object> {

    @Override
    public final Object convert(ResourceEntry model, LoadContext context) {
        // A null value here reads as "can't convert" under the ModelLoader contract.
        return model.value;
    }

}
