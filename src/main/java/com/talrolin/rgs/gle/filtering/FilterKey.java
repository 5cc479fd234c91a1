/*
 * Value key over a type and a name; either part may be null, and a null part equals only another
 * null, so ("a", null) differs from ("a", "b").
 */
package com.talrolin.rgs.gle.filtering;

import org.apache.commons.lang.ObjectUtils;

/**
 * Key of a filter or of a node to filter: the node type (element name) and its optional name
 * attribute.
 */
public class FilterKey {

	private final String type;
	private final String name;

	public FilterKey(String type, String name) {
		this.type = type;
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof FilterKey)) {
			return false;
		}
		FilterKey other = (FilterKey) o;
		return ObjectUtils.equals(type, other.type) && ObjectUtils.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		// Uses 0 for a null part, combining as type hash * 31 + name hash, consistent with equals.
		return ObjectUtils.hashCode(type) * 31 + ObjectUtils.hashCode(name);
	}
}
