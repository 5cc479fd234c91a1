package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands;
import com.talrolin.rgs.gle.util.bundle.AbstractBundle;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the bundles containing a collection of {@link ExceptionCommands.Command}
 */
public class ExceptionCommandBundle extends AbstractBundle<Integer, ExceptionCommands.Command> {

    /** Collection of commands keyed by their unique identifying code **/
    private Map<Integer, ExceptionCommands.Command> commands;

    /**
     * 
     * @param pLocale Locale used to look up the commands.
     * @param pExceptionMessages A map with keys equivalent to the command key and values equivalent to the command.
     */
    protected ExceptionCommandBundle(Locale pLocale, Map<Integer, ExceptionCommands.Command> pExceptionMessages) {
        // The map is kept without a copy, so later changes by the caller are visible here.
        super(pLocale);
        this.commands = pExceptionMessages;
    }
    
    @Override
    public Set<Integer> getKeys() {
        // The key set and the values are views backed by the map.
        return this.commands.keySet();
    }
    
    @Override
    public ExceptionCommands.Command getValue(Integer pKey) {
        // An unknown key returns null.
        return this.commands.get(pKey);
    }
    
    @Override
    public Collection<ExceptionCommands.Command> getValues() {
        return this.commands.values();
    }

}
