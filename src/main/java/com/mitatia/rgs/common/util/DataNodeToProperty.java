package com.mitatia.rgs.common.util;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;
import com.mitatia.framework.data.text.AbstractNodeFormatter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Converts data nodes to property strings.  To be specific, node accessor
 * names will be used as the property keys.  Also note that the data node is
 * flattened, with children included.  Lastly, nulls are treated no
 * differently than blank strings.
 * <p>
 * Note that keys may be repeated, and some formatting options are set
 * statically.  While certainly not ideal, it makes nice clean implementation,
 * and is a bit more efficient.  Also, nothing is done to escape or unescape
 * the values.
 */
public class DataNodeToProperty extends AbstractNodeFormatter {

    /** The separator. This is not configurable. */
    public static final char kPairSeparator = '\n';

    /** The key/value separator. This is not configurable. */
    public static final char kKeyValueSeparator = '=';


    /** The standard formatter. */
    protected static INodeFormatter gStandardInstance =
        new DataNodeToProperty();


    /** The accessor name map. */
    protected final Map mNameMap;

    /** Whether only accessor names contained in map will be formatted. */
    protected final boolean mOnlyInMap;


    /**
     * Retrieves a standard instance.
     *
     * @return the instance.
     */
    public static INodeFormatter getInstance() {
        // The shared instance has no name map, so every accessor is written under its own name.
        return gStandardInstance;
    } // getInstance


    /**
     * Default constructor.
     */
    public DataNodeToProperty() {
        this(null, false);
    } // ctor


    /**
     * Full constructor.
     *
     * @param aNameMap      A map of original name to property name.  This
     *                      allows the caller to rename keys in the output
     *                      on the fly.
     * @param anOnlyInMap   Whether only the contents of the map should be
     *                      included.
     */
    public DataNodeToProperty(Map aNameMap, boolean anOnlyInMap) {
        mNameMap = aNameMap;
        mOnlyInMap = anOnlyInMap;
    } // ctor


    /**
     * {@inheritDoc}
     */
    public void format(IDataNode aNode, Writer aWriter) throws IOException {
        this.format(aNode, aWriter, true);
    } // format


    /**
     * Internal format. Convenience method for recursion.
     *
     * @param aNode         The node.
     * @param aWriter       The writer.
     * @param anIsFirst     Is this the first line.  This flag hangs around
     *                      until a value has actually been flushed to the
     *                      writer.
     *
     * @return whether this is still the first line.
     *
     * @throws IOException    if an I/O error occurs.
     */
    protected boolean format(IDataNode aNode,
            Writer aWriter,
            boolean anIsFirst)
        throws IOException {
        IListMapIterator accessors = aNode.getAccessors().listMapIterator();
        IAccessor accessor;
        String name;
        String convertedName;

        while (accessors.hasNext()) {
            accessor = (IAccessor)accessors.next();
            name = accessors.getName();

            // see if it's an alternate name
            if (mNameMap != null) {
                // The map is looked up by the original accessor name. A mapped name replaces it;
                // an unmapped name is skipped only when mOnlyInMap is set.
                convertedName = (String)mNameMap.get(name);
                if (convertedName != null) {
                    // converted name wins
                    name = convertedName;
                } else if (mOnlyInMap) {
                    // only write names in the map, and there is no conversion
                    continue;
                } // if else
            } // if

            // separator
            if (!anIsFirst) {
                // The separator goes before every pair except the first, so there is no trailing
                // newline. For example, accessors a=1 and b=2 give "a=1\nb=2".
                aWriter.write(kPairSeparator);

            } else {
                anIsFirst = false;
            } // if else

            // The value is read before anything else is written for this pair. A failing accessor
            // x therefore produces "_EX_=x" rather than a half-written pair, because its separator
            // is already out.
            try {
                // value
                String value = accessor.getString(aNode);
                // name
                aWriter.write(name);
                // assignment
                aWriter.write(kKeyValueSeparator);

                // A null value gives "name=", the same output as a blank string.
                if (value != null) {
                    // write it
                    aWriter.write(value);
                } // if
            } catch (DataException dEx) {
                aWriter.write("_EX_");
                aWriter.write(kKeyValueSeparator);
                aWriter.write(name);
            } // catch
        } // while

        IListMapIterator children = aNode.getChildren().listMapIterator();
        IDataNode child;

        while (children.hasNext()) {
            child = (IDataNode)children.next();

            // anIsFirst is passed through the recursion, so child pairs continue the same output
            // without a leading separator. A node's own accessors come before its children, depth
            // first. A parent with no accessors whose child has a=1 outputs just "a=1".
            anIsFirst = format(child, aWriter, anIsFirst);
        } // while

        return anIsFirst;
    } // format

} // DataNodeToProperty
