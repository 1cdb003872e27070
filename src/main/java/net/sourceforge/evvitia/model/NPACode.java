package net.sourceforge.evvitia.model;

import java.io.Serializable;

/**
 * Represents a NANPA numbering plan area (telephone area) code and its location.
 * 
 * 
 */
public class NPACode implements Serializable {
    /**
     * Fixed so serialized instances stay readable; it must change when the fields change
     * incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String code;

    private String location;

    /**
     * Constructor.
     * @param code
     * @param location
     */
    public NPACode(String code, String location) {
        super();
        this.code = code;
        this.location = location;
    }

    /**
     * Gets the area code, for example "212".
     * @return String
     */
    public String getCode() {
        return code;
    }
}
