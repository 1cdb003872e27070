/*
 * Loads settings from a properties file into one shared object and turns its keys into data-file
 * paths and URLs. Every instance method reads through getInstance() rather than through this, so
 * all lookups hit the shared object. Lookup failures surface as ConfigurationException.
 */
package net.sourceforge.evvitia.configuration;

import java.io.File;
import java.net.URL;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;

/**
 * Reads settings from evvitia.properties; every caller shares one lazily loaded instance.
 */
public class StochPropertiesConfiguration extends PropertiesConfiguration implements StochConfiguration {

	private static final String EVVITIA_PROPERTIES = "evvitia.properties";
	
	private static StochPropertiesConfiguration instance = null;

	private StochPropertiesConfiguration(String properties) throws ConfigurationException {
		super(properties);
	}
	
	/**
	 * The first call builds the instance. Later calls return that same object.
	 */
	public static StochPropertiesConfiguration getInstance() throws ConfigurationException {
		if (instance == null) {
			instance = new StochPropertiesConfiguration(EVVITIA_PROPERTIES);
		}
		return instance;
	}

	/**
	 * The key's value is a bare filename, and it is resolved against data.file.path.
	 */
	public File getDataFileForKey(String key) throws ConfigurationException {
		String fileStr = getInstance().getString(key);
		return getDataFileForFilename(fileStr);
	}
	
	public File getDataFileForFilename(String filename) throws ConfigurationException {
		// The directory and name are joined by plain concatenation with no separator added, so
		// data.file.path must end with one: "data/" plus "a.txt" gives "data/a.txt", but "data"
		// gives "dataa.txt".
		File file = new File(getDataFilePath() + filename);
		return file;
	}
	
	public String getDataFilePath() throws ConfigurationException {
		String fileStr = getInstance().getString("data.file.path");
		return fileStr;
	}
	
	/**
	 * Any exception from the lookup or from parsing the value as a URL, including a missing key,
	 * is rethrown as a ConfigurationException.
	 */
	public URL getUrl(String urlKey) throws ConfigurationException {
		try {
			String urlStr = getInstance().getString(urlKey);		
			URL url = new URL(urlStr);
			return url;
		} catch (Exception e) {
			throw new ConfigurationException(e);
		}
	}

	/**
	 * This reads a JVM system property, not an OS environment variable. A missing, empty or
	 * whitespace-only value throws instead of returning.
	 */
	public String getEnvProperty(String key) throws ConfigurationException {
		String ret = System.getProperty(key);
		if (StringUtils.isBlank(ret)) {
			throw new ConfigurationException("Could not find env property, key[" + key + "]");
		}
		return ret;
	}

}
