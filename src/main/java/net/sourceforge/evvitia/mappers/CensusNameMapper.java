package net.sourceforge.evvitia.mappers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;
import net.sourceforge.evvitia.model.CensusName;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Maps US Census name files to Lists of CensusName objects.
 * 
 * 
 */
public class CensusNameMapper {
    /**
     * Maps the male names from the census file.
     * @return List of CensusName
     */
    public List<CensusName> mapCensusMaleNames() throws MapperException {
        // Throws MapperException if the file key cannot be resolved or any line fails to parse;
        // the result keeps the file's line order.
        List<CensusName> ret = mapCensusNames("gov.census.male.file");
        return ret;
    }

    /**
     * Maps the female names from the census file.
     * @return List of CensusName
     */
    public List<CensusName> mapCensusFemaleNames() throws MapperException {
        List<CensusName> ret = mapCensusNames("gov.census.female.file");
        return ret;
    }

    /**
     * Maps the last names from the census file.
     * @return List of CensusName
     */
    public List<CensusName> mapCensusLastNames() throws MapperException {
        List<CensusName> ret = mapCensusNames("gov.census.last.file");
        return ret;
    }

    /**
     * Maps a census name to the value of "fileCode".
     * @param fileCode
     * @return
     * @throws MapperException
     */
    private List<CensusName> mapCensusNames(String fileCode)
            throws MapperException {
        // Any failure, including a missing key, an unreadable file or a malformed line, is wrapped
        // so callers see a single checked type carrying the fileCode.
        try {
            File file = StochPropertiesConfiguration.getInstance()
                    .getDataFileForKey(fileCode);
            List<CensusName> ret = mapCensusNamesFromFile(file);
            return ret;
        } catch (Exception e) {
            throw new MapperException(
                    "Exception attempting to map names for fileCode["
                            + fileCode + "]", e);
        }
    }

    /**
     * Expects whitespace-separated lines of name, frequency, cumulative frequency and rank. Blank
     * lines are skipped, extra columns are ignored, and fewer than four columns throws
     * ArrayIndexOutOfBoundsException.
     */
    private List<CensusName> mapCensusNamesFromFile(File file)
            throws IOException {
        // Reads with the platform default charset, unlike the country file, which is read as
        // UTF-8.
        List<String> lines = FileUtils.readLines(file);

        List<CensusName> ret = new ArrayList<CensusName>();
        for (String line : lines) {
            if (StringUtils.isBlank(line))
                continue;
            // A null separator splits on runs of whitespace, so "SMITH   1.006  1.006  1" yields
            // four columns.
            String[] cols = StringUtils.splitByWholeSeparator(line, null);
            String name = cols[0];
            Float freq = Float.parseFloat(cols[1]);
            Float cumFrequency = Float.parseFloat(cols[2]);
            Integer rank = Integer.parseInt(cols[3]);
            CensusName censusName = new CensusName(name, freq, cumFrequency,
                    rank);
            ret.add(censusName);
        }
        return ret;
    }
}
