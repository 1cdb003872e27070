/*
 * Downloads the area-code HTML report once and scrapes it into a list of NPACode values. Each
 * value is taken from the first two cells of the rows that jsoup selects from the npaReport table.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.evvitia.model.NPACode;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NPAGatherer extends Gatherer {

	public File gatherNPACodeFile() throws GathererException {
		// The encoding is the same on both sides, so this only rewrites the fresh download as
		// UTF-8.
		File htmlFile = gatherUrlCodeToFileCode("nanpa.database.url", "nanpa.database.file", "UTF-8", "UTF-8");
		return htmlFile;
	}

	public List<NPACode> gatherNPACodes() throws GathererException {
		// Declared outside the try block so the error message can report the row index reached.
		int i = 1;
		try {
			List<NPACode> ret = new ArrayList<NPACode>();
			File htmlFile = gatherNPACodeFile();
			Document doc = Jsoup.parse(htmlFile, "UTF-8");
			Elements trs = doc.select("#npaReport table tr[align=CENTER]");
			// Starts at 1, so the first matched row is skipped.
			for (; i < trs.size(); i ++) {
				Element tr = trs.get(i);
				Elements tds = tr.select("td");
				// String.trim() does not strip U+00A0, so non-breaking spaces are removed
				// explicitly first. A row with fewer than two cells throws
				// IndexOutOfBoundsException, which is not caught here.
				String code = tds.get(0)
						.text()
						.replaceAll("\u00A0", "")
						.trim();
				String location = tds.get(1)
						.text()
						.replaceAll("\u00A0", "")
						.trim();
				NPACode npaCode = new NPACode(code, location);
				ret.add(npaCode);
			}
			return ret;
		} catch (IOException ioe) {
			throw new GathererException("Error loading NPA codes.  i[" + i + "]", ioe);
		}
	}

}
