package com.mitatia.rgs.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an ordered chain of objects in mChain. mChain starts as an ArrayList unless a list is
 * handed in, in which case that list object itself is kept.
 */
public abstract class AbstractChainedObject implements IChainedObject {

    /**
     * List used when adding objects
     */
    protected List mChain = new ArrayList();

    /**
     * default ctor
     */
    public AbstractChainedObject() { }

    /**
     * ctor
     *
     * @param anObject first object of chain
     */
    public AbstractChainedObject(final Object anObject) {
        this();
        this.mChain.add(anObject);
    }

    /**
     * ctor
     *
     * @param anList list of objects
     */
    public AbstractChainedObject(final List anList) {
        this();
        // The caller's list becomes the chain without being copied, so later add calls also change
        // the caller's list.
        this.mChain = anList;
    }

    /**
     * {@inheritDoc}
     */
    public void add(final Object anObject) {
        this.mChain.add(anObject);
    }

    /**
     * {@inheritDoc}
     */
    public void addList(final List anList) {
        final int currentLen = mChain.size();

        // An empty chain is replaced by the given list itself, so the two are shared. A non-empty
        // chain gets the elements appended in order.
        if (currentLen == 0) {
            this.mChain = anList;
        } else {
            final int newLen = anList.size();

            for (int i = 0; i < newLen; i++) {
                mChain.add(anList.get(i));
            }
        }
    }

    /**
     * validateObject for abstract method
     * @param anObject value used to validate
     * @return if object is valid
     */
    protected abstract boolean validateObject(final Object anObject);

    /**
     *  validateList for abstract method
     * @param anList list of objects to validate
     * @return if list is valid
     */
    protected abstract boolean validateList(final List anList);

}
