/*
 * Draws a random Locale from the supplied list. This is a typed wrapper around StochListSelector's
 * select, which picks a uniform index and throws StochSelectorException when the list is empty.
 */
package net.sourceforge.evvitia.selectors;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Selects world locales.
 * 
 * 
 */
public class StochLocaleSelector extends StochListSelector {

    /**
     * Constructor.
     * @param locales
     */
    public StochLocaleSelector(List<Locale> locales) {
        super(locales);
    }

    /**
     * Selects a locale.
     * @return Locale
     */
    public Locale selectLocale() throws StochSelectorException {
        // Each call draws independently, so the same locale can come back twice in a row.
        return (Locale)super.select();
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
