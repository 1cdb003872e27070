package net.sourceforge.evvitia.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

/**
 * Utility methods for working with Zip files
 */
public final class ZipUtils {

    private static final Logger LOG = Logger.getLogger(ZipUtils.class);

    /**
     * Extract 2k at a time.
     */
    public static final int BUFFER = 2048;

    /**
     * Disables the construction of a ZipUtils.
     */
    private ZipUtils() {
    }

    /**
     * Unzip files from a zip file to the directory path
     * @param file zip file
     * @param path directory location to unzip files
     * @return list of unzipped files
     * @throws IOException if malformed zip file
     */
    public static List<File> unzipFilesToPath(File file, String path)
            throws IOException {
        ZipFile zipFile = new ZipFile(file);
        try {
            return unzipFilesToPath(zipFile, path, null);
        } finally {
            zipFile.close();
        }
    }

    /**
     * Unzip files from a zip file to the directory path that end with suffix.
     * @param file zip file
     * @param path directory location to unzip files
     * @param suffix the extension
     * @return list of unzipped files
     * @throws IOException if malformed zip file
     */
    public static List<File> unzipFilesToPathBySuffix(File file, String path,
            String suffix)
            throws IOException {
       ZipFile zipFile = new ZipFile(file);
       try {
           return unzipFilesToPath(zipFile, path, suffix);
       } finally {
           zipFile.close();
       }
    }

    /**
     * Unzip files from a zip file to the directory path
     * @param zipFile the zip file
     * @param path directory location to unzip files
     * @param suffix if non-null then only unzip files with this file
     * extension
     * @return list of unzipped files
     * @throws IOException if malformed zip file, or an entry cannot be
     * read or written; that entry's file is then removed
     */
    public static List<File> unzipFilesToPath(ZipFile zipFile, String path,
            String suffix)
            throws IOException {
        List<File> ret = new ArrayList<File>();
        Enumeration<? extends ZipEntry> e = zipFile.entries();
        // Appending "_" gives a child name, so its canonical parent is the canonical target
        // directory; a path of "out/" yields the canonical form of "out".
        String baseDir = new File(path + "_").getCanonicalFile()
                .getParent();
        // The trailing separator keeps a sibling such as "out2" from passing the prefix check
        // against "out".
        if (!baseDir.endsWith(File.separator)) {
            baseDir = baseDir + File.separator;
        }

        while (e.hasMoreElements()) {
            ZipEntry entry = e.nextElement();
            InputStream inputStream = zipFile.getInputStream(entry);
            BufferedInputStream is = new BufferedInputStream(inputStream);
            try {
                // The entry name is lower-cased before the suffix test and used as the written
                // name, so mixed-case entries land on disk in lower case. The path is concatenated
                // directly, so it must end with a separator to act as a directory.
                String filename = path + entry.getName().toLowerCase();
                // A null suffix extracts every entry; the suffix is matched case-sensitively
                // against the lower-cased name, so it should be given in lower case.
                if (suffix != null && !filename.endsWith(suffix)) {
                    continue;
                }
                int count = 0;
                byte[] data = new byte[BUFFER];

                // write the files to the disk
                File file = new File(filename);
                // Entry names may hold ".." or absolute parts; any resolved path outside the base
                // directory aborts the whole unzip with an IOException.
                if (!file.getCanonicalPath().startsWith(baseDir)) {
                    throw new IOException("Entry outside target directory, "
                            + "entry[" + entry.getName() + "]");
                }
                // A directory entry only makes its directory; it is not listed.
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // An existing file is replaced rather than appended to.
                if (file.exists()) {
                    file.delete();
                }
                file.getParentFile().mkdirs();
                file.createNewFile();

                FileOutputStream fos = new FileOutputStream(file);
                BufferedOutputStream dest = new BufferedOutputStream(fos,
                        BUFFER);

                // The first failure to read, write, flush or close is thrown once the stream is
                // closed, and the partly written file is removed.
                IOException failure = null;
                try {
                    while ((count = is.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, count);
                    }
                } catch (IOException ioe) {
                    LOG.error(ioe);
                    failure = ioe;
                } finally {
                    try {
                        dest.flush();
                    } catch (IOException ioe) {
                        LOG.error(ioe);
                        failure = (failure == null) ? ioe : failure;
                    }
                    try {
                        dest.close();
                    } catch (IOException ioe) {
                        LOG.error(ioe);
                        failure = (failure == null) ? ioe : failure;
                    }
                }
                if (failure != null) {
                    file.delete();
                    throw failure;
                }
                ret.add(file);
            } finally {
                // The entry stream is closed even when the entry is skipped by the suffix test or
                // rejected by the directory check.
                try {
                    is.close();
                } catch (IOException ioe) {
                    LOG.error(ioe);
                }
            }
        }
        return ret;
    }
}
