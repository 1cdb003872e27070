/*
 * Downloads the currency-code XML once and parses each CcyNtry element of its CcyTbl table into an
 * IsoCurrency. Each result keeps the country name, currency name, code, numeric code and minor
 * units, in document order. The numeric fields come out null when they are absent or not numbers.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.evvitia.model.IsoCurrency;

import org.apache.log4j.Logger;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class IsoCurrencyGatherer extends Gatherer {

	private static final Logger LOG = Logger.getLogger(IsoCurrencyGatherer.class);

	public File gatherCurrenciesToFileCode() throws GathererException {
		// The download helper either returns the file or throws. The existence check adds a second
		// guard that throws its own message.
		File ret = gatherUrlCodeToFileCode("currency.codes.url", "currency.codes.file");
		if ((ret != null) && ret.exists()) {
			return ret;
		} else {
			throw new GathererException("Unable to load currencies.");
		}	
	}

	public List<IsoCurrency> gatherCurrencies() throws GathererException {
		SAXBuilder saxBuilder = new SAXBuilder();
		// the file is downloaded, so external entities and DTDs are not resolved
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// The download runs outside the try block, so its GathererException propagates as is
		// rather than being rewrapped.
		File file = gatherCurrenciesToFileCode();
		try {
			Document document = saxBuilder.build(file);
			Element rootNode = document.getRootElement();
			// JDOM's getChild returns null when CcyTbl is missing. The resulting
			// NullPointerException is caught below and wrapped.
			Element table = rootNode.getChild("CcyTbl");
			List<Element> currencyList = table.getChildren("CcyNtry");
			List<IsoCurrency> ret = new ArrayList<IsoCurrency>();
			for (int i = 0; i < currencyList.size(); i ++) {
				Element element = currencyList.get(i);
				String ctryNm = getChildText(element, "CtryNm");
				String ccyNm = getChildText(element, "CcyNm");
				String ccy = getChildText(element, "Ccy");
				Integer ccyNbr = getChildTextAsInteger(element, "CcyNbr");
				Integer ccyMnrUnts = getChildTextAsInteger(element, "CcyMnrUnts");
				
				IsoCurrency currency = new IsoCurrency(ctryNm, ccyNm, ccy, ccyNbr, ccyMnrUnts);
				ret.add(currency);
			}
			
			return ret;
			
		} catch (Exception e) {
			throw new GathererException("Exception gathering currencies.", e);
		}
	}
	
	/**
	 * Returns null when the element has no such child.
	 */
	public String getChildText(Element element, String child) {
		String text = element.getChildText(child);
		return text;
	}

	/**
	 * Both a missing child and unparseable text give null. For example, "N.A." gives null and
	 * "840" gives 840.
	 */
	public Integer getChildTextAsInteger(Element element, String child) {
		String text = getChildText(element, child);
		if (text == null) {
			return null;
		}
		Integer ret = null;
		try {
			ret = Integer.valueOf(text);
		} catch (Exception e) {
		}
		return ret;
	}

	
}
