package net.sourceforge.evvitia.util;

import java.io.File;

/**
 * Utilities for examining and converting file names.
 *
 */
public final class FilenameUtils {

    /**
     * The suffix for dBase (dbf) files.
     */
    public static final String DBF_SUFFIX = ".dbf";

    /**
     * The suffix for Text (txt) files.
     */
    public static final String TXT_SUFFIX = ".txt";

    /**
     * The suffix for eXtensible Markup Language (xml) files.
     */
    public static final String XML_SUFFIX = ".xml";

    /**
     * Disables the construction of a FilenameUtils.
     */
    private FilenameUtils() {
    }

    /**
     * Is the File a DBF file.
     * @param file the file to examine, non-null
     * @return true if the extension is equal to DBF_SUFFIX
     * - ignoring case
     */
    public static boolean isDbfFile(File file) {
        // Lower-casing the name makes "DATA.DBF" match; a null file throws NullPointerException.
        return  file.getName().toLowerCase().endsWith(DBF_SUFFIX);
    }

    /**
     * Is the File a text file.
     * @param file the file to examine, non-null
     * @return true if the extension is equal to TXT_SUFFIX
     * - ignoring case
     */
    public static boolean isTxtFile(File file) {
        return  file.getName().toLowerCase().endsWith(TXT_SUFFIX);
    }

    /**
     * Is the File a eXtensible Markup Language xml file.
     * @param file the file to examine, non-null
     * @return true if the extension is equal to XML_SUFFIX
     * - ignoring case
     */
    public static boolean isXMLFile(File file) {
        return file.getName().toLowerCase().endsWith(XML_SUFFIX);
    }

    /**
     * Converts an xml file name to a text file name.
     * @param xmlFileName the file name in xml format e.g xyz.xml
     * @return the file name in text format e.g xyz.txt
     */
    public static String xmlToTextFileName(String xmlFileName) {
        // The whole name is lower-cased first, so "Dir/ABC.XML" becomes "dir/abc.txt".
        String lower = xmlFileName.toLowerCase();
        // The last ".xml" is cut, so "a.xml.xml" gives "a.xml.txt"; a name with no ".xml" makes
        // lastIndexOf return -1 and substring throw StringIndexOutOfBoundsException.
        String ret = lower.substring(0,
                lower.lastIndexOf(XML_SUFFIX)) + TXT_SUFFIX;
        return ret;
    }
}
