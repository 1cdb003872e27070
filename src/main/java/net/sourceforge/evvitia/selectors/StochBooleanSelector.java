package net.sourceforge.evvitia.selectors;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.math3.random.JDKRandomGenerator;

/**
 * Class to select a boolean (true or false).
 * 
 * 
 */
@SuppressWarnings("restriction")
public class StochBooleanSelector implements StochSelector {
    
    /**
     * Each instance creates its own unseeded generator, so sequences are not reproducible between
     * runs.
     */
    private JDKRandomGenerator randomGenerator = new JDKRandomGenerator();
    
    /**
     * Selects a boolean (true or false).
     * @return boolean
     */
    public boolean selectBool() {
        boolean ret = randomGenerator.nextBoolean();
        return ret;
    }

    /**
     * Selects a Boolean object (true or false). Wraps the selectBool() method.
     * @return Boolean
     */
    public Boolean selectBoolean() {
        // Autoboxed, so the result is never null.
        Boolean ret = selectBool();
        return ret;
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
