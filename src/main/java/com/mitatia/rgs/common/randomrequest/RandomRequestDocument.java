/*
 * Defines typed XMLBeans views of a random-request XML document: a root request holding a table
 * name, a total bit count, a seed, a wolog value and an ordered, repeating list of random number
 * entries, each with a start position, bit count, maximum, duplicate name and value. Each of the
 * three interfaces binds to a SchemaType that its static type field resolves from one shared type
 * system loaded through the interface's own class loader. The nested Factory classes hand that
 * type to the context type loader, which builds empty instances or parses XML from strings, files,
 * URLs, streams, readers, StAX readers or DOM nodes. Data flows from document to request to
 * entries: the document's accessors reach the request, and the request's array methods reach each
 * entry.
 */
package com.mitatia.rgs.common.randomrequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface RandomRequestDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized. All three type fields load the same
     * type system name and differ only in the handle, so the handles must match the schema types
     * compiled into that system. Every document-level Factory method passes this value, so the
     * loader builds or reads the XML as this document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(RandomRequestDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0E14BECF891898972F6B060C2574CF2C")
            .resolveHandle("randomrequest2c77doctype");

    /**
     * Returns the single request element under the document root. It is the only way into the
     * request's fields from a parsed document.
     */
    public abstract RandomRequestDocument.RandomRequest getRandomRequest();

    public abstract void setRandomRequest(RandomRequestDocument.RandomRequest randomRequest);

    /**
     * Creates an empty request element under the root and returns it for filling. A document from
     * newInstance starts with no request, so call this first and then use the setters on its
     * result.
     */
    public abstract RandomRequestDocument.RandomRequest addNewRandomRequest();

    public static abstract interface RandomRequest extends XmlObject {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
                .typeSystemForClassLoader(RandomRequest.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0E14BECF891898972F6B060C2574CF2C")
                .resolveHandle("randomrequestab0felemtype");

        /**
         * Each field has four accessors. get and set convert to and from a plain Java String, int
         * or long. xget and xset work on the XMLBeans wrapper types XmlString, XmlInt and XmlLong,
         * which keep the schema-typed value.
         */
        public abstract String getRandomTableName();

        public abstract XmlString xgetRandomTableName();

        public abstract void setRandomTableName(String randomTableName);

        public abstract void xsetRandomTableName(XmlString randomTableName);

        public abstract int getTotalBits();

        public abstract XmlInt xgetTotalBits();

        public abstract void setTotalBits(int totalBits);

        public abstract void xsetTotalBits(XmlInt totalBits);

        public abstract long getSeed();

        public abstract XmlLong xgetSeed();

        public abstract void setSeed(long seed);

        public abstract void xsetSeed(XmlLong seed);

        public abstract int getWolog();

        public abstract XmlInt xgetWolog();

        public abstract void setWolog(int wolog);

        public abstract void xsetWolog(XmlInt wolog);

        /**
         * Returns every entry in document order as an array, so index i here matches index i in
         * the indexed getter, setter, insert and remove.
         */
        public abstract RandomRequestDocument.RandomRequest.RandomNumber[] getRandomNumberArray();

        public abstract RandomRequestDocument.RandomRequest.RandomNumber getRandomNumberArray(int index);

        public abstract int sizeOfRandomNumberArray();

        /**
         * Replaces the whole list with the given array, in array order, so the old entries and
         * their order are dropped.
         */
        public abstract void setRandomNumberArray(RandomRequestDocument.RandomRequest.RandomNumber[] randomNumbers);

        public abstract void setRandomNumberArray(int index, RandomRequestDocument.RandomRequest.RandomNumber randomNumber);

        /**
         * Creates an empty entry at the given index and shifts later entries up. With three
         * entries, insertNewRandomNumber(1) makes the new one index 1, the old indexes 1 and 2
         * become 2 and 3, and sizeOfRandomNumberArray goes from 3 to 4.
         */
        public abstract RandomRequestDocument.RandomRequest.RandomNumber insertNewRandomNumber(int index);

        /**
         * Appends an empty entry after the last one and returns it for filling; with n entries it
         * lands at index n.
         */
        public abstract RandomRequestDocument.RandomRequest.RandomNumber addNewRandomNumber();

        /**
         * Removes the entry at the given index and shifts later entries down by one. When removing
         * several entries in a loop, go from the highest index down so the earlier indexes stay
         * valid.
         */
        public abstract void removeRandomNumber(int index);

        /**
         * One entry of the request's repeating list. It has five fields, each with the same get,
         * xget, set and xset pattern used by the request.
         */
        public static abstract interface RandomNumber extends XmlObject {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
                    .typeSystemForClassLoader(RandomNumber.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s0E14BECF891898972F6B060C2574CF2C")
                    .resolveHandle("randomnumberb5b7elemtype");

            public abstract int getStartPosition();

            public abstract XmlInt xgetStartPosition();

            public abstract void setStartPosition(int startPosition);

            public abstract void xsetStartPosition(XmlInt startPosition);

            public abstract int getNoOfBits();

            public abstract XmlInt xgetNoOfBits();

            public abstract void setNoOfBits(int noOfBits);

            public abstract void xsetNoOfBits(XmlInt noOfBits);

            /**
             * Maximum is typed long, like seed and value, while the start position and bit count
             * use int, so values outside the int range fit only in these three fields.
             */
            public abstract long getMaximum();

            public abstract XmlLong xgetMaximum();

            public abstract void setMaximum(long maximum);

            public abstract void xsetMaximum(XmlLong maximum);

            public abstract String getDuplicateName();

            public abstract XmlString xgetDuplicateName();

            public abstract void setDuplicateName(String duplicateName);

            public abstract void xsetDuplicateName(XmlString duplicateName);

            public abstract long getValue();

            public abstract XmlLong xgetValue();

            public abstract void setValue(long value);

            public abstract void xsetValue(XmlLong value);

            /**
             * Creates stand-alone entries only; it has no parse methods. An entry built here is
             * attached through the request's setRandomNumberArray methods.
             */
            public static final class Factory {
                public static RandomRequestDocument.RandomRequest.RandomNumber newInstance() {
                    return (RandomRequestDocument.RandomRequest.RandomNumber) XmlBeans.getContextTypeLoader()
                            .newInstance(RandomRequestDocument.RandomRequest.RandomNumber.type, (XmlOptions) null);
                }

                public static RandomRequestDocument.RandomRequest.RandomNumber newInstance(XmlOptions xmlOptions) {
                    return (RandomRequestDocument.RandomRequest.RandomNumber) XmlBeans
                            .getContextTypeLoader()
                            .newInstance(RandomRequestDocument.RandomRequest.RandomNumber.type, xmlOptions);
                }

                /**
                 * Private so the holder cannot be instantiated and is used only through its static
                 * methods.
                 */
                private Factory() {
                }
            }
        }

        /**
         * Creates stand-alone request elements; like the entry factory it offers no parsing.
         */
        public static final class Factory {
            public static RandomRequestDocument.RandomRequest newInstance() {
                // The unqualified type here is RandomRequest.type, because the enclosing
                // interface's field hides the document's field of the same name. Qualifying it
                // would change which schema type is built.
                return (RandomRequestDocument.RandomRequest) XmlBeans.getContextTypeLoader().newInstance(type,
                        (XmlOptions) null);
            }

            public static RandomRequestDocument.RandomRequest newInstance(XmlOptions xmlOptions) {
                return (RandomRequestDocument.RandomRequest) XmlBeans.getContextTypeLoader().newInstance(type,
                        xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Entry point for whole documents. Each method has a form without options, which passes null,
     * and a form taking XmlOptions, and each casts the loader's result to this interface.
     */
    public static final class Factory {
        public static RandomRequestDocument newInstance() {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().newInstance(RandomRequestDocument.type,
                    (XmlOptions) null);
        }

        public static RandomRequestDocument newInstance(XmlOptions xmlOptions) {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().newInstance(RandomRequestDocument.type,
                    xmlOptions);
        }

        /**
         * Parses the text as XML against the document type and throws XmlException when the loader
         * rejects the input.
         */
        public static RandomRequestDocument parse(String xmlAsString) throws XmlException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    RandomRequestDocument.type, (XmlOptions) null);
        }

        public static RandomRequestDocument parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    RandomRequestDocument.type, xmlOptions);
        }

        /**
         * File, URL, stream and reader inputs also declare IOException, because reading the source
         * itself can fail before any XML is parsed.
         */
        public static RandomRequestDocument parse(File file) throws XmlException, IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(file, RandomRequestDocument.type,
                    (XmlOptions) null);
        }

        public static RandomRequestDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(file, RandomRequestDocument.type,
                    xmlOptions);
        }

        public static RandomRequestDocument parse(URL url) throws XmlException, IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(url, RandomRequestDocument.type,
                    (XmlOptions) null);
        }

        public static RandomRequestDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(url, RandomRequestDocument.type,
                    xmlOptions);
        }

        public static RandomRequestDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    RandomRequestDocument.type, (XmlOptions) null);
        }

        public static RandomRequestDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException,
                IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    RandomRequestDocument.type, xmlOptions);
        }

        public static RandomRequestDocument parse(Reader reader) throws XmlException, IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(reader, RandomRequestDocument.type,
                    (XmlOptions) null);
        }

        public static RandomRequestDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(reader, RandomRequestDocument.type,
                    xmlOptions);
        }

        /**
         * A StAX reader or DOM node is already open or in memory, so these forms declare only
         * XmlException.
         */
        public static RandomRequestDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    RandomRequestDocument.type, (XmlOptions) null);
        }

        public static RandomRequestDocument parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions)
                throws XmlException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    RandomRequestDocument.type, xmlOptions);
        }

        public static RandomRequestDocument parse(Node node) throws XmlException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(node, RandomRequestDocument.type,
                    (XmlOptions) null);
        }

        public static RandomRequestDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(node, RandomRequestDocument.type,
                    xmlOptions);
        }

        /**
         * Reads from the XMLBeans XMLInputStream API, which adds that package's XMLStreamException
         * to the declared failures.
         */
        public static RandomRequestDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    RandomRequestDocument.type, (XmlOptions) null);
        }

        public static RandomRequestDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return (RandomRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    RandomRequestDocument.type, xmlOptions);
        }

        /**
         * Does not build a document. It wraps the given stream in one that checks its events
         * against the document type while they are read, so validation errors surface during
         * reading.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    RandomRequestDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    RandomRequestDocument.type, xmlOptions);
        }

        /**
         * Private constructor, so all document creation and parsing goes through the static
         * methods.
         */
        private Factory() {
        }
    }
}
