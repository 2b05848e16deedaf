package obberex;

import java.io.File;

import app.request.l_2;

public final class FileKeyer implements Keyer {
    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object obj, l_2 loadContext) {
        File file = (File) obj;
        // With includeModified the modification time is appended, as in "/a/b.png:1700000000000";
        // a missing file gives ":0".
        return this.includeModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
