package media.loaders;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import app.config.ConfigFormatter;
import app.request.LoadContext;

import java.util.List;
import java.util.Objects;

/**
 * Loads a {@link Uri} for an android.resource uri.
 */
public final class ResourceUriResolver implements ModelLoader<Uri, Uri> {

    @Override
    public final Uri convert(Uri model, LoadContext context) {
        Uri uri = null;
        if (Objects.equals(model.getScheme(), "android.resource")) {
            List<String> pathSegments;
            String pkg = model.getAuthority();
            // The two segments are read as type, then name; a URI that is already in numeric form
            // has one segment and so returns null.
            if (pkg != null && !StringsKt.isBlank(pkg) && (pathSegments = model.getPathSegments()).size() == 2) {
                pkg = model.getAuthority();
                if (pkg == null) {
                    pkg = "";
                }

                Context thisContext = context.context;
                Resources resources;
                try {
                    resources = thisContext.getPackageManager().getResourcesForApplication(pkg);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package escapes as NameNotFoundException, even though convert
                    // declares no checked exception.
                    throw sneakyThrow(e);
                }
                pathSegments = model.getPathSegments();
                String type = pathSegments.get(0);
                String name = pathSegments.get(1);
                int id = resources.getIdentifier(name, type, pkg);
                // getIdentifier returns 0 when no resource matches; that case becomes an
                // IllegalStateException naming the URI.
                if (id == 0) {
                    throw new IllegalStateException(ConfigFormatter.withPrefix(model, "Invalid android.resource URI: ").toString());
                }

                String uriString = "android.resource://" + pkg + "/" + id;
                uri = Uri.parse(uriString);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            }
        }

        return uri;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked at run time, so the original exception is thrown as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(e), and the
        // method never returns normally.
        throw (T) thrown;
    }

}
