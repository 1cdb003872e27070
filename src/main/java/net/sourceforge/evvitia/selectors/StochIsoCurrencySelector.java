/*
 * Returns a random IsoCurrency from the list given at construction. Index drawing and the
 * empty-list check live in StochListSelector; this subclass adds only the typed accessor.
 */
package net.sourceforge.evvitia.selectors;

import java.util.List;

import net.sourceforge.evvitia.model.IsoCurrency;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Selects a currency.
 * 
 * 
 */
public class StochIsoCurrencySelector extends StochListSelector {
    /**
     * Constructor.
     * @param currencies
     */
    public StochIsoCurrencySelector(List<IsoCurrency> currencies) {
        super(currencies);
    }

    /**
     * Selects an IsoCurrency.
     * @return IsoCurrency
     */
    public IsoCurrency selectIsoCurrency() throws StochSelectorException {
        // Throws ClassCastException if setList has since replaced the list with one holding other
        // types.
        return (IsoCurrency)super.select();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reflection also prints the superclass fields, including the full currency list.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
