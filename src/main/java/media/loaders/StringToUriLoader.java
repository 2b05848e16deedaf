/*
 * Parses a string into a Uri with Uri.parse; the result is then checked for null, which throws if
 * parse returned null.
 */
package media.loaders;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import app.request.LoadContext;

/**
 * Loads a {@link Uri} for a {@link String}.
 */
public final class StringToUriLoader implements ModelLoader<String, Uri> {

    @Override
    public final Uri convert(String model, LoadContext context) {
        Uri uri = Uri.parse(model);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");

        return uri;
    }

}
