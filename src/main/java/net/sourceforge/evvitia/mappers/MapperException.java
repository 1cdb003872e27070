/*
 * Checked exception that every mapper shown throws when reading or parsing a data file fails,
 * wrapping the cause with the file key.
 */
package net.sourceforge.evvitia.mappers;

public class MapperException extends Exception {
    private static final long serialVersionUID = 1L;

    public MapperException() {
        super();
    }

    public MapperException(String message, Throwable cause) {
        super(message, cause);
    }

    public MapperException(String message) {
        super(message);
    }

    public MapperException(Throwable cause) {
        super(cause);
    }
}
