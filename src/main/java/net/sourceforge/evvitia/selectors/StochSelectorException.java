/*
 * Checked exception that the selectors throw when no sample can be produced; its four constructors
 * pass their arguments straight to Exception.
 */
package net.sourceforge.evvitia.selectors;

public class StochSelectorException extends Exception {
  private static final long serialVersionUID = 1L;

  public StochSelectorException() {
    super();
  }

  public StochSelectorException(String message, Throwable cause) {
    super(message, cause);
  }

  public StochSelectorException(String message) {
    super(message);
  }

  public StochSelectorException(Throwable cause) {
    super(cause);
  }

}
