package net.sourceforge.evvitia.selectors;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Die or die roll selector.
 * 
 * Parses a String such as "3d6" into the quantity of dice and
 * the number of sides.
 * 
 *  
 */
public class StochDieSelector implements StochSelector {
    
    /** Regex for dice. */
    public final String REGEX_DICE = "(\\d*)d(\\d*)";
    
    /** Pattern for dice. */
    public final Pattern PATTERN_DICE = Pattern.compile(REGEX_DICE);
    
    private String dieString;
    
    /**
     * min stays 1 because parse sets only quantity and max; for "3d6" the range is 6 - 1 = 5.
     */
    private int min = 1;
    
    private int max = 1;
    
    private int quantity = 1;
    
    /**
     * Constructor.
     * 
     * Given a dieString such as "3d6", sets the quantity and the maximum
     * of the dice.
     * 
     * @param dieString
     */
    public StochDieSelector(String dieString) {
        this.dieString = dieString;
        parse();
    }

    public int getRange() {
        return max - min;
    }

    /**
     * Selects a die roll based on the dice string.
     *
     * @return int
     */
    public int select() {
        // The sum of one draw from min to max per die: "3d6" gives 3 to 18, and "d" gives 1.
        StochIntegerSelector dieSelector = new StochIntegerSelector(min, max);
        int ret = 0;
        for (int i = 0; i < quantity; i++) {
            ret += dieSelector.selectInt();
        }
        return ret;
    }

    private void parse() {
        Matcher matcher = PATTERN_DICE.matcher(dieString);
        // A string that fails to match, such as "3x6", leaves the defaults of 1d1 in place. Digits
        // that overflow int throw NumberFormatException from the constructor.
        if (matcher.matches()) {
            MatchResult result = matcher.toMatchResult();
            String quantityGroup = result.group(1);
            String maxGroup = result.group(2);
            quantity = (StringUtils.isEmpty(quantityGroup)) ? 1 : Integer.parseInt(quantityGroup);
            max = (StringUtils.isEmpty(maxGroup)) ? 1 : Integer.parseInt(maxGroup);
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
