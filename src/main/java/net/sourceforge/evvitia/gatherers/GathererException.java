/*
 * Checked exception raised by the gatherers, with optional message and cause. It usually wraps the
 * underlying configuration, I/O or parse failure.
 */
package net.sourceforge.evvitia.gatherers;

public class GathererException extends Exception {

	private static final long serialVersionUID = 1L;

	public GathererException() {
		super();
	}

	public GathererException(String message, Throwable cause) {
		super(message, cause);
	}

	public GathererException(String message) {
		super(message);
	}

	public GathererException(Throwable cause) {
		super(cause);
	}

}
