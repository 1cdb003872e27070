/*
 * Checks how the shared configuration resolves data files, URLs and system properties, through
 * getInstance() in each test. A key names a data file under the data path, a missing or malformed
 * URL raises ConfigurationException, and a blank system property is refused. Every property set
 * here is left in place after the test.
 */
package net.sourceforge.evvitia.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.apache.commons.configuration.ConfigurationException;
import org.junit.Test;

public class StochPropertiesConfigurationTest {

    @Test
    public void keyResolvesToADataFileUnderTheDataPath() throws Exception {
        StochPropertiesConfiguration config = StochPropertiesConfiguration.getInstance();
        config.setProperty("data.file.path", "some/folder/");
        String name = config.getString("gov.census.male.file");
        // The expected file is the data path joined with whatever name the key holds, so the test
        // passes whatever that name is.
        assertEquals(new File("some/folder/" + name), config.getDataFileForKey("gov.census.male.file"));
        assertEquals("some/folder/", config.getDataFilePath());
    }

    @Test
    public void missingOrMalformedUrlGivesConfigurationException() throws Exception {
        StochPropertiesConfiguration config = StochPropertiesConfiguration.getInstance();
        config.setProperty("bad.url", "not a url");
        // A value that is not a URL and a key with no value must both raise
        // ConfigurationException; fail(key) names the one that got through.
        for (String key : new String[] {"bad.url", "no.such.key"}) {
            try {
                config.getUrl(key);
                fail(key);
            } catch (ConfigurationException expected) {
            }
        }
    }

    @Test
    public void envPropertyIsReadAndBlankRefused() throws Exception {
        System.setProperty("evvitia.test.env", "value");
        assertEquals("value", StochPropertiesConfiguration.getInstance().getEnvProperty("evvitia.test.env"));
        // A value of a single space counts as blank and must be refused, not returned.
        System.setProperty("evvitia.test.env", " ");
        try {
            StochPropertiesConfiguration.getInstance().getEnvProperty("evvitia.test.env");
            fail();
        } catch (ConfigurationException expected) {
        }
    }
}
