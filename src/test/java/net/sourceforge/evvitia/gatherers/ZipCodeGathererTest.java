/*
 * Builds a DBF table in memory, zips it and serves it by file: URL. It then checks that the zip
 * code gatherer stores the archive under its configured data file and unzips the table so DbfUtils
 * can read its rows. It also checks that an unreachable URL gives GathererException.
 */
package net.sourceforge.evvitia.gatherers;

import static net.sourceforge.evvitia.gatherers.GathererTestSupport.source;
import static net.sourceforge.evvitia.gatherers.GathererTestSupport.useDataFolder;
import static net.sourceforge.evvitia.gatherers.GathererTestSupport.zip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;
import net.sourceforge.evvitia.mappers.WordMapper;
import net.sourceforge.evvitia.util.DbfUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;

public class ZipCodeGathererTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipCodeArchiveIsGatheredUnzippedAndRead() throws Exception {
        File data = useDataFolder(tmp.getRoot());
        ByteArrayOutputStream dbf = new ByteArrayOutputStream();
        DBFWriter writer = new DBFWriter(dbf);
        // Two character fields and one numeric field; the second record leaves POP null.
        writer.setFields(new DBFField[] {new DBFField("ZIP", DBFDataType.CHARACTER, 5),
                new DBFField("NAME", DBFDataType.CHARACTER, 20), new DBFField("POP", DBFDataType.NUMERIC, 6)});
        writer.addRecord(new Object[] {"10001", "New York", new BigDecimal(21102)});
        writer.addRecord(new Object[] {"94105", "San Francisco", null});
        writer.close();
        source(tmp.getRoot(), "zipcodes.database.url", "z.zip", zip(tmp.getRoot(), "ZIPS.DBF", dbf.toByteArray()));

        File archive = new ZipCodeGatherer().gatherZipCodes();
        // The returned file is the archive at the data file that key names, not the extracted
        // table.
        assertEquals(StochPropertiesConfiguration.getInstance().getDataFileForKey("gov.census.zip.1999.zip.file"), archive);
        // No dictionary words were gathered into this data folder, and the word mapper is expected
        // to give an empty list.
        assertTrue(new WordMapper().mapWord().isEmpty());
        // The entry ZIPS.DBF is read back as zips.dbf, so the name is lowered when unzipped.
        List<Map<String, String>> rows = DbfUtils.getDbfRecords(new File(data, "zips.dbf"));
        assertEquals(2, rows.size());
        assertEquals("10001", rows.get(0).get("ZIP"));
        assertEquals("New York", rows.get(0).get("NAME"));
        // Values come back as text, so the numeric 21102 reads as "21102".
        assertEquals("21102", rows.get(0).get("POP"));
        assertEquals("San Francisco", rows.get(1).get("NAME"));
    }

    @Test(expected = GathererException.class)
    public void unreadableUrlGivesGathererException() throws Exception {
        useDataFolder(tmp.getRoot());
        // Points at a file that was never written.
        StochPropertiesConfiguration.getInstance().setProperty("zipcodes.database.url",
                new File(tmp.getRoot(), "missing.zip").toURI().toURL().toString());
        new ZipCodeGatherer().gatherZipCodes();
    }
}
