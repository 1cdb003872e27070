/*
 * Builds a random telephone number as dash-joined parts: an optional "1" country part, an optional
 * area code drawn from gathered NPA codes, an exchange part that is either the fixed "555" or
 * drawn from prefixSelector, and a local part from localSelector. The three flags decide which
 * parts appear and can be changed between calls. Country and area codes default to on, and the
 * constructor turns the fictional prefix on, so prefixSelector is used only after
 * setUseFictionalPrefix(false).
 */
package net.sourceforge.evvitia.selectors;

import java.util.List;

import net.sourceforge.evvitia.gatherers.GathererException;
import net.sourceforge.evvitia.gatherers.NPAGatherer;
import net.sourceforge.evvitia.model.NPACode;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Selector for random telephone numbers built from NPA area codes.
 **/

public class StochNPATelSelector implements StochSelector {

  private boolean useAreaCode = true;
  private boolean useCountryCode = true;
  private boolean useFictionalPrefix;
  private StochIntegerSelector prefixSelector;
  private StochIntegerSelector localSelector;
  private StochNPASelector npaSelector;

  public StochNPATelSelector() {
    setUseFictionalPrefix(true);
    prefixSelector = new StochIntegerSelector(100, 999);
    localSelector = new StochIntegerSelector(1000, 9999);
  }

  /**
   * Gathers the codes only on first use and keeps the list selector in npaSelector, so later calls
   * skip the gatherer. A GathererException is wrapped and leaves npaSelector null, so the next
   * call tries again.
   */
  private NPACode selectNPACode() throws StochSelectorException {
    if (npaSelector == null) {
      NPAGatherer gatherer = new NPAGatherer();
      try {
        List<NPACode> codes = gatherer.gatherNPACodes();
        npaSelector = new StochNPASelector(codes);
      } catch (GathererException ge) {
        throw new StochSelectorException("Could not create gatherer for NPA codes", ge);
      }
    }
    return npaSelector.selectNPACode();
  }

  public Object select() throws StochSelectorException {
    String ret = "";
    if (useCountryCode)
      ret += "1-";
    // The gatherer is reached only when this flag is true.
    if (useAreaCode) {
      NPACode code = selectNPACode();
      ret += code.getCode();
      ret += "-";
    }
    // With country and area codes off and this flag on, a local draw of 4821 gives "555-4821".
    if (isUseFictionalPrefix())
      ret += "555";
    else
      ret += prefixSelector.selectInteger().toString();
    ret += "-";
    ret += localSelector.selectInteger().toString();
    return ret;
  }

  public String selectTel() throws StochSelectorException {
    return (String) select();
  }

  public String selectString() throws StochSelectorException {
    return (String) select();
  }

  public boolean isUseAreaCode() {
    return useAreaCode;
  }

  public void setUseAreaCode(boolean useAreaCode) {
    this.useAreaCode = useAreaCode;
  }

  public boolean isUseCountryCode() {
    return useCountryCode;
  }

  public void setUseCountryCode(boolean useCountryCode) {
    this.useCountryCode = useCountryCode;
  }

  public boolean isUseFictionalPrefix() {
    return useFictionalPrefix;
  }

  public void setUseFictionalPrefix(boolean useFictionalPrefix) {
    this.useFictionalPrefix = useFictionalPrefix;
  }

  @Override
  public String toString() {
    return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
