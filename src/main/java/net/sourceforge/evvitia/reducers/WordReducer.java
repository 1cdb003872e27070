package net.sourceforge.evvitia.reducers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Reduces the strings to the specified constraints.
 * Length filter for words; a null bound means that side is unbounded.
 */
public class WordReducer implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer minLength = null;

    private Integer maxLength = null;

    /**
     * Gets the minimum length.
     * @return Integer
     */
    public Integer getMinLength() {
        return minLength;
    }

    /**
     * Sets the minimum length.
     * @param minLength
     */
    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    /**
     * Gets the maximum length.
     * @return Integer
     */
    public Integer getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the maximum length.
     * @param maxLength
     */
    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Tests if the filter passes.
     * @param input
     * @return boolean
     */
    public boolean filterPasses(String input) {
        // Null, empty and whitespace-only strings never pass, even when no bounds are set.
        if (StringUtils.isBlank(input))
            return false;
        // Both bounds are inclusive: with min 3 and max 5, "abc" and "abcde" pass while "ab" does
        // not.
        if (minLength != null && input.length() < minLength)
            return false;
        if (maxLength != null && input.length() > maxLength)
            return false;
        return true;
    }

    /**
     * Reduces a List of Strings into a filtered List of Strings.
     * @param input
     * @return List of String
     */
    public List<String> reduce(List<String> input) {
        // Returns a new list in input order and keeps duplicates. A null input list throws
        // NullPointerException.
        List<String> ret = new ArrayList<String>();
        for (String inputString : input) {
            if (filterPasses(inputString))
                ret.add(inputString);
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WordReducer [");
        builder.append("maxLength=").append(maxLength).append(", ");
        builder.append("minLength=").append(minLength).append("]");
        return builder.toString();
    }

}
