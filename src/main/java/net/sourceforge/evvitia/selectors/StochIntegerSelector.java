package net.sourceforge.evvitia.selectors;

/**
 * Selects an int between a minimum and a maximum. Both bounds are included unless excluded.
 * 
 * 
 */
public class StochIntegerSelector extends StochLongSelector {

    /**
     * Default constructor: from 0 to Integer.MAX_VALUE.
     */
    public StochIntegerSelector() {
        // Integer.MAX_VALUE rather than Long's, so every draw fits in an int.
        this(0, Integer.MAX_VALUE);
    }

    /**
     * Constructor.
     * @param min
     * @param max
     */
    public StochIntegerSelector(int min, int max) {
        super(min, max);
    }

    /**
     * Selects an Integer between (and optionally including) the min and max.
     * @return Integer
     */
    public Integer selectInteger() {
        // intValue keeps only the low 32 bits; draws stay exact only while the bounds, which the
        // inherited long setters can widen, lie within int range.
        return selectLong().intValue();
    }

    /**
     * Selects an int between (and optionally including) the min and max.
     * @return int
     */
    public int selectInt() {
        return selectInteger();
    }
}
