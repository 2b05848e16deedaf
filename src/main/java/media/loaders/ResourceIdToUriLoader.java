package media.loaders;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.net.Uri;

import app.request.LoadContext;

/**
 * Loads an android.resource {@link Uri} from a given resource id.
 */
public final class ResourceIdToUriLoader implements ModelLoader<Integer, Uri> {

    @Override
    public final Uri convert(Integer model, LoadContext context) {
        Uri uri = null;
        try {
            // Serves only as an existence check: getResourceEntryName throws NotFoundException for
            // an unknown id, which is caught below and leaves the result null.
            String resourceEntryName = context.context.getResources().getResourceEntryName(model.intValue());
            if (resourceEntryName != null) {
                String path = context.context.getPackageName() + "/" + model;
                String uriString = "android.resource://".concat(path);
                Uri thisUri = Uri.parse(uriString);
                Intrinsics.checkNotNullExpressionValue(thisUri, "parse(this)");
                uri = thisUri;
            }
        } catch (Resources.NotFoundException ignored) {
        }

        return uri;
    }

}
