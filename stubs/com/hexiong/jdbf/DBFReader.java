/*
 * Stand-in for com.hexiong.jdbf, which no registry serves: a thin layer over the served DBF reader
 * com.github.albfernandez:javadbf, with only what DbfUtils calls.
 */
package com.hexiong.jdbf;

import java.io.InputStream;

import com.linuxense.javadbf.DBFException;

/**
 * Reads the records of a DBF file one at a time; each value comes as its text, or null when empty.
 */
public class DBFReader {

	private final com.linuxense.javadbf.DBFReader reader;

	private Object[] next;

	public DBFReader(InputStream in) throws JDBFException {
		try {
			reader = new com.linuxense.javadbf.DBFReader(in);
			next = reader.nextRecord();
		} catch (DBFException e) {
			throw new JDBFException(e);
		}
	}

	public int getFieldCount() {
		return reader.getFieldCount();
	}

	public JDBField getField(int i) {
		return new JDBField(reader.getField(i).getName());
	}

	public boolean hasNextRecord() {
		return next != null;
	}

	public Object[] nextRecord() throws JDBFException {
		Object[] ret = next;
		try {
			next = reader.nextRecord();
		} catch (DBFException e) {
			throw new JDBFException(e);
		}
		for (int i = 0; i < ret.length; i++) {
			if (ret[i] != null) {
				ret[i] = ret[i].toString();
			}
		}
		return ret;
	}
}
