package com.talrolin.rgs.gle.filtering.input;

import com.talrolin.rgs.gle.filtering.IFilter;

import java.util.List;

import org.w3c.dom.Node;

/**
 * A filter of one node of the client input.
 */
public interface IInputFilter extends IFilter {

	/**
	 * @param node the node to filter
	 * @param references the nodes the filter refers to
	 * @return the filtered node, null on failure
	 */
	Node filter(Node node, List<Node> references);
}
