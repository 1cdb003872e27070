/*
 * Downloads the profane-word list once and returns its lines as a list.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class ProfaneWordGatherer extends Gatherer {

	private static final Logger LOG = Logger.getLogger(ProfaneWordGatherer.class);

	public List<String> gatherWords() throws ConfigurationException, GathererException {
		File file = gatherUrlCodeToFileCode("profane.words.url", "profane.words.file");
		if ((file != null) && file.exists()) {
			try {
				// Reads with the platform default charset. Each line, blank ones included, becomes
				// one entry.
				List<String> ret = FileUtils.readLines(file);
				return ret;
			} catch (Exception e) {
				throw new GathererException("Exception trying to load profane words.", e);
			}
		} else {
			throw new GathererException("Unable to load profane words.");
		}	
	}

}
