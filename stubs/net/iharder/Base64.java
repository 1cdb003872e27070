/*
 * Stand-in for net.iharder.Base64, whose served artifact keeps getAlphabet(int) private. It holds
 * only the members that StochFilenameSelector uses.
 */
package net.iharder;

/**
 * The Base64 alphabets, as bytes.
 */
public class Base64 {

	/** The option for the URL- and filename-safe alphabet. */
	public static final int URL_SAFE = 16;

	private static final String LETTERS_AND_DIGITS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private Base64() {
	}

	/**
	 * Gives the 64 characters of the alphabet chosen by the options: with URL_SAFE the last two
	 * are '-' and '_', else '+' and '/'.
	 */
	public static byte[] getAlphabet(int options) {
		// Unlike iharder, the ORDERED option is ignored.
		String tail = ((options & URL_SAFE) != 0) ? "-_" : "+/";
		return (LETTERS_AND_DIGITS + tail).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
	}
}
