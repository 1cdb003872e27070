/*
 * Fetches the census male, female and last-name lists, each from a configured URL key into a
 * configured file key. Each list is downloaded only when its file is not already on disk.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;

public class CensusNameGatherer extends Gatherer {

	public File gatherCensusMaleNamesToFileCode() throws GathererException {
		return gatherUrlCodeToFileCode("gov.census.male.url", "gov.census.male.file");
	}
	
	public File gatherCensusFemaleNamesToFileCode() throws GathererException {
		return gatherUrlCodeToFileCode("gov.census.female.url", "gov.census.female.file");
	}
	
	public File gatherCensusLastNamesToFileCode() throws GathererException {
		return gatherUrlCodeToFileCode("gov.census.last.url", "gov.census.last.file");
	}
	
}
