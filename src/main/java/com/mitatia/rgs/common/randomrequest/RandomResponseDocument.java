package com.mitatia.rgs.common.randomrequest;

/**
 * Typed view of an XML document whose root is one RandomResponse element. Error is the only
 * optional child, since it alone has isSet and unset methods. RandomNumber may repeat, and the
 * other children are read and written as single values.
 */
public  interface RandomResponseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is initialised, from the schema type system named here,
     * through this interface's own class loader. That loader must reach the type system resources,
     * or initialising the interface fails and every use of this type fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RandomResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0E14BECF891898972F6B060C2574CF2C").resolveHandle("randomresponse8421doctype");
    
    /**
     * Gets the "RandomResponse" element
     */
    RandomResponseDocument.RandomResponse getRandomResponse();
    
    /**
     * Sets the "RandomResponse" element
     */
    void setRandomResponse(RandomResponseDocument.RandomResponse randomResponse);
    
    /**
     * Appends and returns a new empty "RandomResponse" element
     */
    RandomResponseDocument.RandomResponse addNewRandomResponse();
    
    /**
     * An XML RandomResponse(@).
     *
     * This is a complex type.
     */
    public interface RandomResponse extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the content of the RandomResponse element. It is looked up in the same type
         * system as the document type, so both must come from one compiled schema.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RandomResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0E14BECF891898972F6B060C2574CF2C").resolveHandle("randomresponsedb41elemtype");
        
        /**
         * Gets the "Error" element
         */
        RandomResponseDocument.RandomResponse.Error getError();
        
        /**
         * True if has "Error" element
         */
        boolean isSetError();
        
        /**
         * Sets the "Error" element
         */
        void setError(RandomResponseDocument.RandomResponse.Error error);
        
        /**
         * Appends and returns a new empty "Error" element
         */
        RandomResponseDocument.RandomResponse.Error addNewError();
        
        /**
         * Unsets the "Error" element
         */
        void unsetError();
        
        /**
         * Gets the "TransactionId" element
         */
        java.lang.String getTransactionId();
        
        /**
         * Gets (as xml) the "TransactionId" element
         */
        org.apache.xmlbeans.XmlString xgetTransactionId();
        
        /**
         * Sets the "TransactionId" element
         */
        void setTransactionId(java.lang.String transactionId);
        
        /**
         * Sets (as xml) the "TransactionId" element
         */
        void xsetTransactionId(org.apache.xmlbeans.XmlString transactionId);
        
        /**
         * Gets the "Seed" element
         */
        long getSeed();
        
        /**
         * Gets (as xml) the "Seed" element
         */
        org.apache.xmlbeans.XmlLong xgetSeed();
        
        /**
         * Sets the "Seed" element
         */
        void setSeed(long seed);
        
        /**
         * Sets (as xml) the "Seed" element
         */
        void xsetSeed(org.apache.xmlbeans.XmlLong seed);
        
        /**
         * Gets the "CycledSeed" element
         */
        long getCycledSeed();
        
        /**
         * Gets (as xml) the "CycledSeed" element
         */
        org.apache.xmlbeans.XmlLong xgetCycledSeed();
        
        /**
         * Sets the "CycledSeed" element
         */
        void setCycledSeed(long cycledSeed);
        
        /**
         * Sets (as xml) the "CycledSeed" element
         */
        void xsetCycledSeed(org.apache.xmlbeans.XmlLong cycledSeed);
        
        /**
         * Gets the "InstanceId" element
         */
        java.lang.String getInstanceId();
        
        /**
         * Gets (as xml) the "InstanceId" element
         */
        org.apache.xmlbeans.XmlString xgetInstanceId();
        
        /**
         * Sets the "InstanceId" element
         */
        void setInstanceId(java.lang.String instanceId);
        
        /**
         * Sets (as xml) the "InstanceId" element
         */
        void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId);
        
        /**
         * Gets the "TicketValue" element
         */
        java.lang.String getTicketValue();
        
        /**
         * Gets (as xml) the "TicketValue" element
         */
        org.apache.xmlbeans.XmlString xgetTicketValue();
        
        /**
         * Sets the "TicketValue" element
         */
        void setTicketValue(java.lang.String ticketValue);
        
        /**
         * Sets (as xml) the "TicketValue" element
         */
        void xsetTicketValue(org.apache.xmlbeans.XmlString ticketValue);
        
        /**
         * Gets array of all "RandomNumber" elements
         */
        RandomResponseDocument.RandomResponse.RandomNumber[] getRandomNumberArray();
        
        /**
         * Gets ith "RandomNumber" element
         */
        RandomResponseDocument.RandomResponse.RandomNumber getRandomNumberArray(int i);
        
        /**
         * Returns number of "RandomNumber" element
         */
        int sizeOfRandomNumberArray();
        
        /**
         * Sets array of all "RandomNumber" element
         */
        void setRandomNumberArray(RandomResponseDocument.RandomResponse.RandomNumber[] randomNumberArray);
        
        /**
         * Sets ith "RandomNumber" element
         */
        void setRandomNumberArray(int i, RandomResponseDocument.RandomResponse.RandomNumber randomNumber);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "RandomNumber" element
         */
        RandomResponseDocument.RandomResponse.RandomNumber insertNewRandomNumber(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "RandomNumber" element
         */
        RandomResponseDocument.RandomResponse.RandomNumber addNewRandomNumber();
        
        /**
         * Removes the ith "RandomNumber" element
         */
        void removeRandomNumber(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a RandomResponse that is not attached to any document. With null options the
             * loader's defaults apply.
             */
            public static RandomResponseDocument.RandomResponse newInstance() {
              // This cast succeeds only if the thread context loader resolves the same
              // RandomResponse interface that defined the type. If two copies are loaded by
              // different class loaders, it throws ClassCastException even though the XML is
              // valid.
              return (RandomResponseDocument.RandomResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.RandomResponse.type, null ); }
            
            public static RandomResponseDocument.RandomResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (RandomResponseDocument.RandomResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.RandomResponse.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML RandomNumber(@).
         *
         * This is a complex type.
         */
        public interface RandomNumber extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type of each repeated RandomNumber child. The indexed accessors on RandomResponse
             * count these children in document order from zero. An index outside 0 to
             * sizeOfRandomNumberArray() - 1 throws IndexOutOfBoundsException. For example, with
             * three entries, insertNewRandomNumber(1) shifts the old second and third entries to
             * indexes 2 and 3.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RandomNumber.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0E14BECF891898972F6B060C2574CF2C").resolveHandle("randomnumberdbe9elemtype");
            
            /**
             * Gets the "StartPosition" element
             */
            int getStartPosition();
            
            /**
             * Gets (as xml) the "StartPosition" element
             */
            org.apache.xmlbeans.XmlInt xgetStartPosition();
            
            /**
             * Sets the "StartPosition" element
             */
            void setStartPosition(int startPosition);
            
            /**
             * Sets (as xml) the "StartPosition" element
             */
            void xsetStartPosition(org.apache.xmlbeans.XmlInt startPosition);
            
            /**
             * Gets the "NoOfBits" element
             */
            int getNoOfBits();
            
            /**
             * Gets (as xml) the "NoOfBits" element
             */
            org.apache.xmlbeans.XmlInt xgetNoOfBits();
            
            /**
             * Sets the "NoOfBits" element
             */
            void setNoOfBits(int noOfBits);
            
            /**
             * Sets (as xml) the "NoOfBits" element
             */
            void xsetNoOfBits(org.apache.xmlbeans.XmlInt noOfBits);
            
            /**
             * Gets the "Value" element
             */
            long getValue();
            
            /**
             * Gets (as xml) the "Value" element
             */
            org.apache.xmlbeans.XmlLong xgetValue();
            
            /**
             * Sets the "Value" element
             */
            void setValue(long value);
            
            /**
             * Sets (as xml) the "Value" element
             */
            void xsetValue(org.apache.xmlbeans.XmlLong value);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a RandomNumber that is not attached to a response. Use
                 * addNewRandomNumber or insertNewRandomNumber on the parent to create one in
                 * place.
                 */
                public static RandomResponseDocument.RandomResponse.RandomNumber newInstance() {
                  return (RandomResponseDocument.RandomResponse.RandomNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.RandomResponse.RandomNumber.type, null ); }
                
                public static RandomResponseDocument.RandomResponse.RandomNumber newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (RandomResponseDocument.RandomResponse.RandomNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.RandomResponse.RandomNumber.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Error(@).
         *
         * This is a complex type.
         */
        public interface Error extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Error is optional, so getError returns null when the element is absent. Check
             * isSetError first. unsetError removes the element, and a later getError then returns
             * null.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Error.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0E14BECF891898972F6B060C2574CF2C").resolveHandle("error9095elemtype");
            
            /**
             * Gets the "ErrorCode" element
             */
            int getErrorCode();
            
            /**
             * Gets (as xml) the "ErrorCode" element
             */
            org.apache.xmlbeans.XmlInt xgetErrorCode();
            
            /**
             * Sets the "ErrorCode" element
             */
            void setErrorCode(int errorCode);
            
            /**
             * Sets (as xml) the "ErrorCode" element
             */
            void xsetErrorCode(org.apache.xmlbeans.XmlInt errorCode);
            
            /**
             * Gets the "ErrorMessage" element
             */
            java.lang.String getErrorMessage();
            
            /**
             * Gets (as xml) the "ErrorMessage" element
             */
            org.apache.xmlbeans.XmlString xgetErrorMessage();
            
            /**
             * Sets the "ErrorMessage" element
             */
            void setErrorMessage(java.lang.String errorMessage);
            
            /**
             * Sets (as xml) the "ErrorMessage" element
             */
            void xsetErrorMessage(org.apache.xmlbeans.XmlString errorMessage);
            
            /**
             * Gets the "ErrorStack" element
             */
            java.lang.String getErrorStack();
            
            /**
             * Gets (as xml) the "ErrorStack" element
             */
            org.apache.xmlbeans.XmlString xgetErrorStack();
            
            /**
             * Sets the "ErrorStack" element
             */
            void setErrorStack(java.lang.String errorStack);
            
            /**
             * Sets (as xml) the "ErrorStack" element
             */
            void xsetErrorStack(org.apache.xmlbeans.XmlString errorStack);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an Error that is not attached to a response. setError on the parent
                 * places it there, while addNewError creates one in place.
                 */
                public static RandomResponseDocument.RandomResponse.Error newInstance() {
                  return (RandomResponseDocument.RandomResponse.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.RandomResponse.Error.type, null ); }
                
                public static RandomResponseDocument.RandomResponse.Error newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (RandomResponseDocument.RandomResponse.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.RandomResponse.Error.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no RandomResponse root yet. Call addNewRandomResponse or
         * setRandomResponse before reading any field through it.
         */
        public static RandomResponseDocument newInstance() {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.type, null ); }
        
        /**
         * The options change how the loader builds the instance, for example by setting an error
         * listener. Passing null is the same as calling the no-argument form.
         */
        public static RandomResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( RandomResponseDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static RandomResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Because the type is fixed to RandomResponseDocument, a root element other than
          // RandomResponse is rejected with XmlException rather than returned as some other type.
          // Only the root is checked here, not the content; call validate() on the result to check
          // the whole document against the schema.
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, RandomResponseDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static RandomResponseDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A missing or unreadable file surfaces as IOException. Malformed or mismatched XML
          // surfaces as XmlException.
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, RandomResponseDocument.type, options ); }
        
        public static RandomResponseDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader. A remote address means a network fetch, and
          // failures surface as IOException.
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, RandomResponseDocument.type, options ); }
        
        public static RandomResponseDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, RandomResponseDocument.type, options ); }
        
        public static RandomResponseDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded. Any encoding named in the XML
          // declaration therefore plays no part in how the text is read.
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, RandomResponseDocument.type, options ); }
        
        public static RandomResponseDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
          // Takes the javax.xml.stream reader. Only XmlException is declared, so reader failures
          // reach the caller wrapped in it.
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, RandomResponseDocument.type, options ); }
        
        public static RandomResponseDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
          // Accepts a DOM node, so XML already parsed elsewhere can be typed without serialising
          // it again.
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, RandomResponseDocument.type, options ); }
        
        public static RandomResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the XMLBeans streaming interface, not javax.xml.stream. Its read failures are
          // therefore reported as the XMLBeans XMLStreamException.
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, RandomResponseDocument.type, null ); }
        public static RandomResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (RandomResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, RandomResponseDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so events are checked against RandomResponseDocument as they are
          // read. Schema errors surface while reading from the returned stream, not when this
          // method returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RandomResponseDocument.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RandomResponseDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
