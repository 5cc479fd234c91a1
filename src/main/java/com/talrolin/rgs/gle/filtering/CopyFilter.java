/*
 * Pass-through filter for both the input and outcome sides: filter returns a deep clone and
 * ignores the references, and getFilterKey builds a new FilterKey from the current type and name
 * on each call.
 */
package com.talrolin.rgs.gle.filtering;

import com.talrolin.gle.common.xml.filtering.FilterType;
import com.talrolin.rgs.gle.filtering.input.IInputFilter;
import com.talrolin.rgs.gle.filtering.outcome.IOutcomeFilter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * The filter of a mapping entry without a class: the node passes unchanged (as a deep copy).
 */
public class CopyFilter implements IInputFilter, IOutcomeFilter {

	private String type;
	private String name;
	/**
	 * Starts empty, so getReference returns a list rather than null until setReference replaces
	 * it.
	 */
	private List<FilterType.Reference> reference = new ArrayList<FilterType.Reference>();

	/**
	 * @return a deep copy of the node; the references are not used
	 */
	public Node filter(Node node, List<Node> references) {
		// A DOM clone has no parent, so the caller can attach it elsewhere without moving the
		// source node out of its tree.
		return node.cloneNode(true);
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setReference(List<FilterType.Reference> reference) {
		this.reference = reference;
	}

	public List<FilterType.Reference> getReference() {
		return reference;
	}

	public FilterKey getFilterKey() {
		return new FilterKey(type, name);
	}
}
