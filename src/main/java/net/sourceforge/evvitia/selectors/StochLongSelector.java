package net.sourceforge.evvitia.selectors;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.math3.random.RandomDataImpl;

/**
 * Selects a long between a minimum and a maximum. Both bounds are included unless excluded.
 * 
 * 
 */
public class StochLongSelector implements StochSelector {

    private long min;

    private long max;

    private boolean includeMin;

    private boolean includeMax;

    /**
     * Each selector holds its own generator instance.
     */
    private RandomDataImpl randomDataImpl = new RandomDataImpl();

    /**
     * Default constructor: from 0 to Long.MAX_VALUE.
     */
    public StochLongSelector() {
        // Range 0 to Long.MAX_VALUE, both included.
        this(0, Long.MAX_VALUE);
    }

    /**
     * Constructor.
     * @param min
     * @param max
     */
    public StochLongSelector(long min, long max) {
        this(min, max, true, true);
    }

    /**
     * Constructor.
     * @param min
     * @param max
     * @param includeMin
     * @param includeMax
     */
    public StochLongSelector(long min, long max, boolean includeMin, boolean includeMax) {
        super();
        this.min = min;
        this.max = max;
        this.includeMin = includeMin;
        this.includeMax = includeMax;
    }

    /**
     * Selects a long between (and optionally including) the min and max.
     * @return Long
     */
    public Long selectLong() {
        // Excluding a bound moves it one step inward: min 7, max 8, includeMax false gives 7 to 7,
        // so always 7. The bounds must still leave at least one value.
        long lower = includeMin ? min : min + 1;
        long upper = includeMax ? max : max - 1;
        // RandomDataImpl needs lower < upper, so bounds that meet give that value directly.
        return (lower == upper) ? lower : randomDataImpl.nextLong(lower, upper);
    }

    /**
     * Gets the minimum.
     * @return long
     */
    public long getMin() {
        return min;
    }

    /**
     * Sets the minimum.
     * @param min
     */
    public void setMin(long min) {
        // No check against max here; the bounds are read only when selecting, so setters apply to
        // the next draw.
        this.min = min;
    }

    /**
     * Gets the maximum.
     * @return long
     */
    public long getMax() {
        return max;
    }

    /**
     * Sets the maximum.
     * @param max
     */
    public void setMax(long max) {
        this.max = max;
    }

    /**
     * Sets if the minimum may be selected.
     * @param includeMin
     */
    public void setIncludeMin(boolean includeMin) {
        this.includeMin = includeMin;
    }

    /**
     * Sets if the maximum may be selected.
     * @param includeMax
     */
    public void setIncludeMax(boolean includeMax) {
        this.includeMax = includeMax;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reflection lists every field, the generator included, so new fields appear without
        // changes here.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
