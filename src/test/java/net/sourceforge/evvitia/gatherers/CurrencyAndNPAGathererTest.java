/*
 * Feeds the currency and NANPA gatherers a small ISO 4217 XML table and an HTML report through
 * file: URLs. It checks the objects parsed from them and draws from the results with the matching
 * selectors. It also checks that XML without a currency table raises GathererException.
 */
package net.sourceforge.evvitia.gatherers;

import static net.sourceforge.evvitia.gatherers.GathererTestSupport.source;
import static net.sourceforge.evvitia.gatherers.GathererTestSupport.useDataFolder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.sourceforge.evvitia.model.IsoCurrency;
import net.sourceforge.evvitia.model.NPACode;
import net.sourceforge.evvitia.selectors.StochIsoCurrencySelector;
import net.sourceforge.evvitia.selectors.StochNPATelSelector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CurrencyAndNPAGathererTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void currencyTableMapsToIsoCurrencies() throws Exception {
        useDataFolder(tmp.getRoot());
        // The ANTARCTICA entry has no Ccy or CcyMnrUnts and N.A. as its number, so it tests how
        // missing and non-numeric fields come out.
        String xml = "<ISO_4217><CcyTbl>"
                + "<CcyNtry><CtryNm>FRANCE</CtryNm><CcyNm>Euro</CcyNm><Ccy>EUR</Ccy><CcyNbr>978</CcyNbr><CcyMnrUnts>2</CcyMnrUnts></CcyNtry>"
                + "<CcyNtry><CtryNm>ANTARCTICA</CtryNm><CcyNm>No currency</CcyNm><CcyNbr>N.A.</CcyNbr></CcyNtry>"
                + "</CcyTbl></ISO_4217>";
        source(tmp.getRoot(), "currency.codes.url", "x.xml", xml.getBytes("UTF-8"));
        List<IsoCurrency> currencies = new IsoCurrencyGatherer().gatherCurrencies();
        assertEquals(2, currencies.size());
        IsoCurrency euro = currencies.get(0);
        assertEquals("FRANCE/Euro/EUR/978/2", euro.getCountryName() + "/" + euro.getCurrencyName() + "/"
                + euro.getCurrencyCode() + "/" + euro.getCurrencyNumber() + "/" + euro.getMonetaryUnits());
        // The N.A. number is expected to map to null rather than fail.
        assertNull(currencies.get(1).getCurrencyNumber());
        // A one-entry sublist makes the drawn currency certain.
        assertEquals("EUR", new StochIsoCurrencySelector(currencies.subList(0, 1)).selectIsoCurrency().getCurrencyCode());
    }

    @Test(expected = GathererException.class)
    public void currencyFileWithoutTableFails() throws Exception {
        useDataFolder(tmp.getRoot());
        // A root element with no CcyTbl child.
        source(tmp.getRoot(), "currency.codes.url", "x.xml", "<ISO_4217/>".getBytes("UTF-8"));
        new IsoCurrencyGatherer().gatherCurrencies();
    }

    @Test
    public void npaReportGivesCodesAndTelephoneNumbers() throws Exception {
        useDataFolder(tmp.getRoot());
        // One header row, two code rows whose align is CENTER in either case, and one row with no
        // align. Only 212 and 415 are expected back, so the header and the unaligned row are
        // dropped and the &nbsp; after 212 is trimmed.
        String html = "<html><body><div id=\"npaReport\"><table>"
                + "<tr align=\"CENTER\"><td>NPA</td><td>Location</td></tr>"
                + "<tr align=\"CENTER\"><td>212&nbsp;</td><td> NY</td></tr>"
                + "<tr align=\"center\"><td>415</td><td>CA</td></tr>"
                + "<tr><td>999</td><td>not a code</td></tr>"
                + "</table></div></body></html>";
        source(tmp.getRoot(), "nanpa.database.url", "npa.html", html.getBytes("UTF-8"));
        List<NPACode> codes = new NPAGatherer().gatherNPACodes();
        assertEquals(2, codes.size());
        assertEquals("212", codes.get(0).getCode());
        assertEquals("415", codes.get(1).getCode());
        // The selector is built without a list, so the codes it uses must come from the gathering
        // above; 20 draws check each number is 1-NPA-555-dddd with NPA one of the two codes.
        for (int i = 0; i < 20; i++) {
            String tel = new StochNPATelSelector().selectTel();
            assertTrue(tel, tel.matches("1-(212|415)-555-\\d{4}"));
        }
    }
}
