/*
 * Each constant carries the charset name that toString returns: "UTF-8", not the constant name
 * UTF_8.
 */
package com.talrolin.util;

/**
 * Character sets by their Java names; toString() gives the name that readers and writers take.
 */
public enum CharSet {
	UTF_8("UTF-8");

	private final String name;

	private CharSet(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
