package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages;
import com.talrolin.rgs.gle.util.bundle.AbstractBundle;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the bundles containing a collection of {@link ExceptionMessages.Exception}
 */
public class ExceptionMessagingBundle extends AbstractBundle<Integer, ExceptionMessages.Exception> {

    /** Collection of exceptions keyed by their unique identifying code **/
    private Map<Integer, ExceptionMessages.Exception> exceptions;

    /**
     * 
     * @param pLocale Locale used to look up the exceptions.
     * @param pExceptionMessages A map with keys equivalent to the exception key and values equivalent to the exception message.
     */
    protected ExceptionMessagingBundle(Locale pLocale, Map<Integer, ExceptionMessages.Exception> pExceptionMessages) {
        // The map is kept without a copy, so later changes by the caller are visible here.
        super(pLocale);
        this.exceptions = pExceptionMessages;
    }
    
    @Override
    public Set<Integer> getKeys() {
        // The key set and the values are views backed by the map.
        return this.exceptions.keySet();
    }
    
    @Override
    public ExceptionMessages.Exception getValue(Integer pKey) {
        // An unknown key returns null.
        return this.exceptions.get(pKey);
    }
    
    @Override
    public Collection<ExceptionMessages.Exception> getValues() {
        return this.exceptions.values();
    }

}
