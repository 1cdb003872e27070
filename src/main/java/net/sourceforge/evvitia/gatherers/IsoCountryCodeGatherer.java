/*
 * Downloads the ISO 3166-1 alpha-2 country code file once and rewrites it from ISO-8859-1 to
 * UTF-8.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;

public class IsoCountryCodeGatherer extends Gatherer {

	public File gatherIsoCountryCodes() throws GathererException {
		return gatherUrlCodeToFileCode("org.iso.3166.1.alpha2.country.url", 
				"org.iso.3166.1.alpha2.country.file", 
				"ISO-8859-1", 
				"UTF-8");
	}
}
