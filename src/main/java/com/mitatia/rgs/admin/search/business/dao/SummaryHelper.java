package com.mitatia.rgs.admin.search.business.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each system currency label to its position in the constructor list and back, and records
 * which labels have been marked in use.
 */
public class SummaryHelper {

    private Map<String, Integer> currPosMap;
    private Map<Integer, String> posCurrMap;
    private Map<String, Boolean> inUseCurrMap;
    private int numSysCurrencies;
    
    /**
     * All maps stay null here, so every other method needs the list constructor to have run first.
     */
    public SummaryHelper() {}
    
    /**
     * This constructor accepts a list of system currencies.  for each 
     * currency the method assigns a numeric position in the list.
     * the list should be sorted as whatever order is preferred.
     * (can be sorted by currency, pos, etc.)
     * 
     * @param sysCurrency list of system currency labels
     */
    public SummaryHelper(List<String> sysCurrency) {
        currPosMap = new HashMap<String, Integer>();
        posCurrMap = new HashMap<Integer, String>();
        inUseCurrMap = new HashMap<String, Boolean>();
        numSysCurrencies = sysCurrency.size();
        int position = 0;
        for (String currency : sysCurrency) {
            // With a duplicate label the later position wins in currPosMap, while posCurrMap keeps
            // both positions and the count includes both. For example, ["USD","EUR","USD"] gives
            // USD -> 2 and a count of 3.
            currPosMap.put(currency, position);
            posCurrMap.put(position, currency);
            position++;
        }
    }
    
    /**
     * returns the number of system currencies
     */
    public int getNumSysCurrencies() {
        return this.numSysCurrencies;
    }
    
    /**
     * simple method to look up a lindex position for a given currency label.
     * 
     * @param currency String
     * @return position in labels array
     */
    public int getCurrencyPos(String currency) {
        // The Integer is unboxed, so a label not in the list throws NullPointerException rather
        // than returning a sentinel.
        return currPosMap.get(currency);
    }
    
    /**
     * Simple method to return a currency label given a label array position.
     * 
     * @param pos - int
     * @return currency label
     */
    public String getCurrencyLabel(int pos) {
        return posCurrMap.get(pos);
    }
    
    /**
     * returns a collection of indexes that are marked as currencies being "in use"
     */
    public List<Integer> getCurrenciesInUse() {
        List<Integer> rv = new ArrayList<Integer>();
        // The result follows HashMap iteration order, not list position. A label marked in use but
        // absent from the list adds a null entry.
        for (Map.Entry<String, Boolean> entry : inUseCurrMap.entrySet()) {
            if (entry.getValue().booleanValue()) {
                rv.add(currPosMap.get(entry.getKey()));
            }
        }
        return rv;
    }
    
    /**
     * Simple method to mark that a currency is in use
     * @param currency currency label
     */
    public void markCurrencyInUse(String currency) {
        inUseCurrMap.put(currency, Boolean.TRUE);
    }
}
