/*
 * Runs the census name and ISO country code gatherers against small files served by file: URLs
 * into a temporary data folder. It then reads the stored files back through the mappers and draws
 * from them with the selectors. It also checks that a file already in the data folder is reused
 * rather than fetched again.
 */
package net.sourceforge.evvitia.gatherers;

import static net.sourceforge.evvitia.gatherers.GathererTestSupport.source;
import static net.sourceforge.evvitia.gatherers.GathererTestSupport.useDataFolder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import net.sourceforge.evvitia.mappers.CensusNameMapper;
import net.sourceforge.evvitia.mappers.IsoCountryCodeMapper;
import net.sourceforge.evvitia.model.CensusName;
import net.sourceforge.evvitia.model.IsoCountryCode;
import net.sourceforge.evvitia.selectors.StochCensusNameSelector;
import net.sourceforge.evvitia.selectors.StochIsoCountryCodeSelector;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CensusAndCountryGathererTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void censusNamesAreGatheredMappedAndDrawn() throws Exception {
        useDataFolder(tmp.getRoot());
        // The male list has runs of spaces between columns and an empty line between rows; two
        // names are expected, so the blank line is skipped and runs of whitespace split the
        // columns.
        source(tmp.getRoot(), "gov.census.male.url", "m", "JAMES  3.318 3.318  1\n\nJOHN   3.271 6.589  2\n".getBytes());
        source(tmp.getRoot(), "gov.census.female.url", "f", "MARY 2.629 2.629 1\n".getBytes());
        source(tmp.getRoot(), "gov.census.last.url", "l", "SMITH 1.006 1.006 1\n".getBytes());
        CensusNameGatherer gatherer = new CensusNameGatherer();
        gatherer.gatherCensusMaleNamesToFileCode();
        gatherer.gatherCensusFemaleNamesToFileCode();
        gatherer.gatherCensusLastNamesToFileCode();
        CensusNameMapper mapper = new CensusNameMapper();
        List<CensusName> males = mapper.mapCensusMaleNames();
        assertEquals(2, males.size());
        // Columns are name, frequency, cumulative frequency and rank, so JOHN reads as 3.271,
        // 6.589 and rank 2; the floats are compared within 0.0001.
        CensusName john = males.get(1);
        assertEquals("JOHN", john.getName());
        assertEquals(3.271f, john.getFrequency(), 0.0001f);
        assertEquals(6.589f, john.getCumulativeFrequency(), 0.0001f);
        assertEquals(Integer.valueOf(2), john.getRank());
        // getNameCapitalized turns MARY into Mary by keeping the first letter upper and lowering
        // the rest.
        assertEquals("Mary", mapper.mapCensusFemaleNames().get(0).getNameCapitalized());
        // With a one-name list the selector can only return SMITH.
        assertEquals("SMITH", new StochCensusNameSelector(mapper.mapCensusLastNames()).selectCensusName().getName());
    }

    @Test
    public void fileInTheDataFolderIsNotDownloadedAgain() throws Exception {
        useDataFolder(tmp.getRoot());
        File src = source(tmp.getRoot(), "gov.census.male.url", "m", "JAMES 3.318 3.318 1\n".getBytes());
        File first = new CensusNameGatherer().gatherCensusMaleNamesToFileCode();
        // The source changes after the first gather, yet the second gather returns the same file
        // and the mapper still reads JAMES, so the stored copy was kept.
        FileUtils.writeStringToFile(src, "OTHER 1 1 1\n", "UTF-8");
        assertEquals(first, new CensusNameGatherer().gatherCensusMaleNamesToFileCode());
        assertEquals("JAMES", new CensusNameMapper().mapCensusMaleNames().get(0).getName());
    }

    @Test
    public void countryCodesAreStoredAsUtf8AndMappedAfterTwoHeaderLines() throws Exception {
        useDataFolder(tmp.getRoot());
        // A title line and an empty line come before the entries, and lines end in CRLF; the
        // mapper must skip those two lines and give two codes.
        String list = "This list states the country names\r\n\r\nÅLAND ISLANDS;AX\r\nFRANCE;FR\r\n";
        // In ISO-8859-1 the Å is a single byte; the stored file is expected to hold it as UTF-8.
        source(tmp.getRoot(), "org.iso.3166.1.alpha2.country.url", "c", list.getBytes("ISO-8859-1"));
        File stored = new IsoCountryCodeGatherer().gatherIsoCountryCodes();
        assertTrue(FileUtils.readFileToString(stored, "UTF-8").contains("ÅLAND"));
        List<IsoCountryCode> codes = new IsoCountryCodeMapper().mapIsoCountryCodes();
        assertEquals(2, codes.size());
        // Capitalizing covers the whole name: ÅLAND ISLANDS becomes Åland islands, with every
        // letter after the first lowered.
        assertEquals("Åland islands", codes.get(0).getNameCapitalized());
        // subList(1, 2) leaves only FRANCE, so the draw is fixed and its toString can be compared
        // exactly.
        assertEquals("IsoCountryCode [name=FRANCE, code2=FR]", new StochIsoCountryCodeSelector(codes.subList(1, 2)).selectIsoCountryCode().toString());
    }
}
