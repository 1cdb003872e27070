/*
 * Picks a random IsoCountryCode from the list passed in, such as one built by
 * IsoCountryCodeMapper. Drawing is delegated to StochListSelector, which throws
 * StochSelectorException on an empty list.
 */
package net.sourceforge.evvitia.selectors;

import java.util.List;

import net.sourceforge.evvitia.model.IsoCountryCode;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Selects an ISO-3166 country code.
 * 
 * 
 */
public class StochIsoCountryCodeSelector extends StochListSelector {

    /**
     * Constructor.
     * @param countryCodes
     */
    public StochIsoCountryCodeSelector(List<IsoCountryCode> countryCodes) {
        super(countryCodes);
    }

    /**
     * Selects an IsoCountryCode.
     * @return IsoCountryCode
     */
    public IsoCountryCode selectIsoCountryCode() throws StochSelectorException {
        // For a list of 3 codes, select draws an index from 0 to 2 inclusive, so each entry is
        // equally likely to come back.
        return (IsoCountryCode)super.select();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The output includes the inherited list, so it grows with the number of codes.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
