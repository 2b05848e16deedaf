/*
 * Maps a file URI or a scheme-less absolute path to a File, unless RequestDisposer.isExcludedUri
 * rejects the URI; every other case returns null. For example, /data/img.png with no scheme
 * becomes new File("/data/img.png").
 */
package media.loaders;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.net.Uri;

import app.disposal.RequestDisposer;
import app.request.LoadContext;
import java.io.File;
import java.util.Objects;

/**
 * Loads a file for a given URI.
 */
public final class UriToFileLoader implements ModelLoader<Uri, File> {

    @Override
    public final File convert(Uri model, LoadContext context) {
        File file = null;
        if (!RequestDisposer.isExcludedUri(model)) {
            String scheme = model.getScheme();
            if (scheme == null || Objects.equals(scheme, "file")) {
                String path = model.getPath();
                // A path must start with a slash and have at least one segment, so relative paths
                // and a bare / are rejected.
                if (StringsKt.startsWith(path == null ? "" : path, '/') && CollectionsKt.firstOrNull(model.getPathSegments()) != null) {
                    // Removing a file scheme keeps it out of the string that becomes the File
                    // path.
                    Uri uri = model.getScheme() != null ? model.buildUpon().scheme(null).build() : model;
                    file = new File(uri.toString());
                }
            }
        }
        return file;
    }

}
