package net.sourceforge.evvitia.selectors;

import java.util.List;

import net.sourceforge.evvitia.model.CensusName;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Selects census names from a List of names.
 * 
 * 
 */
public class StochCensusNameSelector extends StochListSelector {

    /**
     * Constructor.
     * @param names
     */
    public StochCensusNameSelector(List<CensusName> names) {
        // Elements are expected to be CensusName; any other element makes selectCensusName throw
        // ClassCastException.
        super(names);
    }

    /**
     * Selects a first or last name.
     * @return CensusName
     */
    public CensusName selectCensusName() throws StochSelectorException {
        // Throws StochSelectorException when the list is empty.
        return (CensusName)super.select();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
