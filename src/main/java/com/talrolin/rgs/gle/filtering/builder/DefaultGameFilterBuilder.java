/*
 * Turns a filter-configuration DOM node into a DefaultGameFilter. build unmarshals the node
 * through JAXB into a FilterMapping and takes its input and outcome filter lists. It passes each
 * list through initializeFilters, which makes one IFilter per entry: either the named class,
 * loaded through the class loader that ClassLoaderFactory gives for the game params, or a
 * CopyFilter when no class name is set. Any failure along the way ends as a NumberedRtException
 * with FILTER_INITIALIZATION.
 */
package com.talrolin.rgs.gle.filtering.builder;

import com.talrolin.gle.common.xml.filtering.FilterMapping;
import com.talrolin.gle.common.xml.filtering.FilterType;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.rgs.gle.filtering.CopyFilter;
import com.talrolin.rgs.gle.filtering.IFilter;
import com.talrolin.rgs.gle.filtering.IGameFilter;
import com.talrolin.rgs.gle.filtering.game.DefaultGameFilter;
import com.talrolin.rgs.gle.proxyloader.ClassLoaderFactory;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Node;

public class DefaultGameFilterBuilder {

	/**
	 * Namespace handed to JAXBUtil.unmarshall so that the node binds to the filtering schema
	 * classes such as FilterMapping.
	 */
	private static final String XMLNS = "http://www.talrolin.com/gle/common/xml/filtering";

	private Node node;
	private IGameParams params;
	
	public DefaultGameFilterBuilder(Node node, IGameParams params) {
		this.node = node;
		this.params = params;
	}

	public IGameFilter build() {
		// The catch takes every exception, including those from initializeFilters and from a
		// mapping that lacks an input or outcome section, and rethrows it as
		// FILTER_INITIALIZATION.
		try {
			FilterMapping filterMapping =
				(FilterMapping)JAXBUtil.unmarshall(XMLNS, node);
			FilterMapping.Input filterMappingInput =
				filterMapping.getInput();
			FilterMapping.Outcome filterMappingOutcome = 
				filterMapping.getOutcome();
			List<FilterType> filterMappingInputList = 
				filterMappingInput.getFilter();
			List<FilterType> filterMappingOutcomeList = 
				filterMappingOutcome.getFilter();
			List<IFilter> inputs = initializeFilters(filterMappingInputList);
			List<IFilter> outcomes = initializeFilters(filterMappingOutcomeList);
			// The argument order matters: DefaultGameFilter takes the outcome filters first and
			// the input filters second.
			return new DefaultGameFilter(outcomes, inputs);
		} catch (Exception e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.FILTER_INITIALIZATION, e);
		}
	}
	
	/**
	 * Output keeps the configuration order, one filter per entry, so an empty list gives an empty
	 * result.
	 */
	private List<IFilter> initializeFilters(List<FilterType> filterMappingList) {
		List<IFilter> iFilters = new LinkedList<IFilter>();
		int filterMappingSize = filterMappingList.size();
		for (int i = 0; i < filterMappingSize; i++) {
			FilterType filter = filterMappingList.get(i);
			String className = filter.getClassName();
			IFilter iFilter;
			if (className != null) {
				Class<?> cls;
				try {
					cls = loadClass(className);
				} catch (ClassNotFoundException e) {
					// TODO: Create log entry.
					String info = "There is no log in catch block.";
					throw new NumberedRtException(
							NumberedExceptionEnum.FILTER_INITIALIZATION, info);
				}
				// Checked before instantiation, so a class that does not implement IFilter fails
				// here with FILTER_INITIALIZATION instead of at a later cast.
				if (!IFilter.class.isAssignableFrom(cls)) {
					// TODO: Create log entry.
					String info = "There is no log in catch block.";
					throw new NumberedRtException(
							NumberedExceptionEnum.FILTER_INITIALIZATION, info);
				}
				try {
					// newInstance needs an accessible no-argument constructor; without one it
					// throws InstantiationException or IllegalAccessException.
					iFilter = (IFilter) cls.newInstance();
				} catch (InstantiationException e) {
					// TODO: Create log entry.
					String info = "There is no log in catch block.";
					throw new NumberedRtException(
							NumberedExceptionEnum.FILTER_INITIALIZATION, info);
				} catch (IllegalAccessException e) {
					// TODO: Create log entry.
					String info = "There is no log in catch block.";
					throw new NumberedRtException(
							NumberedExceptionEnum.FILTER_INITIALIZATION, info);
				} catch (ClassCastException e) {
					// TODO: Create log entry.
					String info = "There is no log in catch block.";
					throw new NumberedRtException(
							NumberedExceptionEnum.FILTER_INITIALIZATION, info);
				}
			} else {
				// An entry with no class name gets a CopyFilter.
				iFilter = new CopyFilter();
			}
			// Every filter, whatever its class, gets its type, name and references from the
			// configuration entry. DefaultGameFilter indexes filters by getFilterKey and resolves
			// getReference, so these values must be set before the list is handed on.
			iFilter.setType(filter.getType());
			iFilter.setName(filter.getName());
			iFilter.setReference(filter.getReference());
			iFilters.add(iFilter);
		}
		return iFilters;
	}
	
	/**
	 * Resolves the name through the class loader that ClassLoaderFactory returns for this
	 * builder's params, not through the caller's own loader.
	 */
	public Class<?> loadClass(String className) throws ClassNotFoundException {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params).
			loadClass(className);
	}

}
