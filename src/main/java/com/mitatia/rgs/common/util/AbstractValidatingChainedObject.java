package com.mitatia.rgs.common.util;

import java.util.List;

public abstract class AbstractValidatingChainedObject extends AbstractChainedObject {

    /**
     * default ctor
     */
    public AbstractValidatingChainedObject() {
        super();
    }

    /**
     * ctor
     *
     * @param anObject first object of chain
     */
    public AbstractValidatingChainedObject(final Object anObject) {
        super(anObject);
    }

    /**
     * ctor
     *
     * @param anList list of objects
     */
    public AbstractValidatingChainedObject(final List anList) {
        super(anList);
    }

    /**
     * {@inheritDoc}
     */
    public void add(final Object anObject) {
        // An object that fails validateObject is dropped silently; no exception signals the
        // rejection.
        if  (this.validateObject(anObject)) {
            super.add(anObject);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addList(final List anList) {
        final int len = anList.size();
        // The list is accepted all-or-nothing: a single invalid element means none of it is added.
        // Every element is still checked after the first failure. validateList is not consulted
        // here.
        boolean addit = true;

        for (int i = 0; i < len; i++) {
            if (!this.validateObject(anList.get(i))) {
                addit = false;
            }
        }

        if (addit) {
            super.addList(anList);
        }
    }

    /**
     * validateObject abstract method
     * @param anObject value to validate
     * @return boolean indicating if object is valid
     */
    protected abstract boolean validateObject(final Object anObject);

    /**
     * validateList abstract method
     * @param anList list of objects to validate
     * @return boolean indicating if list is valid
     */
    protected abstract boolean validateList(final List anList);

}
