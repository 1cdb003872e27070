/*
 * Downloads the zip-code database file once and returns it, throwing when no file results.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;

import org.apache.commons.configuration.ConfigurationException;

public class ZipCodeGatherer extends Gatherer {

	public File gatherZipCodes() throws ConfigurationException, GathererException {
		File ret = gatherUrlCodeToFileCode("zipcodes.database.url", "zipcodes.database.file");
		if ((ret != null) && ret.exists()) {
			return ret;
		} else {
			throw new GathererException("Unable to load zip codes.");
		}	
	}
	
}
