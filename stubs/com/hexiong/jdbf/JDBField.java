/*
 * Stand-in for com.hexiong.jdbf, which no registry serves: a thin layer over the served DBF reader
 * com.github.albfernandez:javadbf, with only what DbfUtils calls.
 */
package com.hexiong.jdbf;

/**
 * One column of a DBF file's header.
 */
public class JDBField {

	private final String name;

	public JDBField(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
