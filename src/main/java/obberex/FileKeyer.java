/*
 * Keyer for File values whose key is the path, optionally suffixed with the modification time so
 * that edited files get new keys.
 */
package obberex;

import coil.request.Options;
import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object obj, Options loadContext) {
        File file = (File) obj;
        // For example, path /img/a.png modified at 1234 gives the key /img/a.png:1234; loadContext
        // is not consulted.
        return this.includeModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
