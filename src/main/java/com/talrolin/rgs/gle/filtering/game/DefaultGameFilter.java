/*
 * Applies configured input and outcome filters to XML documents and builds new filtered documents
 * from their results. The constructor indexes both filter lists into maps keyed by each filter's
 * FilterKey and rejects duplicates. filterInput walks the child elements of the source. For each
 * element it picks the filter registered for the element name plus its name attribute, or else the
 * one for the element name alone, and appends that filter's result under a new PlayerInput root.
 * filterOutcome first runs the mandatory OutcomeDetail filter and then does the same for the
 * children of ResultData, under a GameLogicResponse root. Each filter also receives the sibling
 * nodes its references name, looked up in a map built from the same child list.
 */
package com.talrolin.rgs.gle.filtering.game;

import com.talrolin.gle.common.xml.filtering.FilterType;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.rgs.gle.filtering.FilterKey;
import com.talrolin.rgs.gle.filtering.IFilter;
import com.talrolin.rgs.gle.filtering.IGameFilter;
import com.talrolin.rgs.gle.filtering.input.IInputFilter;
import com.talrolin.rgs.gle.filtering.outcome.IOutcomeFilter;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefaultGameFilter implements IGameFilter {
	
	/**
	 * Holds at most one filter per FilterKey; the constructor enforces this.
	 */
	private Map<FilterKey, IOutcomeFilter> outcomeFilterMap;
	private Map<FilterKey, IInputFilter> inputFilterMap;
	
	
	/**
	 * Both lists must be non-null but may be empty. Each element is cast to the outcome or input
	 * filter type, so a filter of the wrong kind throws ClassCastException unwrapped.
	 */
	public DefaultGameFilter(List<IFilter> outcomeFilters, List<IFilter> inputFilters) {
		if(outcomeFilters == null || inputFilters == null){
			throw new NumberedRtException(NumberedExceptionEnum.FILTER_INITIALIZATION,
					"Invalid input. Missing outcome filters and/or input filters parameters.");
		}
		
		// Outcome filters
		Map<FilterKey, IOutcomeFilter> outcomeFilterMap = new HashMap<FilterKey, IOutcomeFilter>();
		int i, size = outcomeFilters.size();
		for (i = 0; i < size; i++){
			IOutcomeFilter filter = (IOutcomeFilter)outcomeFilters.get(i);
			// A second filter with an equal FilterKey is rejected rather than overwriting the
			// first.
			if (outcomeFilterMap.containsKey(filter.getFilterKey())) {
				throw new NumberedRtException(NumberedExceptionEnum.FILTER_INITIALIZATION,
						"Duplicated filter. [Filter type: "+ filter.getType() +
						", name: "+ filter.getName() +"].");
			}
			outcomeFilterMap.put(filter.getFilterKey(), filter);
		}
		this.outcomeFilterMap = outcomeFilterMap;
		
		// Input filters
		Map<FilterKey, IInputFilter> inputFilterMap = new HashMap<FilterKey, IInputFilter>();
		size = inputFilters.size();
		for (i = 0; i < size; i++){
			IInputFilter filter = (IInputFilter)inputFilters.get(i);
			if (inputFilterMap.containsKey(filter.getFilterKey())) {
				throw new NumberedRtException(NumberedExceptionEnum.FILTER_INITIALIZATION,
						"Duplicated filter. [Filter type: "+ filter.getType() +
						", name: "+ filter.getName() +"].");
			}
			inputFilterMap.put(filter.getFilterKey(), filter);
		}
		this.inputFilterMap = inputFilterMap;
	}
	
	/**
	 * A filter must return a node; null stops the whole filtering run. The result passes through
	 * XMLUtil.getElement before it is appended to dest, and the input-filter overload below does
	 * the same.
	 */
	private void doFilter(
		Node node, List<Node> refList, IOutcomeFilter filter, Node dest) {
    	// Do the filter
    	Node result = filter.filter(node, refList);
    	
    	// Validate the filter result Node
    	if (result == null) {
			throw new NumberedRtException(
				NumberedExceptionEnum.FILTER_EXECUTION,
				"Failed to filter node: "+ node.getNodeName() +".");
    	}
    	XMLUtil.append(dest, XMLUtil.getElement(result));
    }
    
    private void doFilter(
    	Node node, List<Node> refList, IInputFilter filter, Node dest) {
    	// Do the filter
    	Node result = filter.filter(node, refList);
    	
    	// Validate the filter result Node
    	if (result == null) {
			throw new NumberedRtException(
				NumberedExceptionEnum.FILTER_EXECUTION,
				"Failed to filter node: "+ node.getNodeName() +".");
    	}
    	XMLUtil.append(dest, XMLUtil.getElement(result));
    }

    /**
     * Child nodes with no matching filter add nothing to the output, so they are dropped from the
     * filtered outcome.
     */
    private void handleOutcomeFiltering(
    	NodeList list, Node dest, Map<FilterKey, Node> nodeListMap) {
    	// Validate the node list
    	if (list == null) {
    		return;
    	}
    	
    	// Filter the node list
    	Node node;
    	List<Node> refList;
    	IOutcomeFilter filter;
    	String name;
    	int i, size = list.getLength();
    	for (i = 0; i < size; i++) {
    		node = list.item(i);
    		
    		// Validate node
    		if (node == null) {
				continue;
			}
			
    		// Find best filter
    		name = XMLUtil.getAttribute(node, "name");
    		// Exact match first, then fallback: an element Item with name="a" tries key (Item, a),
    		// then (Item, null). Nodes without a name attribute use whatever XMLUtil.getAttribute
    		// returns for them.
    		filter = outcomeFilterMap.get(
    			new FilterKey(node.getNodeName(), name));
    		if (filter == null) {
    			filter = outcomeFilterMap.get(
    				new FilterKey(node.getNodeName(), null));
    		}
    		if (filter != null) {
    			refList = getReferenceList(filter, nodeListMap);
    			doFilter(node, refList, filter, dest);
    		}
    	}
    }
    
    /**
     * References that match no node are skipped without error, so the list can be shorter than the
     * filter's references or empty. Order follows the filter's references.
     */
    private List<Node> getReferenceList(
    	IFilter filter, Map<FilterKey, Node> nodeListMap) {
    	List<FilterType.Reference> filterList = filter.getReference();
    	List<Node> refList = new ArrayList<Node>();
    	Node refNode;
    	for (FilterType.Reference reference: filterList) {
    		refNode = nodeListMap.get(new FilterKey(
    			reference.getType(), reference.getName()));
    		if (refNode != null) {
    			refList.add(refNode);
    		}
    	}
    	return refList;
    }
    
    /**
     * This method converts a NodeList to a Map.
     * 
     * @param list
     * @return
     */
    private Map<FilterKey, Node> createNodeMap(NodeList list) {
    	// A later node with the same element name and name attribute replaces an earlier one, so
    	// only the last is reachable as a reference.
    	Map<FilterKey, Node> map = new HashMap<FilterKey, Node>();
		for (int i = 0; i < list.getLength(); i++) {
			final Node node = list.item(i);
			String name = XMLUtil.getAttribute(node, "name");
			map.put(new FilterKey(node.getNodeName(), name), node);
		}
		return map;
	}
	
	/**
	 * Output holds only the results of filters that matched, in source order.
	 */
	@Override
	public Node filterInput(Node source) {
		try {
			// Create the doc root of the filtered input.
			Element rtn = XMLUtil.createDocument("PlayerInput")
				.getDocumentElement();

			// Retrieve the PlayerInput. It contains all information to filter
			NodeList list = XMLUtil.getElement(source).getChildNodes();
			// The map is built from the whole child list before any filtering, so a filter may
			// reference a sibling that comes after it.
			Map<FilterKey, Node> nodeListMap = this.createNodeMap(list);

			// Filter the source
			Node node;
			List<Node> refList;
			IInputFilter filter;
			String name;
			for (int i = 0, size = list.getLength(); i < size; i++) {
				node = list.item(i);
				
				// Skip nodes that are not elements
				if (node.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				
				// Find best filter
				name = XMLUtil.getAttribute(node, "name");
				filter = inputFilterMap.get(
					new FilterKey(node.getNodeName(), name));
				if (filter == null) {
					filter = inputFilterMap.get(
						new FilterKey(node.getNodeName(), null));
				}
				if (filter != null) {
					refList = getReferenceList(filter, nodeListMap);
					doFilter(node, refList, filter, rtn);
				}
			}
			// Returns the owning Document, not the PlayerInput element.
			return rtn.getOwnerDocument();
		} catch (ParserConfigurationException e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.FILTER_EXECUTION, e);
		}
	}
	
	/**
	 * OutcomeDetail is required both in the source and as a filter keyed by element name alone; a
	 * missing one fails with FILTER_EXECUTION.
	 */
	public Node filterOutcome(Node source) {
		try {
			// Create the doc root of the outcome.
			Node result;
			result = XMLUtil.createDocument("GameLogicResponse");
			result = ((Document)result).getDocumentElement();

			// Filter the outcome detail
			Node outcomeDetailNode =
				JXPathUtil.getNode(source, "//OutcomeDetail");
			if (outcomeDetailNode == null) {
				throw new NumberedRtException(
					NumberedExceptionEnum.FILTER_EXECUTION,
					"Unable to find the outcome detail in the game outcome.");
			}
			IOutcomeFilter filter =
				outcomeFilterMap.get(
					new FilterKey("OutcomeDetail", null));
			if (filter == null) {
				throw new NumberedRtException(
					NumberedExceptionEnum.FILTER_EXECUTION,
					"OutcomeDetail filter doesn't exist for this game. Game " +
					"cannot continue.");
			}
			NodeList list = JXPathUtil.getNode(
				source, "//ResultData").getChildNodes();
			Map<FilterKey, Node> nodeListMap = this.createNodeMap(list);
			
			// Add the OutcomeDetail itself so that filters can reference it,
			// since the map otherwise only contains the ResultData nodes.
			nodeListMap.put(new FilterKey("OutcomeDetail", null),
				outcomeDetailNode);
			
			List<Node> refList = getReferenceList(filter, nodeListMap);
			// Runs before the ResultData children, so the filtered OutcomeDetail is the first
			// child of the GameLogicResponse root.
			doFilter(outcomeDetailNode, refList, filter, result);

			// Execute outcome filtering
			handleOutcomeFiltering(list, result, nodeListMap);
			
			// Return filtered outcome
			return XMLUtil.getDocument(result);
		} catch (XPathExpressionException e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.FILTER_EXECUTION, e);
		} catch (ParserConfigurationException e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.FILTER_EXECUTION, e);
		}
	}
	
}
