/*
 * Declares the settings every filter carries: the type and optional name that together form its
 * FilterKey, and the reference list naming extra nodes passed alongside the filtered node. The
 * filter method itself is declared separately by the input and outcome sub-interfaces.
 */
package com.talrolin.rgs.gle.filtering;

import com.talrolin.gle.common.xml.filtering.FilterType;

import java.util.List;

/**
 * A filter of one node of a game's client input or outcome, set up from the game's filter
 * mapping.
 */
public interface IFilter {

	/**
	 * @param type the element name of the nodes this filter applies to
	 */
	void setType(String type);

	String getType();

	/**
	 * @param name the name attribute of the nodes this filter applies to, null for any
	 */
	void setName(String name);

	String getName();

	/**
	 * @param reference the other nodes handed to the filter with the node it filters
	 */
	void setReference(List<FilterType.Reference> reference);

	List<FilterType.Reference> getReference();

	/**
	 * @return the key of the nodes this filter applies to
	 */
	FilterKey getFilterKey();
}
