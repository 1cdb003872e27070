/*
 * Holds one currency entry made of a country name, a currency name and code, a currency number and
 * a monetary-units count, all as nullable wrappers. An instance is built either in one step with
 * the five-argument constructor or empty and then filled through the setters.
 * StochIsoCurrencySelector hands these out by casting the items it draws from its list.
 */
package net.sourceforge.evvitia.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Represents a currency.
 * Mutable currency bean. The no-arg constructor leaves every field null, so it can be filled
 * through the setters.
 */
public class IsoCurrency implements Serializable {
    private static final long serialVersionUID = 1L;

    private String countryName;

    private String currencyName;

    private String currencyCode;

    private Integer currencyNumber;

    private Integer monetaryUnits;

    public IsoCurrency() {
        // default
    }

    /**
     * The arguments are stored as given, with no checks, so any of them may be null.
     */
    public IsoCurrency(String countryName, String currencyName,
            String currencyCode, Integer currencyNumber, Integer monetaryUnits) {
        super();
        this.countryName = countryName;
        this.currencyName = currencyName;
        this.currencyCode = currencyCode;
        this.currencyNumber = currencyNumber;
        this.monetaryUnits = monetaryUnits;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Integer getCurrencyNumber() {
        return currencyNumber;
    }

    public void setCurrencyNumber(Integer currencyNumber) {
        this.currencyNumber = currencyNumber;
    }

    public Integer getMonetaryUnits() {
        return monetaryUnits;
    }

    public void setMonetaryUnits(Integer monetaryUnits) {
        this.monetaryUnits = monetaryUnits;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reads the fields by reflection, so a newly added field shows up here without edits; the
        // short prefix style prints the simple class name followed by the bracketed field=value
        // pairs.
        return ReflectionToStringBuilder.toString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
