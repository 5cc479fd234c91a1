package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeAccessorPair;
import com.mitatia.framework.data.accessor.AccessorCopyProcessor;
import com.mitatia.framework.data.accessor.NodeAccessorPair;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;

import java.util.Iterator;

/**
 * Abstract class for extracting persistent data from game xml
 * and for updating the game xml with persisted data from the db
 * 
 *
 */
public abstract class AbstractGameDataExtract implements IDataExtract, GameConstants {
	/**
	 * Update a copy of the prev outcome with the persistent data from the dbState.
	 * @param prevOutcome is the game outcome to be updated
	 * @param dbState is the result of persisted data from the database 
	 * @return a copy of the prevOutcome with the persistent data copied into its 'game' node
	 */
	public IDataNode updatePersistentData(IDataNode prevOutcome, IDataNode dbState) throws GameException {
		IDataNode lPrevOutcome = null;
		try {
			// dbState must already hold game/persistentdata, the node that extractPersistentData
			// adds.
			IDataNode source = dbState.getChild("game").getChild("persistentdata");
			// Formatting to XML and parsing back gives a separate tree. The copy below writes into
			// lPrevOutcome, so the caller's prevOutcome is not modified by this method.
			String xml = DataNodeToXML.getStandardInstance().format(prevOutcome);
			lPrevOutcome = XMLToDataNode.getStandardInstance().parse(xml);
			IDataNode dest = lPrevOutcome.getChild("game");
			LogFacade.logTraceNode(AbstractGameDataExtract.class, "The source node is");
			LogFacade.logTraceNode(AbstractGameDataExtract.class, source);
			LogFacade.logTraceNode(AbstractGameDataExtract.class, "The dest node before copy is");
			LogFacade.logTraceNode(AbstractGameDataExtract.class, dest);
			// The copy is driven by the source, so every stored field is applied to the game node,
			// including fields the game node lacks.
			copyDataUsingSource(source, dest);
			LogFacade.logTraceNode(AbstractGameDataExtract.class, "The prevOutcome after copy is");
			LogFacade.logTraceNode(AbstractGameDataExtract.class, lPrevOutcome);
		} catch (DataException e) {
			throw new GameException(e);
		}
		return lPrevOutcome;
	}

    public abstract IDataNode extractPersistentData(IDataNode prevOutcome, IDataNode dbState)throws GameException;

    /**
     * Walks the source tree, children first and then accessors. dest is expected to have a child
     * of the same name for each source child, since that child becomes the dest of the recursive
     * call.
     */
    @SuppressWarnings("unchecked")
	public void copyDataUsingSource(IDataNode source, IDataNode dest) throws DataException {
    	// Iterate through the children
    	IListMapIterator nodeIter = source.getChildren().listMapIterator();
		while(nodeIter.hasNext()) {
			// Get the next node
			IDataNode subSource = (IDataNode)nodeIter.next();
			String sourceNodeName = subSource.getName();
			LogFacade.logTrace(AbstractGameDataExtract.class, "Source node name is " + sourceNodeName);
			IDataNode subDest = dest.getChild(sourceNodeName);
			copyDataUsingSource(subSource, subDest);
		}

		// Now we need to iterate through the accessors
		Iterator accessorIter = source.getAccessors().keySet().iterator();
		AccessorCopyProcessor copier = AccessorCopyProcessor.getInstance();
		while (accessorIter.hasNext()) {
			String sourceName = (String) accessorIter.next();
			LogFacade.logTrace(AbstractGameDataExtract.class, "The source name is " + sourceName);
			IAccessor sourceAccessor = source.getAccessor(sourceName);
			IAccessor destAccessor = dest.getAccessor(sourceName);
			if(destAccessor != null) {
				// An invalid path is only traced and skipped. It throws no exception, so the dest
				// value stays as it was.
				INodeAccessorPair destPair = NodeAccessorPair.resolvePath(dest, sourceName);
				if(sourceAccessor == null) {
					LogFacade.logTrace(AbstractGameDataExtract.class, "Couldn't find " + sourceName);
				} else if(!destPair.isValid()){
					LogFacade.logTrace(AbstractGameDataExtract.class, destPair.getReason());
				} else {
					copier.processAccessor(source, sourceAccessor, destPair); 
				}		
			} else {
				// The dest has no such accessor, so add the source one
				dest.getAccessors().put(sourceName, sourceAccessor);
			}
		}
    }
    
    /**
     * Mirror of copyDataUsingSource, driven by dest. Only children and accessors already present
     * in dest are filled, so dest acts as a template and source entries it does not name are
     * ignored.
     */
    @SuppressWarnings("unchecked")
	public void copyDataUsingDestination(IDataNode source, IDataNode dest) throws DataException {
    	// Iterate through the children
    	IListMapIterator nodeIter = dest.getChildren().listMapIterator();
		while(nodeIter.hasNext()) {
			// Get the next node
			IDataNode subDest = (IDataNode)nodeIter.next();
			String sourceNodeName = subDest.getName();
			LogFacade.logTrace(AbstractGameDataExtract.class, "Destination node name is " + sourceNodeName);
			// source must have a child of the same name for each dest child, or the recursive call
			// gets whatever getChild returns for a missing name.
			IDataNode subSource = source.getChild(sourceNodeName);
			copyDataUsingDestination(subSource, subDest);
		}

		// Now we need to iterate through the accessors
		Iterator accessorIter = dest.getAccessors().keySet().iterator();
		AccessorCopyProcessor copier = AccessorCopyProcessor.getInstance();
		while (accessorIter.hasNext()) {
			String destName = (String) accessorIter.next();
			LogFacade.logTrace(AbstractGameDataExtract.class, "The Dest name is " + destName);
			IAccessor sourceAccessor = source.getAccessor(destName);
			INodeAccessorPair destPair = NodeAccessorPair.resolvePath(dest, destName);
			// A field absent from the source keeps the dest's existing value, which is the
			// template default when dest was parsed from kPersistentXML.
			if(sourceAccessor == null) {
				LogFacade.logTrace(AbstractGameDataExtract.class, "Couldn't find " + destName);
			} else if(!destPair.isValid()){
				LogFacade.logTrace(AbstractGameDataExtract.class, destPair.getReason());
			} else {
				copier.processAccessor(source, sourceAccessor, destPair); 
			}		
		}
    }
}
