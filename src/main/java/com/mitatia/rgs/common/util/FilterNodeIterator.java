package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.log.LogFacade;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is wrapper around another iterator. When a hasNext() or next() is called,
 * the underlying iterator's hasNext() or next() is called. The IDataNode object that
 * is returned from the wrapped iterator is used as a WorkingCopy to an IBuilderNode
 * that references it as "Current". If the builder node resolves to an IDataNode with
 * a "supress" field set to anything other than 0, this element is ignored. All nodes
 * resolving to suppress != 0 are removed. Otherwise, the contents of the "publish"
 * element of the result is returned in next(). This class allows for seeing the raw data
 * of the node (using the Current reference and formatting the current node), but allows
 * the actual results, based on the calculation provided, to suppressed from the visible
 * results.
 *
 */
public class FilterNodeIterator implements Iterator {
   /** the iterator wrapped by this object */
   protected Iterator mNodeIterator;
   /** the working copy to use on each next()/hasNext() call */
   protected IBuilderNode mFilterNode;
   /** tag to look for to see if result should be suppressed */
   protected String mSupressAccessor;
   /** the name of the resulting value to extract from the result of the filter */
   protected String mResultName;
   /** the result of running the calculation stored in mFilterNode, null if no more */
   protected IDataNode mFilterResult;
   /** the INodeFormatter to use to format the node each time next() is called */
   protected INodeFormatter mFormatter;
   /** the writer to pass to the formatter */
   protected Writer mWriter;
   /** this is the key used for the underlying iterator's node in the calculator */
   public static final String kCurrentSource = "Current";

   /**
    * returns a new FilterNodeIterator with the given params.
    *
    * @param nodeIterator an iterator containing nodes, usually from calling
    *  OuterIterator(Iterator)
    * @param filterNode the working copy to use on each next()/hasNext() call
    * containing the data
    * @param formatter the INodeFormatter to use to format the node each
    * time next() is called
    * @param writer the writer to pass to the formatter
    * @param supress subtree name to check to determine if node
    * should be suppressed from results.
    * @param publish subtree name to extract to return on each next() call
    */
   public FilterNodeIterator(Iterator nodeIterator, IBuilderNode filterNode,
            INodeFormatter formatter, String supress, String publish, Writer writer)
            throws DataException {
      mNodeIterator = nodeIterator;
      mFilterNode = filterNode;
      mFormatter = formatter;
      mSupressAccessor = supress;
      mWriter = writer;
      mResultName = publish;
      // The result starts out null, so the first hasNext() builds the first result.
      mFilterResult = null;
   }

   /**
    * returns a new FilterNodeIterator with the given params, using "supress" and
    * "result" for the supress and publish names, respectively.
    *
    * @param nodeIterator an iterator containing nodes, usually from calling
    *  OuterIterator(Iterator)
    * @param filterNode the working copy to use on each next()/hasNext() call
    * containing the data
    * @param formatter the INodeFormatter to use to format the node each
    * time next() is called
    * @param writer the writer to pass to the formatter
    */
   public FilterNodeIterator(Iterator nodeIterator, IBuilderNode filterNode,
            INodeFormatter formatter, Writer writer) throws DataException {
      this(nodeIterator, filterNode, formatter, "supress", "result", writer);
   }

   /**
    * returns true when there is another element to be returned from next().
    * this is where the calculation is performed dynamically (via hasNext())
    * since the calculator needs to perform the calculations in the correct
    * order (one calc must complete before the next one starts), which cannot
    * happen without "peeking ahead" to see if elements are being supressed.
    *
    * @return true when there is another element to be returned from next()
    */
   public boolean hasNext() {
      // A result built by an earlier hasNext() and not yet taken by next() is kept. Repeated
      // hasNext() calls therefore do not advance the underlying iterator.
      if (mFilterResult != null) {
         return true;
      }
      try {
         while (mNodeIterator.hasNext()) {
            IDataNode nextNode = (IDataNode)mNodeIterator.next();
            // A null element ends the iteration, even if the underlying iterator has more
            // elements.
            if (nextNode == null) {
               mFilterResult = null;
               return false;
            }
            // The filter sees the element only under the name Current.
            Map sources = Collections.singletonMap(kCurrentSource, nextNode);
            mFilterResult = TreeBuilder.build(mFilterNode, sources);

            // check if the current element is being suppressed
            if (0 == mFilterResult.getInt(mSupressAccessor, 0)) {
               return true;
            }
         }
         // drop a suppressed result so it is not handed out later
         mFilterResult = null;
         return false;
      } catch (DataException e) {
         LogFacade.logError( FilterNodeIterator.class, "Cannot find next node", e);
         mFilterResult = null;
         return false;
      }
   }

   /**
    * returns the next element of the output, which is the next node passed to
    * this iterator from the underlying iterator.
    *
    * @return next IDataNode containing the data
    */
   public Object next() {
      try {
         // Calling next() without a preceding true hasNext() returns null rather than throwing.
         if (mFilterResult == null) {
            // ran out of elements!
            return null;
         }
         // Formatting writes the published subtree to the writer as a side effect of next(). A
         // null writer skips this step.
         if (mWriter != null) {
            mFormatter.format(mFilterResult.getChild(mResultName), mWriter);
         }
         IDataNode returnValue = mFilterResult;
         // Clearing the result makes the next hasNext() build from the following element.
         mFilterResult = null;
         // Only the publish child is returned, not the whole filter result.
         return returnValue.getChild(mResultName);
      } catch (DataException e) {
         LogFacade.logError( FilterNodeIterator.class, "cannot find next node", e);
         return null;
      } catch (IOException e) {
         LogFacade.logError( FilterNodeIterator.class, "cannot find next node", e);
         return null;
      }
   }

   /**
    * throws an UnsupportedOperationException, since each node is returned once
    * from this iterator.
    *
    * @exception UnsupportedOperationException always thrown
    */
   public void remove() throws UnsupportedOperationException {
      throw new UnsupportedOperationException();
   }
}
