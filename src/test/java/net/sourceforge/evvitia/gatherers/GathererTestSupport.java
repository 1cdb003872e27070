package net.sourceforge.evvitia.gatherers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;

import org.apache.commons.io.FileUtils;

/**
 * Points the settings at a temporary data folder and serves source files by file: URLs.
 */
public final class GathererTestSupport {

    private GathererTestSupport() {
    }

    /** Makes dir/data/ the data folder and returns it. */
    public static File useDataFolder(File dir) throws Exception {
        File data = new File(dir, "data");
        // The trailing separator matters: the data path is joined to file names by plain
        // concatenation, as some/folder/ shows in StochPropertiesConfigurationTest.
        StochPropertiesConfiguration.getInstance().setProperty("data.file.path", data.getPath() + File.separator);
        return data;
    }

    /** Writes dir/src/name with the bytes given and points urlKey at it. */
    public static File source(File dir, String urlKey, String name, byte[] content) throws Exception {
        File file = new File(dir, "src/" + name);
        FileUtils.writeByteArrayToFile(file, content);
        // A file: URL lets the gatherers fetch sources from local disk.
        StochPropertiesConfiguration.getInstance().setProperty(urlKey, file.toURI().toURL().toString());
        return file;
    }

    /** A zip holding the entries given as name, content, name, content... */
    public static byte[] zip(File dir, Object... entries) throws IOException {
        // One tmp.zip per folder, overwritten by each call, so callers must use the returned
        // bytes, not the file.
        File file = new File(dir, "tmp.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        // Entries come in pairs; an odd count throws, and content must be a String or byte[].
        for (int i = 0; i < entries.length; i += 2) {
            out.putNextEntry(new ZipEntry((String) entries[i]));
            Object content = entries[i + 1];
            out.write(content instanceof String ? ((String) content).getBytes("UTF-8") : (byte[]) content);
        }
        // Closing writes the zip directory, so it must come before reading the bytes.
        out.close();
        return FileUtils.readFileToByteArray(file);
    }
}
