/*
 * Stand-in for com.hexiong.jdbf, which no registry serves: a thin layer over the served DBF reader
 * com.github.albfernandez:javadbf, with only what DbfUtils calls.
 */
package com.hexiong.jdbf;

/**
 * A DBF file that cannot be read.
 */
public class JDBFException extends Exception {

	private static final long serialVersionUID = 1L;

	public JDBFException(Throwable cause) {
		super(cause);
	}
}
