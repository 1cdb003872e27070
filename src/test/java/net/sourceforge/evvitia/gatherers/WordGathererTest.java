/*
 * Gathers a profane word list and a zipped dictionary through file: URLs into a temporary data
 * folder. The first test reduces the word list by length and draws from it. The second checks the
 * per-letter text files and index.csv that the dictionary gather writes, then that a later gather,
 * with the source removed, builds its list from that index alone.
 */
package net.sourceforge.evvitia.gatherers;

import static net.sourceforge.evvitia.gatherers.GathererTestSupport.source;
import static net.sourceforge.evvitia.gatherers.GathererTestSupport.useDataFolder;
import static net.sourceforge.evvitia.gatherers.GathererTestSupport.zip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;
import net.sourceforge.evvitia.model.LetterFile;
import net.sourceforge.evvitia.reducers.WordReducer;
import net.sourceforge.evvitia.selectors.StochListWordSelector;
import net.sourceforge.evvitia.selectors.StochWordSelector;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordGathererTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void profaneWordsAreGatheredReducedAndDrawn() throws Exception {
        useDataFolder(tmp.getRoot());
        // Five lines, one of them only a space; all five come back from gatherWords, so the
        // gatherer keeps them and any filtering is left to the reducer.
        source(tmp.getRoot(), "profane.words.url", "w.txt", "ab\nabc\n \nabcdef\nabcd\n".getBytes());
        List<String> words = new ProfaneWordGatherer().gatherWords();
        assertEquals(5, words.size());
        WordReducer reducer = new WordReducer();
        reducer.setMinLength(3);
        reducer.setMaxLength(4);
        // With lengths 3 to 4 inclusive, ab (2), the blank (1) and abcdef (6) are dropped, leaving
        // abc and abcd in their order.
        List<String> reduced = reducer.reduce(words);
        assertEquals(Arrays.asList("abc", "abcd"), reduced);
        assertTrue(reduced.contains(new StochListWordSelector(reduced).selectWord()));
    }

    @Test
    public void dictionaryZipGivesLetterFilesAndAnIndexThatALaterCallReads() throws Exception {
        File data = useDataFolder(tmp.getRoot());
        // A.xml holds a headword with a * and a quote in it, a duplicate Apple and one starting
        // with -; b.xml holds one word; readme.txt is not XML.
        byte[] zip = zip(tmp.getRoot(),
                "A.xml", "<p><hw>*ab\"surd</hw> x</p>\n<p><hw>Apple</hw></p>\n<p><hw>Apple</hw></p>\n<p><hw>-ana</hw></p>",
                "b.xml", "<p><hw>Bee</hw></p>",
                "readme.txt", "not a word file");
        source(tmp.getRoot(), "words.zip.url", "words.zip", zip);
        List<LetterFile> first = new WordGatherer().gatherWords().getLetterFiles();
        // Only the two XML entries give letter files, each named by its lowered letter with .txt.
        assertEquals(2, first.size());
        assertEquals("a.txt", first.get(0).getName());
        assertEquals(2, first.get(0).getQuantity());
        // The * and the quote are stripped from absurd, the second Apple is dropped and -ana is
        // left out, giving two words.
        assertEquals(Arrays.asList("absurd", "Apple"), FileUtils.readLines(first.get(0), "UTF-8"));
        assertEquals(1, first.get(1).getQuantity());
        String txt = StochPropertiesConfiguration.getInstance().getString("words.txt.file");
        // The index lists each letter file with its count, one per line, with no newline after the
        // last.
        assertEquals("a.txt,2\nb.txt,1", FileUtils.readFileToString(new File(data, txt + "/index.csv"), "UTF-8"));

        // With the source gone and the index rewritten to name only b.txt, a new gather must build
        // its list from the index, not from the zip.
        FileUtils.deleteQuietly(new File(tmp.getRoot(), "src"));
        FileUtils.writeStringToFile(new File(data, txt + "/index.csv"), "b.txt,1", "UTF-8");
        List<LetterFile> second = new WordGatherer().gatherWords().getLetterFiles();
        assertEquals(Arrays.asList(first.get(1)), second);
        assertEquals(1, second.get(0).getQuantity());
        // Only b.txt is in the index and it holds Bee, so the draw is certain.
        assertEquals("Bee", new StochWordSelector(new WordGatherer().gatherWords()).selectWord());
    }
}
