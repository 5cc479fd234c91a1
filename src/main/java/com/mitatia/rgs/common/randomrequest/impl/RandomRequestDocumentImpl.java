/*
 * Maps an XML document whose root is a RandomRequest element onto Java objects. The outer class
 * holds that root; a nested class holds the request's table name, TotalBits, Seed, Wolog and a
 * repeated RandomNumber list; a further nested class holds each entry's StartPosition, NoOfBits,
 * Maximum, DuplicateName and Value. No Java field stores element data: every accessor reads or
 * writes child elements in the underlying XML store, matched by qualified name in one shared
 * namespace. Each accessor first locks the monitor and checks that the node is still attached to
 * its document. Plain getters turn a missing element into null or zero, x-prefixed getters return
 * the typed XML node itself, and setters reuse the first matching child or create it.
 */
package com.mitatia.rgs.common.randomrequest.impl;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public class RandomRequestDocumentImpl extends XmlComplexContentImpl implements RandomRequestDocument {
    private static final long serialVersionUID = 1L;

    /**
     * The schema type is handed to the base class, which keeps it as this node's type, so every
     * child lookup below is interpreted against that type.
     */
    public RandomRequestDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match on both namespace and local name, so a RandomRequest element in any other
     * namespace, or one with no namespace, is never found by the accessors below.
     */
    private static final QName RANDOMREQUEST$0 = new QName("http://mitatia.com/rgs/common/randomrequest",
            "RandomRequest");

    /**
     * Gets the "RandomRequest" element
     */
    public RandomRequest getRandomRequest() {
        // The monitor lock serialises access to the XML store behind this node with other
        // accessors that take the same lock. check_orphaned then fails fast if this node has been
        // detached from its document, for example after its element was removed, instead of
        // reading a store it no longer belongs to.
        synchronized (monitor()) {
            check_orphaned();
            RandomRequest target = null;
            // Index 0 takes the first matching child, so if a document carries several
            // RandomRequest roots, only the first is ever seen here.
            target = (RandomRequest) get_store().find_element_user(RANDOMREQUEST$0, 0);
            if (target == null) {
                // Callers must handle null here, which means the document has no RandomRequest
                // element yet.
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "RandomRequest" element
     */
    public void setRandomRequest(RandomRequest randomRequest) {
        synchronized (monitor()) {
            check_orphaned();
            RandomRequest target = null;
            // Find-or-create: the first call appends the element and later calls overwrite that
            // same element, so repeated sets never produce a second RandomRequest.
            target = (RandomRequest) get_store().find_element_user(RANDOMREQUEST$0, 0);
            if (target == null) {
                target = (RandomRequest) get_store().add_element_user(RANDOMREQUEST$0);
            }
            // The argument's content is copied into the element held by the document, so the
            // argument object itself does not become part of the tree.
            target.set(randomRequest);
        }
    }

    /**
     * Appends and returns a new empty "RandomRequest" element
     */
    public RandomRequest addNewRandomRequest() {
        synchronized (monitor()) {
            check_orphaned();
            RandomRequest target = null;
            // This always appends, even when a RandomRequest already exists; after
            // setRandomRequest and then addNewRandomRequest the document holds two, and
            // getRandomRequest still returns the first one.
            target = (RandomRequest) get_store().add_element_user(RANDOMREQUEST$0);
            return target;
        }
    }

    /**
     * An XML RandomRequest.
     *
     * This is a complex type.
     */
    public static class RandomRequestImpl extends XmlComplexContentImpl implements RandomRequest {
        private static final long serialVersionUID = 1L;

        /**
         * Like the outer constructor, the schema type goes to the base class; the same locking and
         * orphan check guard every accessor in this class.
         */
        public RandomRequestImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * All five element names share the document's namespace; a child spelled the same but in a
         * different namespace is ignored by every accessor here.
         */
        private static final QName RANDOMTABLENAME$0 = new QName("http://mitatia.com/rgs/common/randomrequest",
                "RandomTableName");
        private static final QName TOTALBITS$2 = new QName("http://mitatia.com/rgs/common/randomrequest",
                "TotalBits");
        private static final QName SEED$4 = new QName("http://mitatia.com/rgs/common/randomrequest", "Seed");
        private static final QName WOLOG$6 = new QName("http://mitatia.com/rgs/common/randomrequest", "Wolog");
        private static final QName RANDOMNUMBER$8 = new QName("http://mitatia.com/rgs/common/randomrequest",
                "RandomNumber");

        /**
         * Gets the "RandomTableName" element
         */
        public String getRandomTableName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Only the first RandomTableName child is read, and its text is returned as is.
                target = (SimpleValue) get_store().find_element_user(RANDOMTABLENAME$0, 0);
                if (target == null) {
                    // Null marks an absent RandomTableName, distinct from an element that is
                    // present but empty, which yields its text.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "RandomTableName" element
         */
        public XmlString xgetRandomTableName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live typed node rather than a copy of its text, or null when the
                // element is absent; changes made through it go straight into the document.
                target = (XmlString) get_store().find_element_user(RANDOMTABLENAME$0, 0);
                return target;
            }
        }

        /**
         * Sets the "RandomTableName" element
         */
        public void setRandomTableName(String randomTableName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(RANDOMTABLENAME$0, 0);
                // Creates the element on first use, so a new request can be filled in by setters
                // in any order without calling an add method first.
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(RANDOMTABLENAME$0);
                }
                target.setStringValue(randomTableName);
            }
        }

        /**
         * Sets (as xml) the "RandomTableName" element
         */
        public void xsetRandomTableName(XmlString randomTableName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(RANDOMTABLENAME$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(RANDOMTABLENAME$0);
                }
                // Copies the content of the given XmlString into the stored element rather than
                // inserting the argument object into the tree.
                target.set(randomTableName);
            }
        }

        /**
         * Gets the "TotalBits" element
         */
        public int getTotalBits() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(TOTALBITS$2, 0);
                if (target == null) {
                    // Zero is returned for a missing element, so an absent TotalBits and an
                    // explicit TotalBits of 0 both read as 0 here; xgetTotalBits returns null in
                    // the first case and a node in the second, which tells them apart.
                    return 0;
                }
                // The element's text is read as an int; text "64" gives 64.
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "TotalBits" element
         */
        public XmlInt xgetTotalBits() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_element_user(TOTALBITS$2, 0);
                // Null here means TotalBits is absent; this is the way to detect absence that
                // getTotalBits hides behind 0.
                return target;
            }
        }

        /**
         * Sets the "TotalBits" element
         */
        public void setTotalBits(int totalBits) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(TOTALBITS$2, 0);
                if (target == null) {
                    // As with the other setters, a missing TotalBits is appended at this point,
                    // and an existing one is overwritten in place rather than duplicated.
                    target = (SimpleValue) get_store().add_element_user(TOTALBITS$2);
                }
                target.setIntValue(totalBits);
            }
        }

        /**
         * Sets (as xml) the "TotalBits" element
         */
        public void xsetTotalBits(XmlInt totalBits) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_element_user(TOTALBITS$2, 0);
                if (target == null) {
                    target = (XmlInt) get_store().add_element_user(TOTALBITS$2);
                }
                // The typed value's content is copied into the stored TotalBits node.
                target.set(totalBits);
            }
        }

        /**
         * Gets the "Seed" element
         */
        public long getSeed() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(SEED$4, 0);
                if (target == null) {
                    // An absent Seed reads as 0L, the same as a Seed element holding 0; use
                    // xgetSeed to see whether the element exists.
                    return 0L;
                }
                // Seed is read as a 64-bit long, unlike TotalBits and Wolog, which are read as
                // int.
                return target.getLongValue();
            }
        }

        /**
         * Gets (as xml) the "Seed" element
         */
        public XmlLong xgetSeed() {
            synchronized (monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong) get_store().find_element_user(SEED$4, 0);
                // Returns the live Seed node, or null when there is none.
                return target;
            }
        }

        /**
         * Sets the "Seed" element
         */
        public void setSeed(long seed) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(SEED$4, 0);
                if (target == null) {
                    // First call appends Seed; later calls rewrite that same element.
                    target = (SimpleValue) get_store().add_element_user(SEED$4);
                }
                // The long is written back as the element's text, so setSeed(42L) stores "42".
                target.setLongValue(seed);
            }
        }

        /**
         * Sets (as xml) the "Seed" element
         */
        public void xsetSeed(XmlLong seed) {
            synchronized (monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong) get_store().find_element_user(SEED$4, 0);
                if (target == null) {
                    target = (XmlLong) get_store().add_element_user(SEED$4);
                }
                // Copies the XmlLong's content into the Seed node held by the document.
                target.set(seed);
            }
        }

        /**
         * Gets the "Wolog" element
         */
        public int getWolog() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(WOLOG$6, 0);
                if (target == null) {
                    // Absent Wolog reads as 0, indistinguishable from an explicit 0 without
                    // xgetWolog.
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "Wolog" element
         */
        public XmlInt xgetWolog() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_element_user(WOLOG$6, 0);
                // Null when Wolog is absent, otherwise the live node.
                return target;
            }
        }

        /**
         * Sets the "Wolog" element
         */
        public void setWolog(int wolog) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(WOLOG$6, 0);
                if (target == null) {
                    // Appended on first set, overwritten afterwards.
                    target = (SimpleValue) get_store().add_element_user(WOLOG$6);
                }
                target.setIntValue(wolog);
            }
        }

        /**
         * Sets (as xml) the "Wolog" element
         */
        public void xsetWolog(XmlInt wolog) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_element_user(WOLOG$6, 0);
                if (target == null) {
                    target = (XmlInt) get_store().add_element_user(WOLOG$6);
                }
                // Copies the given XmlInt's content into the stored Wolog node.
                target.set(wolog);
            }
        }

        /**
         * Gets array of all "RandomNumber" elements
         */
        public RandomNumber[] getRandomNumberArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Collects every RandomNumber child in document order into a fresh array. With no
                // entries the result is an empty array, never null. The array is a snapshot: later
                // adds or removes do not change its length, but each element in it is the live
                // node, so setting fields through it edits the document.
                List targetList = new ArrayList();
                get_store().find_all_element_users(RANDOMNUMBER$8, targetList);
                RandomNumber[] result = new RandomNumber[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "RandomNumber" element
         */
        public RandomNumber getRandomNumberArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RandomNumber target = null;
                // The index counts only RandomNumber children. When it is past the end, find
                // returns null, which is turned into IndexOutOfBoundsException; with two entries,
                // index 2 throws.
                target = (RandomNumber) get_store().find_element_user(RANDOMNUMBER$8, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "RandomNumber" element
         */
        public int sizeOfRandomNumberArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only RandomNumber children, so the valid indexes for the indexed
                // accessors are 0 to this count minus one.
                return get_store().count_elements(RANDOMNUMBER$8);
            }
        }

        /**
         * Sets array of all "RandomNumber" element
         */
        public void setRandomNumberArray(RandomNumber[] randomNumberArray) {
            synchronized (monitor()) {
                check_orphaned();
                // The whole RandomNumber sequence is made to match the array, so its length
                // becomes the element count: three existing entries and an array of one leave a
                // single entry.
                arraySetterHelper(randomNumberArray, RANDOMNUMBER$8);
            }
        }

        /**
         * Sets ith "RandomNumber" element
         */
        public void setRandomNumberArray(int i, RandomNumber randomNumber) {
            synchronized (monitor()) {
                check_orphaned();
                RandomNumber target = null;
                // This replaces an existing entry in place and never appends; an index equal to
                // the current count throws rather than adding a new last entry.
                target = (RandomNumber) get_store().find_element_user(RANDOMNUMBER$8, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The given entry's content is copied into the stored node at position i, leaving
                // the argument object outside the tree.
                target.set(randomNumber);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "RandomNumber" element
         */
        public RandomNumber insertNewRandomNumber(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RandomNumber target = null;
                // The new empty entry takes position i and later entries shift up by one: with
                // entries A and B, inserting at 0 gives new, A, B, and A's index becomes 1.
                target = (RandomNumber) get_store().insert_element_user(RANDOMNUMBER$8, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "RandomNumber" element
         */
        public RandomNumber addNewRandomNumber() {
            synchronized (monitor()) {
                check_orphaned();
                RandomNumber target = null;
                // The new entry lands at the end, so its index equals sizeOfRandomNumberArray
                // before the call; with two entries it becomes index 2.
                target = (RandomNumber) get_store().add_element_user(RANDOMNUMBER$8);
                return target;
            }
        }

        /**
         * Removes the ith "RandomNumber" element
         */
        public void removeRandomNumber(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Entries after i shift down by one, so indexes or arrays obtained earlier no
                // longer line up with the document.
                get_store().remove_element(RANDOMNUMBER$8, i);
            }
        }

        /**
         * An XML RandomNumber.
         *
         * This is a complex type.
         */
        public static class RandomNumberImpl extends XmlComplexContentImpl implements RandomNumber {
            private static final long serialVersionUID = 1L;

            /**
             * The schema type goes to the base class, and each accessor below follows the same
             * lock, orphan-check and find-or-create pattern as the enclosing classes.
             */
            public RandomNumberImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * These names use the same namespace as the request; each accessor below looks up only
             * the first child with its name.
             */
            private static final QName STARTPOSITION$0 = new QName("http://mitatia.com/rgs/common/randomrequest",
                    "StartPosition");
            private static final QName NOOFBITS$2 = new QName("http://mitatia.com/rgs/common/randomrequest",
                    "NoOfBits");
            private static final QName MAXIMUM$4 = new QName("http://mitatia.com/rgs/common/randomrequest",
                    "Maximum");
            private static final QName DUPLICATENAME$6 = new QName("http://mitatia.com/rgs/common/randomrequest",
                    "DuplicateName");
            private static final QName VALUE$8 = new QName("http://mitatia.com/rgs/common/randomrequest", "Value");

            /**
             * Gets the "StartPosition" element
             */
            public int getStartPosition() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(STARTPOSITION$0, 0);
                    if (target == null) {
                        // Absent StartPosition reads as 0, which is also a legal stored value;
                        // xgetStartPosition returns null only when the element is missing.
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Gets (as xml) the "StartPosition" element
             */
            public XmlInt xgetStartPosition() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(STARTPOSITION$0, 0);
                    // Live node or null; edits through the returned node change the document
                    // directly.
                    return target;
                }
            }

            /**
             * Sets the "StartPosition" element
             */
            public void setStartPosition(int startPosition) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(STARTPOSITION$0, 0);
                    if (target == null) {
                        // First set appends StartPosition, later sets rewrite it in place.
                        target = (SimpleValue) get_store().add_element_user(STARTPOSITION$0);
                    }
                    target.setIntValue(startPosition);
                }
            }

            /**
             * Sets (as xml) the "StartPosition" element
             */
            public void xsetStartPosition(XmlInt startPosition) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(STARTPOSITION$0, 0);
                    if (target == null) {
                        target = (XmlInt) get_store().add_element_user(STARTPOSITION$0);
                    }
                    // Copies the given XmlInt's content into the stored node.
                    target.set(startPosition);
                }
            }

            /**
             * Gets the "NoOfBits" element
             */
            public int getNoOfBits() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(NOOFBITS$2, 0);
                    if (target == null) {
                        // A missing NoOfBits reads as 0, the same as an explicit 0.
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Gets (as xml) the "NoOfBits" element
             */
            public XmlInt xgetNoOfBits() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(NOOFBITS$2, 0);
                    // Returns null when NoOfBits is absent, so callers can tell absence from 0.
                    return target;
                }
            }

            /**
             * Sets the "NoOfBits" element
             */
            public void setNoOfBits(int noOfBits) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(NOOFBITS$2, 0);
                    if (target == null) {
                        // Created on first set so a fresh entry from addNewRandomNumber can be
                        // filled in directly.
                        target = (SimpleValue) get_store().add_element_user(NOOFBITS$2);
                    }
                    target.setIntValue(noOfBits);
                }
            }

            /**
             * Sets (as xml) the "NoOfBits" element
             */
            public void xsetNoOfBits(XmlInt noOfBits) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(NOOFBITS$2, 0);
                    if (target == null) {
                        target = (XmlInt) get_store().add_element_user(NOOFBITS$2);
                    }
                    // Copies content rather than linking the argument node into the tree.
                    target.set(noOfBits);
                }
            }

            /**
             * Gets the "Maximum" element
             */
            public long getMaximum() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(MAXIMUM$4, 0);
                    if (target == null) {
                        // Absent Maximum reads as 0L; Maximum and Value are read as long, whereas
                        // StartPosition and NoOfBits are read as int.
                        return 0L;
                    }
                    return target.getLongValue();
                }
            }

            /**
             * Gets (as xml) the "Maximum" element
             */
            public XmlLong xgetMaximum() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlLong target = null;
                    target = (XmlLong) get_store().find_element_user(MAXIMUM$4, 0);
                    // Null when Maximum is missing, otherwise the live typed node.
                    return target;
                }
            }

            /**
             * Sets the "Maximum" element
             */
            public void setMaximum(long maximum) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(MAXIMUM$4, 0);
                    if (target == null) {
                        // Appended on first set, rewritten afterwards.
                        target = (SimpleValue) get_store().add_element_user(MAXIMUM$4);
                    }
                    target.setLongValue(maximum);
                }
            }

            /**
             * Sets (as xml) the "Maximum" element
             */
            public void xsetMaximum(XmlLong maximum) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlLong target = null;
                    target = (XmlLong) get_store().find_element_user(MAXIMUM$4, 0);
                    if (target == null) {
                        target = (XmlLong) get_store().add_element_user(MAXIMUM$4);
                    }
                    // Copies the XmlLong's content into the stored Maximum node.
                    target.set(maximum);
                }
            }

            /**
             * Gets the "DuplicateName" element
             */
            public String getDuplicateName() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(DUPLICATENAME$6, 0);
                    if (target == null) {
                        // Null means the entry has no DuplicateName child; an empty element yields
                        // its text instead.
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "DuplicateName" element
             */
            public XmlString xgetDuplicateName() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(DUPLICATENAME$6, 0);
                    // Live XmlString node, or null when absent.
                    return target;
                }
            }

            /**
             * Sets the "DuplicateName" element
             */
            public void setDuplicateName(String duplicateName) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(DUPLICATENAME$6, 0);
                    if (target == null) {
                        // First set appends DuplicateName, later sets overwrite that one element.
                        target = (SimpleValue) get_store().add_element_user(DUPLICATENAME$6);
                    }
                    target.setStringValue(duplicateName);
                }
            }

            /**
             * Sets (as xml) the "DuplicateName" element
             */
            public void xsetDuplicateName(XmlString duplicateName) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(DUPLICATENAME$6, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(DUPLICATENAME$6);
                    }
                    // Copies the given XmlString's content into the stored node.
                    target.set(duplicateName);
                }
            }

            /**
             * Gets the "Value" element
             */
            public long getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(VALUE$8, 0);
                    if (target == null) {
                        // Absent Value reads as 0L, indistinguishable from a stored 0 without
                        // xgetValue.
                        return 0L;
                    }
                    return target.getLongValue();
                }
            }

            /**
             * Gets (as xml) the "Value" element
             */
            public XmlLong xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlLong target = null;
                    target = (XmlLong) get_store().find_element_user(VALUE$8, 0);
                    // Returns null when Value is missing, which is the only way to tell that from
                    // 0.
                    return target;
                }
            }

            /**
             * Sets the "Value" element
             */
            public void setValue(long value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(VALUE$8, 0);
                    if (target == null) {
                        // Appended on first set and overwritten afterwards, so an entry never
                        // holds two Value elements through this method.
                        target = (SimpleValue) get_store().add_element_user(VALUE$8);
                    }
                    target.setLongValue(value);
                }
            }

            /**
             * Sets (as xml) the "Value" element
             */
            public void xsetValue(XmlLong value) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlLong target = null;
                    target = (XmlLong) get_store().find_element_user(VALUE$8, 0);
                    if (target == null) {
                        target = (XmlLong) get_store().add_element_user(VALUE$8);
                    }
                    // Copies the given XmlLong's content into the stored Value node; this is the
                    // last field of each RandomNumber entry.
                    target.set(value);
                }
            }
        }
    }
}
