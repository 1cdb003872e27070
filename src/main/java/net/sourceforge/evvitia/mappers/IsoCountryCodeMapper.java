package net.sourceforge.evvitia.mappers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;
import net.sourceforge.evvitia.model.IsoCountryCode;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Maps the ISO country codes to a List of IsoCountryCode objects
 * 
 * 
 */
public class IsoCountryCodeMapper {
    /**
     * Maps the ISO country codes to a List of IsoCountryCode objects
     * @return List of IsoCountryCode
     */
    public List<IsoCountryCode> mapIsoCountryCodes() throws MapperException {
        // Returns one IsoCountryCode per data line, in file order, and wraps any failure in
        // MapperException.
        List<IsoCountryCode> ret = mapCountryCodes("org.iso.3166.1.alpha2.country.file");
        return ret;
    }

    /**
     * Maps country codes from the file associated with "fileCode". 
     * @param fileCode
     * @return List of IsoCountryCode
     * @throws MapperException
     */
    private List<IsoCountryCode> mapCountryCodes(String fileCode)
            throws MapperException {
        try {
            File file = StochPropertiesConfiguration.getInstance()
                    .getDataFileForKey(fileCode);
            List<IsoCountryCode> ret = mapCountryCodesFromFile(file);
            return ret;
        } catch (Exception e) {
            throw new MapperException(
                    "Exception attempting to map names for fileCode["
                            + fileCode + "]", e);
        }
    }

    /**
     * Maps the list of ISO country codes from a given file to a List
     * @param file
     * @return
     * @throws IOException
     */
    private List<IsoCountryCode> mapCountryCodesFromFile(File file)
            throws IOException {
        // The whole file is read into memory before parsing starts.
        List<String> lines = FileUtils.readLines(file, "UTF-8");

        List<IsoCountryCode> ret = new ArrayList<IsoCountryCode>();
        // the first two lines are skipped
        for (int i = 2; i < lines.size(); i++) {
            String line = lines.get(i);
            if (StringUtils.isBlank(line))
                continue;
            // split drops empty tokens, so ";;" does not produce an empty column. A line without a
            // ';' has a single column, and cols[1] then throws.
            String[] cols = StringUtils.split(line, ";");
            String name = cols[0];
            String code2 = cols[1];

            IsoCountryCode countryCode = new IsoCountryCode(name, code2);
            ret.add(countryCode);
        }
        return ret;
    }
}
