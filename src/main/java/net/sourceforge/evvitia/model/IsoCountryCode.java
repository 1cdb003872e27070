package net.sourceforge.evvitia.model;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * Represents an ISO-3166 country code.
 * Name plus two-letter code. code2 has no accessor and appears only in toString.
 */
public class IsoCountryCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    private String code2;

    public IsoCountryCode(String name, String code2) {
        super();
        this.name = name;
        this.code2 = code2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Throws NullPointerException when name is null; for example, "FRANCE" gives "France".
     */
    public String getNameCapitalized() {
        return StringUtils.capitalize(name.toLowerCase());
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "IsoCountryCode [name=" + name + ", code2=" + code2 + "]";
    }
}
