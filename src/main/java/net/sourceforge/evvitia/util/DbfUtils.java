package net.sourceforge.evvitia.util;

import com.hexiong.jdbf.DBFReader;
import com.hexiong.jdbf.JDBFException;
import com.hexiong.jdbf.JDBField;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Utility methods for working with DBF files (dBase)
 *
 */
public final class DbfUtils {

    private static final Logger LOG = Logger.getLogger(DbfUtils.class);

    /**
     * Disables the construction of a DbfUtils.
     */
    private DbfUtils() {
    }

    /**
     * Get the records from a DBF file
     * @param file file to read
     * @return the records in the DBF file
     * @throws IOException if the File is not a dbf or if
     * the file is malformed
     */
    public static List<Map<String, String>> getDbfRecords(File file)
            throws IOException {
        // Only the extension is checked, case-insensitively; contents are validated by the reader,
        // whose failures surface below as IOException.
        if (!FilenameUtils.isDbfFile(file)) {
            throw new IOException("Not a dbf file, file[" + file + "]");
        }
        List<Map<String, String>> ret =
                new ArrayList<Map<String, String>>();
        FileInputStream fis = new FileInputStream(file);
        try {
            DBFReader reader = new DBFReader(fis);
            int fieldCount = reader.getFieldCount();
            LOG.debug("fieldCount[" + fieldCount + "]");
            while (reader.hasNextRecord()) {
                Object[] r = reader.nextRecord();
                Map<String, String> rowMap = new HashMap<String, String>();
                // Column names come from the header in the same order as the record values, so
                // index c pairs each value with its field name.
                for (int c = 0; c < r.length; c++) {
                    JDBField f = reader.getField(c);
                    LOG.debug("f[" + f + "], r[" + c + "][" + r[c] + "]");
                    String key = f.getName();
                    // The cast assumes every field value is a String; another type makes this
                    // throw ClassCastException. A duplicate field name keeps the last column's
                    // value.
                    rowMap.put(key, (String) r[c]);
                }
                ret.add(rowMap);
            }
            LOG.debug("ret[" + ret + "]");
        } catch (JDBFException je) {
            throw new IOException("Could not read file[" + file + "]", je);
        } finally {
            fis.close();
        }
        return ret;
    }
}
