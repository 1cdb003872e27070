/*
 * Checks ZipUtils extraction: the suffix filter, lower-cased output names, directory entries,
 * entries that would land outside the target, and corrupt entries. It also checks the
 * FilenameUtils helpers and that DbfUtils refuses a file whose name does not end in .dbf.
 */
package net.sourceforge.evvitia.util;

import static net.sourceforge.evvitia.gatherers.GathererTestSupport.zip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File zipFile(Object... entries) throws IOException {
        File file = new File(tmp.getRoot(), "in.zip");
        FileUtils.writeByteArrayToFile(file, zip(tmp.getRoot(), entries));
        return file;
    }

    @Test
    public void suffixFilterKeepsOnlyMatchingEntries() throws Exception {
        String out = tmp.getRoot() + "/out/";
        // The suffix .xml matches One.XML regardless of case, and the extracted path keeps dir/
        // but lowers the name.
        List<File> files = ZipUtils.unzipFilesToPathBySuffix(zipFile("dir/One.XML", "<a/>", "two.txt", "2"), out, ".xml");
        assertEquals(1, files.size());
        assertEquals(new File(out + "dir/one.xml"), files.get(0));
        assertEquals("<a/>", FileUtils.readFileToString(files.get(0), "UTF-8"));
        assertFalse(new File(out + "two.txt").exists());
        // The d/ entry is a directory, so only the two files are counted.
        assertEquals(2, ZipUtils.unzipFilesToPath(zipFile("a.txt", "1", "d/", "", "d/b.txt", "2"), out).size());
        assertEquals("b.txt", FilenameUtils.xmlToTextFileName("B.xml"));
        assertTrue(FilenameUtils.isXMLFile(files.get(0)) && !FilenameUtils.isTxtFile(files.get(0)));
    }

    @Test(expected = IOException.class)
    public void entryOutsideTheTargetIsRefused() throws Exception {
        // The ../ entry would resolve outside out/, so IOException is expected.
        ZipUtils.unzipFilesToPath(zipFile("../out2/evil.txt", "x"), tmp.getRoot() + "/out/");
    }

    @Test
    public void corruptEntryFailsAndLeavesNoFile() throws Exception {
        byte[] bytes = zip(tmp.getRoot(), "a.txt", "some text");
        // The first byte of the entry's data becomes a deflate block of the reserved type.
        bytes[30 + bytes[26] + bytes[28]] = (byte) 0xFF;
        File in = new File(tmp.getRoot(), "in.zip");
        FileUtils.writeByteArrayToFile(in, bytes);
        try {
            ZipUtils.unzipFilesToPath(in, tmp.getRoot() + "/out/");
            fail("a corrupt entry was reported as extracted");
        } catch (IOException expected) {
            // A failed extraction must not leave a partial file behind.
            assertFalse(new File(tmp.getRoot(), "out/a.txt").exists());
        }
    }

    @Test(expected = IOException.class)
    public void fileNotEndingInDbfIsRefused() throws Exception {
        // The input is a valid zip named in.zip, so getDbfRecords is expected to refuse it by its
        // name.
        DbfUtils.getDbfRecords(zipFile("a", "b"));
    }
}
