/*
 * Picks one String at random from a word list, for example one already filtered by WordReducer.
 * StochListSelector supplies the random index and rejects an empty list.
 */
package net.sourceforge.evvitia.selectors;

import java.util.List;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Selects from a List of Strings. 
 * 
 *  
 */
public class StochListWordSelector extends StochListSelector {

    /**
     * Constructor.
     * @param words
     */
    public StochListWordSelector(List<String> words) {
        super(words);
    }

    /**
     * @return String
     */
    public String selectWord() throws StochSelectorException {
        // The result is the same object stored in the list, so duplicate words are proportionally
        // more likely to be drawn.
        return (String)super.select();
    }
    
     /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
