/*
 * Iterator decorator that passes on the nodes of an inner iterator while folding each one into a
 * running summary. For each node, TreeBuilder builds the template mSummaryNode with the node as
 * Current, the previous state as Summary and, when a denomination row matches, DenomData; the
 * result becomes the new state. Callers drain the iterator and then read the final state with get.
 * The constructors differ only in where the inner iterator, the template and the initial state
 * come from.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.compact.CompactTextToDataNode;
import com.mitatia.framework.data.text.compact.DataNodeToCompactText;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataNodeUtil;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;

public class SummaryNodeIterator implements Iterator
{
    public static final String BUNDLE = "toolconfig";
    /**
     * Parameter names under which the template reaches the current node, the running state and the
     * matching denomination row.
     */
    public static final String kCurrentSource = "Current";
    public static final String kSummaryState = "Summary";
    public static final String kDenomData = "DenomData";
    
    protected Iterator mNodeIterator;
    protected IBuilderNode mSummaryNode;
    /**
     * Running summary state, seeded with the initial node and replaced after each processed node.
     */
    protected IBuilderNode mSummaryStateNode;
    /**
     * Optional denomination rows; only the constructor taking denomsNode sets them, and without
     * them no DenomData is supplied.
     */
    protected IDataNode mDenomsNode;
    public SummaryNodeIterator(Iterator nodeIterator, 
                               IBuilderNode summaryNode, 
                               IBuilderNode summaryInitNode) throws DataException
    {
        mNodeIterator = nodeIterator;
        mSummaryNode = summaryNode;
        mSummaryStateNode = summaryInitNode;
    }
    public SummaryNodeIterator(Iterator nodeIterator,
                               Reader summaryNodeReader, Reader summaryInitReader,
                               XMLToDataNode parser) throws DataException, IOException
    {
        // The readers are parsed and then closed here, so callers must not reuse them.
        this( nodeIterator, 
              parser.parse(summaryNodeReader),
              parser.parse(summaryInitReader) );
        summaryNodeReader.close();
        summaryInitReader.close();
    }
    public SummaryNodeIterator(Iterator nodeIterator,
                               Reader summaryNodeReader, Reader summaryInitReader) 
        throws DataException, IOException
    {
        this( nodeIterator, 
              summaryNodeReader, summaryInitReader,
              XMLToDataNode.getStandardInstance() );
    }
    public SummaryNodeIterator(Reader nodeReader, 
                               IBuilderNode summaryNode, 
                               IBuilderNode summaryInitNode) throws DataException
    {
        // Constructors taking a node Reader read it through ReaderNodeIterator, one XML node per
        // line.
        this( new ReaderNodeIterator(nodeReader), 
                    summaryNode, summaryInitNode );
    }
    public SummaryNodeIterator(Reader nodeReader,
                               Reader summaryNodeReader, Reader summaryInitReader,
                               XMLToDataNode parser) throws DataException, IOException
    {
        this( new ReaderNodeIterator(nodeReader), 
              summaryNodeReader, summaryInitReader,
              parser );
    }
    public SummaryNodeIterator(Reader nodeReader,
                               Reader summaryNodeReader, Reader summaryInitReader) 
        throws DataException, IOException
    {
        this( new ReaderNodeIterator(nodeReader), 
              summaryNodeReader, summaryInitReader,
              XMLToDataNode.getStandardInstance() );
    }
    public SummaryNodeIterator( Iterator nodeIterator,
                                Reader summaryNodeReader, Reader summaryInitReader,
                                XMLToDataNode parser, IDataNode denomsNode ) throws DataException, IOException
    {
        this( nodeIterator, 
              parser.parse(summaryNodeReader),
              parser.parse(summaryInitReader) );
        mDenomsNode = denomsNode;
        summaryNodeReader.close();
        summaryInitReader.close();
    }
    public boolean hasNext()
    {
        return mNodeIterator.hasNext();
    }
    public Object next() 
    {
        try
        {
            IDataNode currentNode = (IDataNode) mNodeIterator.next();
            // A null from the inner iterator, such as an unparsable line from ReaderNodeIterator,
            // is passed on without touching the summary state.
            if (currentNode == null)
            {
                return null;
            }
            IDataNode denomNode = null;
            if ( mDenomsNode != null )
            {
                // The node's outcome/signed/digested/denomid (0 if absent) is compared with each
                // row's denomid, and the first equal row is used. Example: denomid 5 against rows
                // with denomids 1 and 5 picks the second row; with no match DenomData is left out.
                int currentDenomID = DataNodeUtil.getInt( currentNode, "outcome/signed/digested/denomid", 0 );
                Iterator iter = mDenomsNode.getChildren().values().iterator();
                while ( iter.hasNext() )
                {
                    IDataNode node = (IDataNode)iter.next();
                    int databaseDenomID = Integer.parseInt( node.getString("denomid"));
                    if ( currentDenomID == databaseDenomID )
                    {
                        denomNode = node;
                        LogFacade.logTrace( SummaryNodeIterator.class, "The current DenomId " + currentDenomID, new Object[0] );
                        LogFacade.logTrace( SummaryNodeIterator.class, "The database DenomId " + databaseDenomID, new Object[0] );
                        LogFacade.logTrace( SummaryNodeIterator.class, "The database Currency " + node.getString("currencycode"), new Object[0] );
                        break;
                    }
                }
            }
    
            HashMap buildParams = new HashMap();
            buildParams.put( kCurrentSource, currentNode );
            buildParams.put( kSummaryState, mSummaryStateNode );
            if ( denomNode != null )
            {
                LogFacade.logTrace( SummaryNodeIterator.class, "Setting Denom Node", new Object[0] );
                buildParams.put( kDenomData, denomNode);
            }
            IDataNode node = TreeBuilder.build(mSummaryNode, buildParams);

            // Formatting to compact text and parsing it back turns the built data node into a
            // builder node that can serve as the next Summary input.
            String text = DataNodeToCompactText.getInstance().format(node);
            mSummaryStateNode = CompactTextToDataNode.getInstance().parse(text);
            return currentNode;
        }
        catch(DataException e)
        {
            // On a DataException the node is not returned, and the state keeps its last value if
            // the failure came before it was replaced.
            LogFacade.logError(SummaryNodeIterator.class, "cannot iterate to next summary node", new Object[] { e });
            return null;
        }
    }
    
    public void remove() throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Once the iteration has been drained, this holds the summary over all processed nodes.
     */
    public IBuilderNode get()
    {
        return mSummaryStateNode;
    }
}
