package net.sourceforge.evvitia.model;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * Represents a name from the US Census.
 * One parsed row of a census name file, mutable through setters and serializable.
 */
public class CensusName implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    private Float frequency;

    private Float cumulativeFrequency;

    private Integer rank;

    /**
     * Constructor.
     * @param name
     * @param frequency
     * @param cumulativeFrequency
     * @param rank
     */
    public CensusName(String name, Float frequency, Float cumulativeFrequency,
            Integer rank) {
        super();
        this.name = name;
        this.frequency = frequency;
        this.cumulativeFrequency = cumulativeFrequency;
        this.rank = rank;
    }

    /**
     * Gets the name.
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the name in lower case with its first letter capitalized
     * @return String
     */
    public String getNameCapitalized() {
        // Throws NullPointerException if name is null. toLowerCase uses the default locale, so
        // "SMITH" becomes "Smith".
        return StringUtils.capitalize(name.toLowerCase());
    }

    /**
     * Gets the rank from the US Census.
     * @return Integer
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * Sets the rank.
     * @param rank
     */
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * Sets the frequency for this census name.
     * @param frequency
     */
    public void setFrequency(Float frequency) {
        this.frequency = frequency;
    }

    /**
     * Gets the frequency for this census name.
     * @return Float
     */
    public Float getFrequency() {
        return frequency;
    }

    /**
     * Sets the cumulative frequency.
     * @param cumulativeFrequency
     */
    public void setCumulativeFrequency(Float cumulativeFrequency) {
        this.cumulativeFrequency = cumulativeFrequency;
    }

    /**
     * Gets the cumulative frequency.
     * @return Float
     */
    public Float getCumulativeFrequency() {
        return cumulativeFrequency;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Fields are listed in alphabetical order rather than constructor order.
        return "CensusName [cumulativeFrequency=" + cumulativeFrequency
                + ", frequency=" + frequency + ", name=" + name + ", rank="
                + rank + "]";
    }
}
