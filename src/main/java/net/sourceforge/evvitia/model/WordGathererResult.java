package net.sourceforge.evvitia.model;

import java.io.Serializable;
import java.util.List;

/**
 * Object that holds the results of the WordGatherer algorithm.
 * Holds whatever list reference is set, with no copy taken; the list is null until
 * setLetterFiles is called.
 */
public class WordGathererResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<LetterFile> letterFiles;

    public List<LetterFile> getLetterFiles() {
        return letterFiles;
    }

    public void setLetterFiles(List<LetterFile> letterFiles) {
        this.letterFiles = letterFiles;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "WordGathererResult [letterFiles=" + letterFiles + "]";
    }
}
