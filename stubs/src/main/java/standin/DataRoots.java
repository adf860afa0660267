// Not a stand-in of a library class: the stand-ins' one look-up of the "data" folders on the mod's class path, in folders and jars.
package standin;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DataRoots {
    private DataRoots() {
    }

    /** Each "data" folder that the class loader sees, as a path that can be walked (a jar's through its file system). */
    public static List<Path> of(ClassLoader loader) throws IOException {
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("data"))) {
            URI uri;
            try {
                uri = url.toURI();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            roots.add("jar".equals(uri.getScheme()) ? jarFileSystem(uri).getPath("/data") : Path.of(uri));
        }
        return roots;
    }

    private static FileSystem jarFileSystem(URI uri) throws IOException {
        try {
            return FileSystems.newFileSystem(uri, Map.of());
        } catch (FileSystemAlreadyExistsException e) {
            return FileSystems.getFileSystem(uri);
        }
    }
}
