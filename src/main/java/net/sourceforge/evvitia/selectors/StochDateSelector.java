package net.sourceforge.evvitia.selectors;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Selects a date between (and optionally including) two dates.
 * 
 * 
 */
public class StochDateSelector extends StochLongSelector {

    /**
     * Constructor.
     * 
     * Generates dates occurring between January 1, 1000 and
     * January 1, 3000. 
     */
    public StochDateSelector() {
        // The calendar uses the default time zone, so the millisecond bounds depend on it.
        GregorianCalendar gregMin = new GregorianCalendar(1000, GregorianCalendar.JANUARY, 1);
        setMin(gregMin.getTimeInMillis());

        GregorianCalendar gregMax = new GregorianCalendar(3000, GregorianCalendar.JANUARY, 1);
        setMax(gregMax.getTimeInMillis());        
    }

    /**
     * Constructor.
     * 
     * @param min
     * @param max
     */
    public StochDateSelector(Date min, Date max) {
        // Throws NullPointerException if either date is null. Dates are reduced to epoch
        // milliseconds for the long range.
        super(min.getTime(), max.getTime());
    }

    /**
     * Constructor.
     * 
     * @param min
     * @param max
     * @param includeMin
     * @param includeMax
     */
    public StochDateSelector(Date min, Date max, boolean includeMin, boolean includeMax) {
        super(min.getTime(), max.getTime(), includeMin, includeMax);
    }

    /**
     * Selects a date between (and optionally including) the min and max.
     * @return Date
     */
    final public Date selectDate() {
        // Auto-unboxing into setTime will throw if selectLong returns null.
        Long sel = super.selectLong();
        Date ret = new Date();
        ret.setTime(sel);
        return ret;
    }

    /**
     * Convenience method to return the min as a date.
     * 
     * @return Date
     */
    final public Date getMinDate() {
        // A new Date is built on each call, so callers may change it without altering the
        // selector.
        Date ret = new Date();
        ret.setTime(getMin());
        return ret;
    }

    /**
     * Convenience method to return the max as a date.
     * 
     * @return Date
     */
    final public Date getMaxDate() {
        Date ret = new Date();
        ret.setTime(getMax());
        return ret;
    }


}
