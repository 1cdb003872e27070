/*
 * Builds per-letter word lists from a downloaded zip of XML dictionary files. On the first run it
 * unzips the XML entries into the words.xml.file directory. It then pulls each line's first <hw>
 * headword, cleans and de-duplicates the words, writes one text file per XML file under
 * words.txt.file, and records each file's name and word count in index.csv. Later runs skip all of
 * this and rebuild the list from index.csv. The existence of the XML directory is the only marker
 * between the two paths.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;
import net.sourceforge.evvitia.model.LetterFile;
import net.sourceforge.evvitia.model.WordGathererResult;
import net.sourceforge.evvitia.util.FilenameUtils;
import net.sourceforge.evvitia.util.ZipUtils;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class WordGatherer extends Gatherer {

	private static final Logger LOG = Logger.getLogger(WordGatherer.class);

	/**
	 * Suffix filters used to pick out .xml files when listing a directory.
	 */
	SuffixFileFilter xmlFileFilter = new SuffixFileFilter(".xml");
	SuffixFileFilter txtFileFilter = new SuffixFileFilter(".txt");

	/**
	 * If the words.xml.file target does not exist, the zip's XML entries are unzipped into it and
	 * converted to per-letter text files and an index. Otherwise the existing index is read.
	 */
	public WordGathererResult gatherWords() throws ConfigurationException, GathererException {
		File ret = gatherUrlCodeToFileCode("words.zip.url", "words.zip.file");
		if ((ret != null) && ret.exists()) {
			StochPropertiesConfiguration instance = StochPropertiesConfiguration.getInstance();
			File xmlFile = instance.getDataFileForKey("words.xml.file");
			File txtFile = instance.getDataFileForKey("words.txt.file");
			List<LetterFile> letterFiles = null;
			if (!xmlFile.exists()) {
				List<File> xmlFiles = null;
				if (xmlFile.exists()) {
					xmlFiles = Arrays.asList(xmlFile.listFiles((FileFilter) xmlFileFilter));
				}
				if (!xmlFile.exists() 
						|| 
						((xmlFiles == null) 
								|| 
								(xmlFiles.size() == 0)
								)
						) {
					try {
						// Extracts only the zip's .xml entries into the XML path, treating that
						// path as a directory.
						xmlFiles = ZipUtils.unzipFilesToPathBySuffix(ret, xmlFile.getPath() + File.separator, ".xml");
					} catch (IOException ioe) {
						throw new GathererException("Unable to unzip words file.", ioe);
					}
				}
				letterFiles = new ArrayList<LetterFile>();
				// XML files that yield no words return null and are left out of the list and the
				// index.
				for (File file : xmlFiles) {
					LetterFile textFile = convertXmlFileToLetterTextFile(file, txtFile);
					if (textFile != null) {
						letterFiles.add(textFile);
					}
				}
				createIndexTextFile(txtFile, letterFiles);
			} else {
				letterFiles = readLetterFiles(txtFile);
			}
			WordGathererResult result = new WordGathererResult();
			result.setLetterFiles(letterFiles);
			return result;
		} else {
			throw new GathererException("Unable to load words.");
		}	
	}

	/**
	 * The parameter only locates index.csv. The returned paths are built from the words.txt.file
	 * setting.
	 */
	private List<LetterFile> readLetterFiles(File outFile) throws GathererException {
		List<LetterFile> letterFiles = new ArrayList<>();
		try {
			String indexFilePath = outFile.getAbsolutePath() + "/" + "index.csv";
			File indexFile = new File(indexFilePath);
			File txtFile = StochPropertiesConfiguration.getInstance().getDataFileForKey("words.txt.file");
			List<String> lines = FileUtils.readLines(indexFile, "UTF-8");
			for (String line : lines) {
				// Each line has the form "name,count". For example, "b.txt,42" becomes the
				// words.txt.file path plus "/b.txt" with quantity 42. A line without a comma or
				// with a non-numeric count throws an unchecked exception that is not wrapped.
				String[] cols = line.split(",");
				String path = txtFile + "/" + cols[0];
				LetterFile letterFile = new LetterFile(path, Integer.parseInt(cols[1], 10));
				letterFiles.add(letterFile);
			}
			return letterFiles;
		} catch (IOException ioe) {
			throw new GathererException("Could not read letter files", ioe);
		} catch (ConfigurationException ce) {
			throw new GathererException("Could not read letter files", ce);
		}
	}

	private LetterFile convertXmlFileToLetterTextFile(File xmlFile, File txtFile) throws GathererException {
		String xmlFileName = xmlFile.getName();
		LetterFile letterFile = null;
		try {
			// Reads with the platform default charset.
			List<String> lines = FileUtils.readLines(xmlFile);
			List<String> words = new ArrayList<>();
			for (String line : lines) {
				// Takes only the first <hw>…</hw> pair on each line. It returns null when a line
				// has none.
				String word = StringUtils.substringBetween(line, "<hw>", "</hw>");
				if (!StringUtils.isEmpty(word)) {
					word = cleanWord(word);
				}
				// Words keep first-seen order. Duplicates are found by a linear contains scan, so
				// each check is linear in the number of words so far.
				if (!StringUtils.isEmpty(word)
						&& !words.contains(word)) {
					words.add(word);
				}
			}
			if (!words.isEmpty()) {
				// The output name is derived from the XML file's name.
				String textFileName = txtFile.getPath() + "/" + FilenameUtils.xmlToTextFileName(xmlFileName);
				letterFile = new LetterFile(textFileName, words.size());
				LOG.debug("letterFile[" + letterFile + "]");
				String content = StringUtils.join(words, "\n");
				// The LetterFile itself serves as the target File, and the words are joined by
				// newlines with no trailing newline.
				FileUtils.writeStringToFile(letterFile, content, "UTF-8");
			}
			return letterFile;
		} catch (IOException ioe) {
			throw new GathererException("Unable to convert xml file to text file, letterFile[" + letterFile + "]", ioe);
		}
	}

	/**
	 * Strips markup characters and the &Verbar; entity, so "*ab`c" becomes "abc". A word that
	 * starts or ends with a hyphen becomes "", as "-ness" does, and the caller then drops it.
	 */
	private String cleanWord(String word) {
		String ret = word;
		ret = StringUtils.remove(ret, "*");
		ret = StringUtils.remove(ret, "\"");
		ret = StringUtils.remove(ret, "`");
		ret = StringUtils.remove(ret, "&Verbar;");
		if (ret.startsWith("-")
				|| ret.endsWith("-")) {
			ret = "";
		}
		return ret;
	}

	private void createIndexTextFile(File path, List<LetterFile> files) throws GathererException {
		try {
			List<String> lines = new ArrayList<String>();
			for (LetterFile file : files) {
				// Only the file name is stored, not its directory. readLetterFiles re-roots each
				// name under words.txt.file.
				lines.add(file.getName() + "," + file.getQuantity());
			}
			String indexFileName = new StringBuilder()
					.append(path)
					.append("/")
					.append("index.csv")
					.toString();
			File indexFile = new File(indexFileName);
			String content = StringUtils.join(lines, "\n");
			FileUtils.writeStringToFile(indexFile, content, "UTF-8");
		} catch (IOException ioe) {
			throw new GathererException("Unable to save index file.", ioe);
		}
	}

}
