/*
 * Draws a random Currency from the list given at construction. The empty-list check and the random
 * index come from StochListSelector's select, and this class only narrows the result type.
 */
package net.sourceforge.evvitia.selectors;

import java.util.Currency;
import java.util.List;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Selects world currencies.
 * 
 * 
 */
public class StochCurrencySelector extends StochListSelector {

    /**
     * Constructor.
     * @param currencies
     */
    public StochCurrencySelector(List<Currency> currencies) {
        super(currencies);
    }

    /**
     * Selects a currency.
     * @return Currency
     */
    public Currency selectCurrency() throws StochSelectorException {
        // The cast holds for the constructor's list, but the inherited setList takes a raw List,
        // so a list swapped in later can make this throw ClassCastException.
        return (Currency)super.select();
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
