package net.sourceforge.evvitia.selectors;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import net.iharder.Base64;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * Selects a filename. Uses Base64 to create the individual letters.
 * 
 * 
 */
public class StochFilenameSelector implements StochSelector {
    private static final Logger LOG = Logger.getLogger(StochFilenameSelector.class);

    /** Alphabet based on Base64. */
    private byte[] alphabet = Base64.getAlphabet(Base64.URL_SAFE);

    private StochIntegerSelector alphabetSelector = new StochIntegerSelector();
    
    /**
     * The suffix setting is stored but is not used when a name is built. Upper case wins over
     * lower case when both are set.
     */
    private boolean lower = true;

    private int maxLength = 20;

    private int minLength = 8;

    private StochIntegerSelector lengthSelector = new StochIntegerSelector();

    private String suffix = null;

    private boolean upper = false;

    /**
     * Constructor.
     */
    public StochFilenameSelector() {
        // default
    }

    /**
     * The bounds are copied into the selector on every call, so a setter change takes effect on
     * the next filename.
     */
    protected int selectLength() {
        lengthSelector.setMin(minLength);
        lengthSelector.setMax(maxLength);
        Integer ret = lengthSelector.selectInteger();
        return ret;
    }

    /**
     * Selects a filename based on the minimum and maximum length settings.
     * @return String
     */
    public String selectFilename() throws StochSelectorException {
        StringBuffer ret = new StringBuffer();
        int length = selectLength();
        // One character is chosen per position; the index argument does not influence which
        // character is picked.
        for (int i=0; i<length; i++) {
            String ch = selectFilenameChar(i);
            ret.append(ch);
        }
        if (upper) {
            return ret.toString().toUpperCase(Locale.ROOT);
        }
        return lower ? ret.toString().toLowerCase(Locale.ROOT) : ret.toString();
    }

    /**
     * Select the filename letter.
     * @param index
     * @return String of one length
     * @throws StochSelectorException
     */
    public String selectFilenameChar(int index) throws StochSelectorException {
        // Both bounds are included, so the max is the last valid index.
        alphabetSelector.setMax(alphabet.length - 1);
        alphabetSelector.setMin(0);
        
        Integer alphabetIndex = alphabetSelector.selectInteger();
        byte[] letters = { alphabet[alphabetIndex] };

        try {
            // Each alphabet byte is decoded on its own as UTF-8, so a byte of 0x80 or above would
            // decode to a replacement character.
            return new String(letters, "UTF-8");
        } catch (UnsupportedEncodingException uee) {
            throw new StochSelectorException("Invalid letters[" + letters + "]", uee);
        }
        
    }

    /**
     * Selects a filename with a dot and an extension.
     * @param extension
     * @return
     * @throws StochSelectorException
     */
    public String selectFilenameWithExtension(String extension) throws StochSelectorException {
        // The separator is added even when the extension is empty or null, giving for example
        // "name." or "name.null".
        return selectFilename() + FilenameUtils.EXTENSION_SEPARATOR_STR + extension;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Tests if the selected filename will be upper case.
     * @return boolean
     */
    public boolean isUpper() {
        return upper;
    }

    /**
     * Sets if the selected filename will be upper case.
     * @param upper
     */
    public void setUpper(boolean upper) {
        this.upper = upper;
    }

    /**
     * Tests if the selected filename will be lower case. 
     * @return boolean
     */
    public boolean isLower() {
        return lower;
    }

    /**
     * Sets if the selected filename will be lower case.
     * @param lower
     */
    public void setLower(boolean lower) {
        this.lower = lower;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
