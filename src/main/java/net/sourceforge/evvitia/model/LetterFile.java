package net.sourceforge.evvitia.model;

import java.io.File;

/**
 * A text file of words for one letter, which also holds how many words it has.
 * 
 * 
 */
public class LetterFile extends File {
    private static final long serialVersionUID = 1L;

    /**
     * Given by the caller and never counted from the file, so it can disagree with what the file
     * holds.
     */
    private int quantity;

    /**
     * Constructor.
     * @param path
     * @param quantity the number of words in the file
     */
    public LetterFile(String path, int quantity) {
        super(path);
        this.quantity = quantity;
    }

    /**
     * Gets the number of words in the file.
     * @return int
     */
    public int getQuantity() {
        return quantity;
    }
}
