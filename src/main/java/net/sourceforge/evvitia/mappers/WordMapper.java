package net.sourceforge.evvitia.mappers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;
import net.sourceforge.evvitia.util.ZipUtils;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.log4j.Logger;
import org.junit.Assert;

/**
 * Maps the words zip.file
 * 
 * 
 */
public class WordMapper {
    private static final Logger LOG = Logger.getLogger(WordMapper.class);

    /**
     * Map words from the zip file.
     * 
     * @return List of String
     */
    public List<String> mapWord() throws MapperException {
        // The result is always empty; the call only unzips the zip file and checks what comes out
        // of it.
        List<String> ret = mapWords("words.zip.file");
        return ret;
    }

    /**
     * Map words.
     * 
     * @param fileCode
     * @return List of String
     */
    private List<String> mapWords(String fileCode) throws MapperException {
        // Assertion failures are Errors, not Exceptions, so they escape this catch without being
        // wrapped.
        try {
            File file = StochPropertiesConfiguration.getInstance()
                    .getDataFileForKey(fileCode);
            List<String> ret = mapWordsFromFile(file);
            return ret;
        } catch (Exception e) {
            throw new MapperException(
                    "Exception attempting to map words for fileCode[" + fileCode
                            + "]", e);
        }
    }

    /**
     * Unzips the configured data zip file into the data path and checks
     * that the extracted files are not empty.
     * 
     * @param file
     * @return List of String
     * @throws ConfigurationException
     * @throws IOException
     */
    private List<String> mapWordsFromFile(File file)
            throws ConfigurationException, IOException {
        List<String> ret = new ArrayList<String>();

        // The zip file is looked up under its own fixed key, and the file passed in as a parameter
        // is ignored.
        File zipCodeFile = StochPropertiesConfiguration.getInstance()
                .getDataFileForKey("gov.census.zip.1999.zip.file");
        String dataPath = StochPropertiesConfiguration.getInstance()
                .getDataFilePath();
        List<File> files = ZipUtils.unzipFilesToPath(zipCodeFile, dataPath);
        // JUnit assertions here throw AssertionError at runtime when the archive yields no files
        // or a file is empty.
        Assert.assertFalse(files.isEmpty());

        for (int i = 0; i < files.size(); i++) {
            File wordFile = files.get(i);
            LOG.debug("wordFile[" + wordFile + "]");
            Assert.assertTrue(wordFile.length() > 0);
        }

        return ret;
    }
}
