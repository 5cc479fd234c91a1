/*
 * An XML document type.
 * Localname: RandomResponse
 * Namespace: http://mitatia.com/rgs/common/randomrequest
 * Java type: com.mitatia.rgs.common.randomrequest.RandomResponseDocument
 *
 * Automatically generated - do not modify.
 */
package com.mitatia.rgs.common.randomrequest.impl;
/**
 * A document containing one RandomResponse(@http://mitatia.com/rgs/common/randomrequest) element.
 *
 * This is a complex type.
 */
public class RandomResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.mitatia.rgs.common.randomrequest.RandomResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed to the base class binds this instance to the RandomResponse document
     * definition, and the element-to-class mapping behind the casts in the accessors below depends
     * on it.
     */
    public RandomResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the single root element; every accessor in this class searches the backing
     * store by this exact namespace and local name, so any mismatch with the schema makes lookups
     * find nothing.
     */
    private static final javax.xml.namespace.QName RANDOMRESPONSE$0 = 
        new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "RandomResponse");
    
    
    /**
     * Gets the "RandomResponse" element
     */
    public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse getRandomResponse()
    {
        // All accessors lock the same monitor, so this read cannot interleave with a writer
        // changing the same document from another thread.
        synchronized (monitor())
        {
            // Makes a call on an object that has been removed or replaced in its document fail
            // immediately, instead of acting on a detached store.
            check_orphaned();
            com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse target = null;
            // Index 0 asks for the first matching child. The store yields null when there is none,
            // for example in a newly created empty document.
            target = (com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse)get_store().find_element_user(RANDOMRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RandomResponse" element
     */
    public void setRandomResponse(com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse randomResponse)
    {
        // The singleton kind makes the helper overwrite the element at index 0 if it exists, or
        // create it otherwise. It copies the argument's content into the document rather than
        // attaching the argument object itself.
        generatedSetterHelperImpl(randomResponse, RANDOMRESPONSE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RandomResponse" element
     */
    public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse addNewRandomResponse()
    {
        synchronized (monitor())
        {
            // Checked before touching the store, so a detached document fails without appending
            // anything.
            check_orphaned();
            com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse target = null;
            // Appends a new element every time rather than reusing an existing one. The returned
            // object is live, so filling in its children through the setters writes straight into
            // this document.
            target = (com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse)get_store().add_element_user(RANDOMRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML RandomResponse(@http://mitatia.com/rgs/common/randomrequest).
     *
     * This is a complex type.
     */
    public static class RandomResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Binds this RandomResponse element object to its schema type, which decides which child
         * names and value classes the store will produce for the casts below.
         */
        public RandomResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names of RandomResponse, all in the root's namespace. The accessors pass
         * these to the store, so each must match the schema's local name exactly, including case.
         */
        private static final javax.xml.namespace.QName ERROR$0 = 
            new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "Error");
        private static final javax.xml.namespace.QName TRANSACTIONID$2 = 
            new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "TransactionId");
        private static final javax.xml.namespace.QName SEED$4 = 
            new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "Seed");
        private static final javax.xml.namespace.QName CYCLEDSEED$6 = 
            new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "CycledSeed");
        private static final javax.xml.namespace.QName INSTANCEID$8 = 
            new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "InstanceId");
        private static final javax.xml.namespace.QName TICKETVALUE$10 = 
            new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "TicketValue");
        /**
         * RandomNumber is the only repeating child. Its accessors address it by position through
         * the index argument, while every other child is always looked up at index 0.
         */
        private static final javax.xml.namespace.QName RANDOMNUMBER$12 = 
            new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "RandomNumber");
        
        
        /**
         * Gets the "Error" element
         */
        public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error getError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error target = null;
                // Yields null when the response carries no Error child; callers can test this, or
                // isSetError, before reading error details.
                target = (com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error)get_store().find_element_user(ERROR$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Error" element
         */
        public boolean isSetError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Error child, so the result is true for one or more. Comparing
                // against zero rather than one keeps it true even if the input carried several.
                return get_store().count_elements(ERROR$0) != 0;
            }
        }
        
        /**
         * Sets the "Error" element
         */
        public void setError(com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error error)
        {
            // Overwrites the first Error child, or creates it when absent, by copying the
            // argument's content; the argument object itself is not placed in the document.
            generatedSetterHelperImpl(error, ERROR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Error" element
         */
        public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error addNewError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error target = null;
                // Appends unconditionally. getError and unsetError address only index 0, so the
                // new element is the one they see only when no Error existed before this call.
                target = (com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error)get_store().add_element_user(ERROR$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Error" element
         */
        public void unsetError()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Error child; isSetError turns false afterwards unless
                // further Error children were present.
                get_store().remove_element(ERROR$0, 0);
            }
        }
        
        /**
         * Gets the "TransactionId" element
         */
        public java.lang.String getTransactionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing TransactionId reads as null, while an empty element reads as an empty
                // string, so absence and blank text stay distinguishable here, unlike with the
                // numeric fields.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONID$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content unchanged.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TransactionId" element
         */
        public org.apache.xmlbeans.XmlString xgetTransactionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live schema-typed value, or null when the element is absent. Changes
                // made through the returned object write into this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTIONID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "TransactionId" element
         */
        public void setTransactionId(java.lang.String transactionId)
        {
            // Find-then-create happens under one lock, so two concurrent setters cannot both see
            // no element and both append one, which would leave two TransactionId children.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONID$2, 0);
                if (target == null)
                {
                    // The first set creates the element; later sets reuse it. For example, setting
                    // "a" then "b" leaves one TransactionId with text b.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSACTIONID$2);
                }
                target.setStringValue(transactionId);
            }
        }
        
        /**
         * Sets (as xml) the "TransactionId" element
         */
        public void xsetTransactionId(org.apache.xmlbeans.XmlString transactionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSACTIONID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSACTIONID$2);
                }
                // Copies the given value into the document's element. The argument object is not
                // attached, so later changes to it do not affect this response.
                target.set(transactionId);
            }
        }
        
        /**
         * Gets the "Seed" element
         */
        public long getSeed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEED$4, 0);
                if (target == null)
                {
                    // An absent Seed reads as 0L, indistinguishable from an explicit zero. Callers
                    // that must tell them apart use xgetSeed: with no Seed element getSeed gives 0
                    // and xgetSeed gives null, while with element text 0 both return a value.
                    return 0L;
                }
                // Converts the element's text to a long, e.g. text 12345 yields 12345L.
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seed" element
         */
        public org.apache.xmlbeans.XmlLong xgetSeed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                // Null here, unlike getSeed's 0L, is the way to detect that the Seed element is
                // missing.
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(SEED$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Seed" element
         */
        public void setSeed(long seed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEED$4, 0);
                if (target == null)
                {
                    // Created only on the first set. setSeed(7) followed by setSeed(9) leaves a
                    // single Seed element holding 9.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEED$4);
                }
                target.setLongValue(seed);
            }
        }
        
        /**
         * Sets (as xml) the "Seed" element
         */
        public void xsetSeed(org.apache.xmlbeans.XmlLong seed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(SEED$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(SEED$4);
                }
                // Copies the XmlLong's value into the existing or newly created Seed element
                // rather than inserting the argument object.
                target.set(seed);
            }
        }
        
        /**
         * Gets the "CycledSeed" element
         */
        public long getCycledSeed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CYCLEDSEED$6, 0);
                if (target == null)
                {
                    // A missing CycledSeed also reads as 0L, so zero and absent look the same
                    // through this getter; xgetCycledSeed returns null for the missing case.
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "CycledSeed" element
         */
        public org.apache.xmlbeans.XmlLong xgetCycledSeed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                // Returns the live element or null, letting callers check presence of CycledSeed
                // independently of its numeric value.
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CYCLEDSEED$6, 0);
                return target;
            }
        }
        
        /**
         * Sets the "CycledSeed" element
         */
        public void setCycledSeed(long cycledSeed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CYCLEDSEED$6, 0);
                if (target == null)
                {
                    // Appended only when no CycledSeed exists yet, so repeated calls keep exactly
                    // one element and overwrite its value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CYCLEDSEED$6);
                }
                target.setLongValue(cycledSeed);
            }
        }
        
        /**
         * Sets (as xml) the "CycledSeed" element
         */
        public void xsetCycledSeed(org.apache.xmlbeans.XmlLong cycledSeed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CYCLEDSEED$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(CYCLEDSEED$6);
                }
                // Copies the value from the argument; the caller keeps ownership of the object it
                // passed in.
                target.set(cycledSeed);
            }
        }
        
        /**
         * Gets the "InstanceId" element
         */
        public java.lang.String getInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEID$8, 0);
                if (target == null)
                {
                    // Null signals no InstanceId child; an element with empty text returns an
                    // empty string instead.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InstanceId" element
         */
        public org.apache.xmlbeans.XmlString xgetInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live typed view of InstanceId, or null when absent; writes through it change
                // this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEID$8, 0);
                return target;
            }
        }
        
        /**
         * Sets the "InstanceId" element
         */
        public void setInstanceId(java.lang.String instanceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEID$8, 0);
                if (target == null)
                {
                    // Creation on first use keeps at most one InstanceId even when the setter is
                    // called repeatedly.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTANCEID$8);
                }
                target.setStringValue(instanceId);
            }
        }
        
        /**
         * Sets (as xml) the "InstanceId" element
         */
        public void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEID$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INSTANCEID$8);
                }
                // Copies the given string value into the element under the document lock.
                target.set(instanceId);
            }
        }
        
        /**
         * Gets the "TicketValue" element
         */
        public java.lang.String getTicketValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TICKETVALUE$10, 0);
                if (target == null)
                {
                    // TicketValue is held as text, not as a number, so its content is returned
                    // exactly as stored, and null means the element is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TicketValue" element
         */
        public org.apache.xmlbeans.XmlString xgetTicketValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the element itself, or null when there is no TicketValue.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TICKETVALUE$10, 0);
                return target;
            }
        }
        
        /**
         * Sets the "TicketValue" element
         */
        public void setTicketValue(java.lang.String ticketValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TICKETVALUE$10, 0);
                if (target == null)
                {
                    // The first call adds the element; later calls replace its text in place.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TICKETVALUE$10);
                }
                target.setStringValue(ticketValue);
            }
        }
        
        /**
         * Sets (as xml) the "TicketValue" element
         */
        public void xsetTicketValue(org.apache.xmlbeans.XmlString ticketValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TICKETVALUE$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TICKETVALUE$10);
                }
                // The argument's value is copied, not the argument object linked into the
                // document.
                target.set(ticketValue);
            }
        }
        
        /**
         * Gets array of all "RandomNumber" elements
         */
        public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber[] getRandomNumberArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every RandomNumber child in document order. With none present the
                // result is a zero-length array, never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(RANDOMNUMBER$12, targetList);
                com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber[] result = new com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber[targetList.size()];
                // The array is a snapshot: replacing its slots does not change the document, but
                // the element objects in it are live, so setting their fields does.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "RandomNumber" element
         */
        public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber getRandomNumberArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber target = null;
                // Looks up the i-th RandomNumber counting from zero, in document order.
                target = (com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber)get_store().find_element_user(RANDOMNUMBER$12, i);
                if (target == null)
                {
                    // With three RandomNumber children, i equal to 3 lands here, since no fourth
                    // element exists.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "RandomNumber" element
         */
        public int sizeOfRandomNumberArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Matches the length that getRandomNumberArray would return at this moment.
                return get_store().count_elements(RANDOMNUMBER$12);
            }
        }
        
        /**
         * Sets array of all "RandomNumber" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setRandomNumberArray(com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber[] randomNumberArray)
        {
            // Checked first, so a detached object fails before any element is replaced.
            check_orphaned();
            // Makes the document's RandomNumber children match the given array in count and order,
            // adding or removing elements as needed.
            arraySetterHelper(randomNumberArray, RANDOMNUMBER$12);
        }
        
        /**
         * Sets ith "RandomNumber" element
         */
        public void setRandomNumberArray(int i, com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber randomNumber)
        {
            // The array-item kind overwrites the existing i-th RandomNumber with a copy of the
            // argument. Unlike the singleton kind it does not create a missing element, and it
            // throws IndexOutOfBoundsException when there is no i-th element.
            generatedSetterHelperImpl(randomNumber, RANDOMNUMBER$12, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "RandomNumber" element
         */
        public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber insertNewRandomNumber(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber target = null;
                // The new element takes position i and later ones move up by one; with children
                // [a, b], inserting at 1 gives [a, new, b].
                target = (com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber)get_store().insert_element_user(RANDOMNUMBER$12, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "RandomNumber" element
         */
        public com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber addNewRandomNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber target = null;
                // Always adds after the current last RandomNumber, so repeated calls build the
                // list in call order.
                target = (com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber)get_store().add_element_user(RANDOMNUMBER$12);
                return target;
            }
        }
        
        /**
         * Removes the ith "RandomNumber" element
         */
        public void removeRandomNumber(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements move down by one, so with [a, b, c] removing 1 leaves [a, c]. A
                // loop that removes by rising index therefore skips every other element.
                get_store().remove_element(RANDOMNUMBER$12, i);
            }
        }
        /**
         * An XML Error(@http://mitatia.com/rgs/common/randomrequest).
         *
         * This is a complex type.
         */
        public static class ErrorImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.Error
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Binds this Error object to its schema type so the store can create the typed values
             * used by its accessors.
             */
            public ErrorImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names of the three Error children. Each holds at most one value and is always
             * accessed at index 0.
             */
            private static final javax.xml.namespace.QName ERRORCODE$0 = 
                new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "ErrorCode");
            private static final javax.xml.namespace.QName ERRORMESSAGE$2 = 
                new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "ErrorMessage");
            private static final javax.xml.namespace.QName ERRORSTACK$4 = 
                new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "ErrorStack");
            
            
            /**
             * Gets the "ErrorCode" element
             */
            public int getErrorCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORCODE$0, 0);
                    if (target == null)
                    {
                      // A missing ErrorCode reads as 0, the same as an explicit 0. xgetErrorCode
                      // returns null in the missing case, which is how to tell them apart.
                      return 0;
                    }
                    // Converts the element's text to an int, e.g. text 42 yields 42.
                    return target.getIntValue();
                }
            }
            
            /**
             * Gets (as xml) the "ErrorCode" element
             */
            public org.apache.xmlbeans.XmlInt xgetErrorCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    // Live typed element or null; null here is the only sign that no ErrorCode was
                    // given.
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ERRORCODE$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ErrorCode" element
             */
            public void setErrorCode(int errorCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORCODE$0, 0);
                    if (target == null)
                    {
                      // Appended only on the first call; setErrorCode(1) then setErrorCode(2)
                      // leaves one ErrorCode holding 2.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORCODE$0);
                    }
                    target.setIntValue(errorCode);
                }
            }
            
            /**
             * Sets (as xml) the "ErrorCode" element
             */
            public void xsetErrorCode(org.apache.xmlbeans.XmlInt errorCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ERRORCODE$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ERRORCODE$0);
                    }
                    // Copies the value of the given XmlInt into the document's element.
                    target.set(errorCode);
                }
            }
            
            /**
             * Gets the "ErrorMessage" element
             */
            public java.lang.String getErrorMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORMESSAGE$2, 0);
                    if (target == null)
                    {
                      // Null means no ErrorMessage element; an empty element gives an empty
                      // string.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ErrorMessage" element
             */
            public org.apache.xmlbeans.XmlString xgetErrorMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the element as a typed value, or null when absent; changes through
                    // it alter this document.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORMESSAGE$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ErrorMessage" element
             */
            public void setErrorMessage(java.lang.String errorMessage)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORMESSAGE$2, 0);
                    if (target == null)
                    {
                      // Find-or-create under the lock keeps a single ErrorMessage even under
                      // concurrent setters.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORMESSAGE$2);
                    }
                    target.setStringValue(errorMessage);
                }
            }
            
            /**
             * Sets (as xml) the "ErrorMessage" element
             */
            public void xsetErrorMessage(org.apache.xmlbeans.XmlString errorMessage)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORMESSAGE$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERRORMESSAGE$2);
                    }
                    // The passed object's value is copied; the object itself stays outside the
                    // document.
                    target.set(errorMessage);
                }
            }
            
            /**
             * Gets the "ErrorStack" element
             */
            public java.lang.String getErrorStack()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORSTACK$4, 0);
                    if (target == null)
                    {
                      // Text of ErrorStack exactly as stored, or null when the element is missing.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ErrorStack" element
             */
            public org.apache.xmlbeans.XmlString xgetErrorStack()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Live element or null, for callers that need the schema-typed form of
                    // ErrorStack.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORSTACK$4, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ErrorStack" element
             */
            public void setErrorStack(java.lang.String errorStack)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORSTACK$4, 0);
                    if (target == null)
                    {
                      // Creates ErrorStack on first use, then overwrites its text on later calls.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORSTACK$4);
                    }
                    target.setStringValue(errorStack);
                }
            }
            
            /**
             * Sets (as xml) the "ErrorStack" element
             */
            public void xsetErrorStack(org.apache.xmlbeans.XmlString errorStack)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORSTACK$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERRORSTACK$4);
                    }
                    // Copies the argument's value into the existing or newly created ErrorStack
                    // element.
                    target.set(errorStack);
                }
            }
        }
        /**
         * An XML RandomNumber(@http://mitatia.com/rgs/common/randomrequest).
         *
         * This is a complex type.
         */
        public static class RandomNumberImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.mitatia.rgs.common.randomrequest.RandomResponseDocument.RandomResponse.RandomNumber
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Binds this RandomNumber entry to its schema type. Each entry is a separate child of
             * RandomResponse with its own three fields.
             */
            public RandomNumberImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Field names inside one RandomNumber entry; each appears at most once per entry and
             * is read at index 0.
             */
            private static final javax.xml.namespace.QName STARTPOSITION$0 = 
                new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "StartPosition");
            private static final javax.xml.namespace.QName NOOFBITS$2 = 
                new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "NoOfBits");
            private static final javax.xml.namespace.QName VALUE$4 = 
                new javax.xml.namespace.QName("http://mitatia.com/rgs/common/randomrequest", "Value");
            
            
            /**
             * Gets the "StartPosition" element
             */
            public int getStartPosition()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTPOSITION$0, 0);
                    if (target == null)
                    {
                      // A missing StartPosition reads as 0, the same as an explicit 0;
                      // xgetStartPosition returns null when the element is absent.
                      return 0;
                    }
                    return target.getIntValue();
                }
            }
            
            /**
             * Gets (as xml) the "StartPosition" element
             */
            public org.apache.xmlbeans.XmlInt xgetStartPosition()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    // Null here marks an entry whose StartPosition was never set.
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(STARTPOSITION$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "StartPosition" element
             */
            public void setStartPosition(int startPosition)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTPOSITION$0, 0);
                    if (target == null)
                    {
                      // Adds StartPosition on the first call for this entry; later calls change
                      // its value in place.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STARTPOSITION$0);
                    }
                    target.setIntValue(startPosition);
                }
            }
            
            /**
             * Sets (as xml) the "StartPosition" element
             */
            public void xsetStartPosition(org.apache.xmlbeans.XmlInt startPosition)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(STARTPOSITION$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(STARTPOSITION$0);
                    }
                    // Copies the XmlInt's value into this entry's StartPosition.
                    target.set(startPosition);
                }
            }
            
            /**
             * Gets the "NoOfBits" element
             */
            public int getNoOfBits()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOOFBITS$2, 0);
                    if (target == null)
                    {
                      // An absent NoOfBits reads as 0, just like an explicit zero; use
                      // xgetNoOfBits to detect absence.
                      return 0;
                    }
                    return target.getIntValue();
                }
            }
            
            /**
             * Gets (as xml) the "NoOfBits" element
             */
            public org.apache.xmlbeans.XmlInt xgetNoOfBits()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    // Returns the live element or null, independently of the numeric value it
                    // would carry.
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NOOFBITS$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "NoOfBits" element
             */
            public void setNoOfBits(int noOfBits)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOOFBITS$2, 0);
                    if (target == null)
                    {
                      // Created only when missing, so each entry keeps a single NoOfBits.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOOFBITS$2);
                    }
                    target.setIntValue(noOfBits);
                }
            }
            
            /**
             * Sets (as xml) the "NoOfBits" element
             */
            public void xsetNoOfBits(org.apache.xmlbeans.XmlInt noOfBits)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NOOFBITS$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(NOOFBITS$2);
                    }
                    // Copies the value; the argument object is not linked into the entry.
                    target.set(noOfBits);
                }
            }
            
            /**
             * Gets the "Value" element
             */
            public long getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$4, 0);
                    if (target == null)
                    {
                      // An absent Value reads as 0L, the same as a stored zero; xgetValue gives
                      // null when the element is missing.
                      return 0L;
                    }
                    // Converts the element's text to a long, so values beyond the int range of the
                    // other two fields fit here, e.g. text 5000000000 yields 5000000000L.
                    return target.getLongValue();
                }
            }
            
            /**
             * Gets (as xml) the "Value" element
             */
            public org.apache.xmlbeans.XmlLong xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlLong target = null;
                    // Live typed element or null when this entry has no Value.
                    target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(VALUE$4, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "Value" element
             */
            public void setValue(long value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$4, 0);
                    if (target == null)
                    {
                      // Appended on the first set for this entry; setValue(3) then setValue(8)
                      // leaves one Value holding 8.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE$4);
                    }
                    target.setLongValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "Value" element
             */
            public void xsetValue(org.apache.xmlbeans.XmlLong value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlLong target = null;
                    target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(VALUE$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(VALUE$4);
                    }
                    // Copies the given XmlLong's value into this entry's Value element under the
                    // shared document lock.
                    target.set(value);
                }
            }
        }
    }
}
