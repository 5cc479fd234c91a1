/*
 * Builds the per-currency bet increment grid for a game configuration and flattens it into
 * parallel lists. populateBetMultipliers, or populateLotteryBetIncrements, which also attaches
 * grid ids, fills each row's calculated entries and sorts the rows. populateHeaderRow then
 * prepends a multiplier header row whose column flags are derived from those rows, and
 * populateDefaultBetIncrementList computes rounded default amounts. The add methods each append
 * one value per row to the instance's list fields, which are read back through the getters.
 */
package com.mitatia.rgs.admin.gameconfig.business.service;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.CalculatedBetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.GridNumber;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BetIncrementsUtil {

	/**
	 * Parallel accumulators filled by the add methods, one entry per call; an index means the same
	 * row across lists only if every add method is called for the same rows in the same order.
	 */
	private List<String> currencyCodeList = new ArrayList<String>();
	private List<Double> denomList = new ArrayList<Double>();
	private List<Integer> defBetMultiplierList = new ArrayList<Integer>();
	private List<String> commaDelimitedBetMultiplierList = new ArrayList<String>();
	private List<String> enabledIndList = new ArrayList<String>();
	private List<Integer> gameSelectionIdList = new ArrayList<Integer>();
	private List<String> commaDelimitedGirdIdList = new ArrayList<String>();

	public BetIncrementsUtil() {
	}

	/**
	 * Calculated entries must exist before the per-row validate and merge calls run, so the order
	 * of these steps matters; afterwards the rows are reordered by BetIncrement's own natural
	 * ordering.
	 */
	public void populateBetMultipliers(List<BetIncrement> betIncList, List<Integer> multiplierList) throws GameConfigurationException {
		populateCalculatedBetIncList(betIncList);
		// populate field named as calculatedBetIncrementList 
		for (BetIncrement betInc : betIncList) {              
			betInc.validateAndSetDefaultBetMultiplier(multiplierList);
			betInc.validateAndSetDenomAmount();
			betInc.mergeBetMultiplierList(multiplierList);
		}
		Collections.sort(betIncList);
	}

	/**
	 * Builds one selected entry per enabled multiplier for each row, then rewrites the row's min
	 * denom list in place: it is sorted ascending and the disabled marker is inserted at index 0.
	 */
	public void populateCalculatedBetIncList(List<BetIncrement> betIncList) {
		for (BetIncrement betInc : betIncList) {
			List<Integer> enabledMultiplierList = betInc.getEnabledBetMultiplierList();
			Boolean enabled = betInc.getIsEnabled();
			double denomAmt;
			// A row with no game selection takes its first min denom as it is stored, before the
			// sort below; for example, multipliers [1, 5] with denom 0.25 give calculated values
			// 0.25 and 1.25.
			if((betInc.getGameSelectionId() == 0) 
					&& (betInc.getMinDenomList().size() > 0)){
				denomAmt = betInc.getMinDenomList().get(0);
			}else{
				denomAmt = betInc.getDenomAmt();
			}

			List<CalculatedBetIncrement> calculatedBetIncrementList = new ArrayList<CalculatedBetIncrement>();
			for (int enabledMultiplier : enabledMultiplierList) {           
				CalculatedBetIncrement calculatedBetIncrement = new CalculatedBetIncrement();
				calculatedBetIncrement.setSelected(true);
				calculatedBetIncrement.setBetMultiplier(enabledMultiplier);
				// Disabled rows keep their entries but hide them, and no calculated value is set
				// on them.
				if (!enabled) {
					calculatedBetIncrement.setHide(true);
				}
				else {
					calculatedBetIncrement.setHide(false);
					calculatedBetIncrement.setCalculatedValue(enabledMultiplier *  denomAmt);
				}               
				calculatedBetIncrementList.add(calculatedBetIncrement);
			}
			betInc.setCalculatedBetIncrementList(calculatedBetIncrementList);
			
			List<Double> denomList = betInc.getMinDenomList();
			// An empty min denom list disables the row; after this step the list still holds the
			// marker, so its size is 1.
			if (denomList.size() <= 0){
				betInc.setIsEnabled(false);
			}
			Collections.sort(denomList);
			// Later code depends on this marker being at index 0: populateDefaultBetIncrementList
			// reads index 1 as the smallest real denom.
			denomList.add(0,BetIncrement.DISABLED_DENOM_AMOUNT_MARKER);
		}
	}

	/**
	 * Same as populateCalculatedBetIncList, but it also gives each entry the grid id of the
	 * currency's grid number whose multiplier matches.
	 */
	public void populateLotteryCalculatedBetIncList(List<BetIncrement> betIncList, Map<String, List<GridNumber>> map) {
		for (BetIncrement betInc : betIncList) {
			List<GridNumber> gridList = map.get(betInc.getCurrencyID());
			List<Integer> enabledMultiplierList = betInc.getEnabledBetMultiplierList();
			Boolean enabled = betInc.getIsEnabled();
			double denomAmt;
			if((betInc.getGameSelectionId() == 0) 
					&& (betInc.getMinDenomList().size() > 0)){
				denomAmt = betInc.getMinDenomList().get(0);
			}else{
				denomAmt = betInc.getDenomAmt();
			}
			List<CalculatedBetIncrement> calculatedBetIncrementList = new ArrayList<CalculatedBetIncrement>();
			for (int enabledMultiplier : enabledMultiplierList) {           
				CalculatedBetIncrement calculatedBetIncrement = new CalculatedBetIncrement();
				calculatedBetIncrement.setSelected(true);
				calculatedBetIncrement.setBetMultiplier(enabledMultiplier);
				if (!enabled) {
					calculatedBetIncrement.setHide(true);
				}
				else {
					calculatedBetIncrement.setHide(false);
					calculatedBetIncrement.setCalculatedValue(enabledMultiplier *  denomAmt);
				}  
				// The first matching grid number wins; if none matches, the entry's grid id is
				// left unset.
				for (GridNumber gridNumber : gridList) {
					if (gridNumber.getMultiplier().intValue() == enabledMultiplier) {
						calculatedBetIncrement.setGridId(gridNumber.getGridIdNbr());
						break;
					}
				}
				calculatedBetIncrementList.add(calculatedBetIncrement);
			}
			betInc.setCalculatedBetIncrementList(calculatedBetIncrementList);
			
			List<Double> denomList = betInc.getMinDenomList();
			if (denomList.size() <= 0){
				betInc.setIsEnabled(false);
			}
			Collections.sort(denomList);
			denomList.add(0,BetIncrement.DISABLED_DENOM_AMOUNT_MARKER);
		}
	}

	/**
	 * Appends an unselected entry for every multiplier in multiplierList that is absent from
	 * enabledBetMultiplierList, each priced at multiplier times denomAmt, and then sorts the
	 * combined list.
	 */
	private void mergeBetMultiplierList (List<Integer> multiplierList, List<CalculatedBetIncrement> calculatedBetIncList, List<Integer> enabledBetMultiplierList, double denomAmt, boolean enabled) {
		// Appending all multipliers that are not enabled for the current denomAmt as unselected
		for (int multiplier : multiplierList) {
			boolean enabledMultiplierFound = false;
			for (int enabledMultiplier : enabledBetMultiplierList) {
				if (enabledMultiplier == multiplier) {
					enabledMultiplierFound = true;
					break;
				}
			}
			if (!enabledMultiplierFound) {
				CalculatedBetIncrement calculatedBetInc = new CalculatedBetIncrement();
				calculatedBetInc.setSelected(false);
				calculatedBetInc.setBetMultiplier(multiplier);
				calculatedBetInc.setCalculatedValue(multiplier *  denomAmt);
				// Hidden exactly when the row is disabled, matching how the selected entries are
				// hidden.
				calculatedBetInc.setHide(!enabled);
				calculatedBetIncList.add(calculatedBetInc);
			}
		}
		Collections.sort(calculatedBetIncList);   
	}

	/**
	 * Prepends a synthetic header row, marked as the multiplier row with a blank currency and the
	 * disabled marker as its denom, that holds one column per multiplier.
	 */
	public void populateHeaderRow(List<BetIncrement> betIncList, List<Integer> multiplierList) {

		BetIncrement betIncHeader = new BetIncrement();
		
		betIncHeader.setIsMultiplierRow(true);
		betIncHeader.setCurrencyID("");   
		betIncHeader.setCurrencySortOrder(1);    
		betIncHeader.setDenomAmt(BetIncrement.DISABLED_DENOM_AMOUNT_MARKER);
		betIncHeader.setBetMultiplierList(multiplierList);
		betIncHeader.setDefaultBetMultiplier(getGlobalDefaultBetMultiplier(betIncList));
		
		List<CalculatedBetIncrement> calcBetIncList = new ArrayList<CalculatedBetIncrement>();
		// An empty enabled list and a denom of 1.0 make every multiplier an unselected, visible
		// column whose value equals the multiplier itself.
		mergeBetMultiplierList(multiplierList, calcBetIncList, new ArrayList<Integer>(), 1.0, true);
		betIncHeader.setCalculatedBetIncrementList(calcBetIncList);
		// Runs before the header is inserted, so only the data rows are examined here.
		isMultiplierHeaderAllowSelect(betIncList, betIncHeader);
		
		betIncList.add(0, betIncHeader);

		// Needs the header at index 0. It overwrites the selected flags set just above, this time
		// leaving out rows whose denom is the disabled marker.
		populateHeaderRowSelectAllFlags(betIncList);
		setDisabledDenomAmountFlag (betIncList, betIncHeader);
	}
	
	/**
	 * Sets the header's flag if any data row lacks a valid selected denom.
	 */
	private void setDisabledDenomAmountFlag (List<BetIncrement> betIncList, BetIncrement multiplierRow) {
		boolean atLeastOneDisabled = false; 
		for (BetIncrement betIncrement : betIncList) {
			if (!betIncrement.getIsMultiplierRow() && !betIncrement.getIsValidDenomSelected()){
				atLeastOneDisabled = true; 
				break; 
			}
		}
		multiplierRow.setAtLeastOneDenomDisabled(atLeastOneDisabled);
	}
			
	private void populateHeaderRowSelectAllFlags (List<BetIncrement> betIncList) {
		// For each column mark the checkbox Select All for the multiplier, mark only if all denomination
		// if selected, else it's false.
		List<CalculatedBetIncrement> calcBetColumnList;
		BetIncrement betIncHeaderRow = betIncList.get(0); //The first one is the header always    
		List<CalculatedBetIncrement> headerCalcBetIncList = betIncHeaderRow.getCalculatedBetIncrementList();
		for (int headerIndex = 0; headerIndex < headerCalcBetIncList.size(); headerIndex++) {
			calcBetColumnList = new ArrayList<CalculatedBetIncrement>();
			// Starts at 1 so the header row is not compared with itself; each row's calculated
			// list must have an entry at headerIndex.
			for (int i = 1 ; i < betIncList.size() ; i ++) {
				BetIncrement betInc = betIncList.get(i);
				if (betInc.getDenomAmt() != BetIncrement.DISABLED_DENOM_AMOUNT_MARKER) {  // Don't count which has very large dinomAmount value
					List<CalculatedBetIncrement> calcBetIncList = betInc.getCalculatedBetIncrementList();
					calcBetColumnList.add(calcBetIncList.get(headerIndex));
				}
			}
			Boolean isSelectAll = isAllSelectedForHeaderRow(calcBetColumnList);
			headerCalcBetIncList.get(headerIndex).setSelected(isSelectAll);
		}
	}

	private Boolean isAllSelectedForHeaderRow(List <CalculatedBetIncrement> calcBetIncList) {
		boolean isSelectedAll = true;
		for (CalculatedBetIncrement calcBetInc: calcBetIncList) {
			if (!calcBetInc.isSelected()) {
				isSelectedAll = false;
				break;
			}
		}
		return isSelectedAll;
	}

	/**
	 * For every row with a non-blank currency, so the header is skipped, stores one default amount
	 * per multiplier, rounded to two decimals.
	 */
	void populateDefaultBetIncrementList(List<BetIncrement> betIncList, List<Integer> multiplierList) {       

		for (BetIncrement betInc : betIncList) {
			if (StringUtils.isBlank(betInc.getCurrencyID())) {
				continue;
			}
			Double denomAmt = betInc.getDenomAmt();
			// Index 1 is the smallest real denom, because index 0 holds the marker inserted by
			// populateCalculatedBetIncList.
			if (denomAmt == BetIncrement.DISABLED_DENOM_AMOUNT_MARKER && betInc.getMinDenomList().size() >= 2) {
				denomAmt = betInc.getMinDenomList().get(1);
			}else if (betInc.getMinDenomList().size() == 1){
				denomAmt = 1.0;
			}

			List<Double> defaultBetIncList = new ArrayList<Double>();
			for (int multiplier : multiplierList) {
				// Worked example: multiplier 3 and denom 0.125 give 0.375, which HALF_UP rounds to
				// 0.38.
				BigDecimal unroundedBetInc = new BigDecimal(multiplier).multiply(new BigDecimal(denomAmt));
				double defaultBetInc = unroundedBetInc.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				defaultBetIncList.add(defaultBetInc);
			}      
			betInc.setDefaultBetIncrementList(defaultBetIncList);
		}
	}

	public void addCurrencyCode(BetIncrement betInc) {
		currencyCodeList.add(betInc.getCurrencyID());
	}        

	/**
	 * A row carrying the disabled marker records its first real min denom instead, or 1.0 if it
	 * has none.
	 */
	public void addDenomAmount(BetIncrement betInc) {
		Double denomAmt = betInc.getDenomAmt();
		if (betInc.getDenomAmt() == BetIncrement.DISABLED_DENOM_AMOUNT_MARKER) {
			Double defaultDenomAmt = findFirstValidDenom(betInc.getMinDenomList());
			if (defaultDenomAmt == null){
				defaultDenomAmt = 1.0;
			}
			denomList.add(defaultDenomAmt);
		}else {
			denomList.add(denomAmt);
		}
	}

	// Converts a Double or Integer to Double (returns null if the object is not a double or integer)
	private Double toDoubleValue(Object obj) {
		Double defaultDenomAmt = null;
		if (obj instanceof Double) {
			defaultDenomAmt = (Double) obj;
		} else if(obj instanceof Integer) {
			defaultDenomAmt = (Double) ((Integer) obj).doubleValue();
		}
		return defaultDenomAmt;
	}

	/**
	 * Scans in list order and skips null entries, entries that are neither Double nor Integer, and
	 * the marker; it returns null when nothing qualifies, including for a null list.
	 */
	private Double findFirstValidDenom(List<Double> denomList) {
		Double defaultDenom = null;
		int len = denomList != null ? denomList.size() : 0;
		for (int i = 0; i < len; i++) {
			Object obj = denomList.get(i);
			if (obj != null) {
				Double d = toDoubleValue(obj);
				if(d != null && d.doubleValue() != BetIncrement.DISABLED_DENOM_AMOUNT_MARKER) {
					defaultDenom = d;
					break;
				}
			}
		}
		return defaultDenom;
	}

	public void addDefaultBetMultiplier(BetIncrement betInc) {
		defBetMultiplierList.add(betInc.resolveDefaultBetMultiplier());
	}

	/**
	 * Appends the selected multipliers of the row, joined with commas, as one string.
	 */
	public void addCommaDelimitedMultipliers(BetIncrement betInc) {
		List<CalculatedBetIncrement> calculatedBetIncrementList = betInc.getCalculatedBetIncrementList();
		StringBuilder betMultiplierString = new StringBuilder();
		int size = calculatedBetIncrementList.size();
		for ( int j=0; j < size; j++) {
			CalculatedBetIncrement calculatedBetIncrement = calculatedBetIncrementList.get(j);
			if(calculatedBetIncrement.isSelected()) {
				betMultiplierString.append(calculatedBetIncrement.getBetMultiplier());
				// A comma follows every selected entry except the one at the last index. When the
				// last entry is unselected this leaves a trailing comma, which is removed below;
				// for example, 1 and 5 selected and 10 unselected gives "1,5," and then "1,5".
				if (j < size-1) {
					betMultiplierString.append(",");
				}
			}
		}        
		// Remove last , if exists
		if (betMultiplierString.length() > 0) {
			int length = betMultiplierString.length();
			char lastChar = betMultiplierString.charAt(length-1);
			if (lastChar == ',') {
				betMultiplierString = betMultiplierString.delete(length-1, length);
			}
		}
		commaDelimitedBetMultiplierList.add(betMultiplierString.toString());        
	}

	/**
	 * Same joining and trailing-comma handling as addCommaDelimitedMultipliers, but it uses grid
	 * ids instead of multipliers.
	 */
	public void addCommaGridIds(BetIncrement betInc) {
		List<CalculatedBetIncrement> calculatedBetIncrementList = betInc.getCalculatedBetIncrementList();
		StringBuilder gridIdString = new StringBuilder();
		int size = calculatedBetIncrementList.size();
		for ( int j=0; j < size; j++) {
			CalculatedBetIncrement calculatedBetIncrement = calculatedBetIncrementList.get(j);
			if(calculatedBetIncrement.isSelected()) {
				gridIdString.append(calculatedBetIncrement.getGridId());
				if (j < size-1) {
					gridIdString.append(",");
				}
			}
		}        
		// Remove last , if exists
		if (gridIdString.length() > 0) {
			int length = gridIdString.length();
			char lastChar = 0;
			if(length > 0) {
				lastChar = gridIdString.charAt(length-1);
			}
			if (lastChar == ',') {
				gridIdString = gridIdString.delete(length-1, length);
			}
		}
		commaDelimitedGirdIdList.add(gridIdString.toString());
	}

	public void addEnabledIndicator(BetIncrement betInc) {
		enabledIndList.add(betInc.resolveEnabledIndicatorAsString());
	}

	/**
	 * A game selection id of 0 is recorded as null.
	 */
	public void addGameSelectionId(BetIncrement betInc) {         
		if (betInc.getGameSelectionId() == 0) {
			gameSelectionIdList.add(null);
		}else{
			gameSelectionIdList.add(betInc.getGameSelectionId());
		}
	}

	// Returns the default bet multiplier shared by all valid denominations, or 0 if they differ
	private int getGlobalDefaultBetMultiplier(List<BetIncrement> betIncList) {
		int defaultBetMultiplier = 0;  

		int currentMultiplier = 0;
		boolean firstMultiplier = true;
		boolean currentDenShouldBeDefault = true;

		// Rows without a valid selected denom are ignored. For example, defaults 5, 5, 10 stop at
		// the 10 and give 0, while 5, 5 gives 5; if no row is valid, currentMultiplier stays 0.
		for (BetIncrement betIncItem : betIncList) {          
			if (!betIncItem.getIsValidDenomSelected()) {
				continue;     // Not consider denom which was first disabled during Load
			}
			else if (firstMultiplier) {
				currentMultiplier = betIncItem.getDefaultBetMultiplier();
				firstMultiplier = false;
			}
			else {
				int nextMultiplier = betIncItem.getDefaultBetMultiplier();
				if (nextMultiplier != currentMultiplier) {
					currentDenShouldBeDefault = false;
					break;
				}
				else {
					currentMultiplier = nextMultiplier;
				}
			}
		}

		if (currentDenShouldBeDefault) {
			defaultBetMultiplier = currentMultiplier;
		}

		return defaultBetMultiplier;
	}    

	/**
	 * Returns 1 when no header row is present. Otherwise it uses the header's default, and if that
	 * is 0 or less, for example because the rows disagreed, it falls back to the multiplier of the
	 * header's first column.
	 */
	public int getSelectedDefaultBetMultiplier(List<BetIncrement> betIncList) {
		int defaultBetMultiplier = 1;
		for (BetIncrement betIncrement: betIncList) {
			if (betIncrement.getIsMultiplierRow()) {
				defaultBetMultiplier = betIncrement.getDefaultBetMultiplier();
				if (defaultBetMultiplier <= 0) {
					defaultBetMultiplier = betIncrement.getCalculatedBetIncrementList().get(0).getBetMultiplier();
				}
				break;
			}
		}
		return defaultBetMultiplier;
	}

	public List<String> getCommaDelimitedBetMultiplierList() {
		return commaDelimitedBetMultiplierList;
	}

	public List<String> getCurrencyCodeList() {
		return currencyCodeList;
	}

	public List<Integer> getDefBetMultiplierList() {
		return defBetMultiplierList;
	}

	public List<Double> getDenomList() {
		return denomList;
	}

	public List<String> getEnabledIndList() {
		return enabledIndList;
	}

	public List<Integer> getGameSelectionIdList() {
		return gameSelectionIdList;
	}

	public List<String> getCommaDelimitedGirdIdList() {
		return commaDelimitedGirdIdList;
	}

	/**
	 * Removes only the first header row found; the loop breaks straight after the removal, so
	 * iteration does not continue over the changed list.
	 */
	public static void removeMultiplierRow(List<BetIncrement> betIncrements) {
		for(BetIncrement betIncrement : betIncrements) {
			if(betIncrement.getIsMultiplierRow()) {
				betIncrements.remove(betIncrement);
				break;
			}
		}
		
	}

	/**
	 * Takes the game id from the first row; an empty list gives -1.
	 */
	public static int getGameId(List<BetIncrement> betIncrements) {
		if(betIncrements.size() <= 0)
			return -1;
		return betIncrements.get(0).getGameID();
	}
	
	/**
	 * For each header column i, checks the same column in every row. The column is flagged as not
	 * allowing selection if any row has no cost to enable, or has a multiplier at i greater than
	 * its cost; it is marked selected only if every row's entry at i is selected.
	 */
	private void isMultiplierHeaderAllowSelect(List<BetIncrement> betIncList, BetIncrement betIncrement) {
		List<CalculatedBetIncrement> cbiList = betIncrement.getCalculatedBetIncrementList();
		for (int i=0;i<cbiList.size();i++) {
			CalculatedBetIncrement cbi = cbiList.get(i);
			boolean isAllowed = true;
			boolean isSelected = true;
			for (int j=0;j<betIncList.size();j++) {
				BetIncrement bc = betIncList.get(j);
				// Example: a row whose cost to enable is 10 and whose multiplier at i is 20 makes
				// isAllowed false, so the flag below is set to true.
				if (bc.getCostToEnable() != null) {
					int costToEnable = bc.getCostToEnable();
					CalculatedBetIncrement calculatedMultiplier = bc.getCalculatedBetIncrementList().get(i);
					int multipler = calculatedMultiplier.getBetMultiplier();
					if (multipler > costToEnable) 
					{
						isAllowed = false;
					}
				} else {
					isAllowed = false;
				}
				//now check to see if denominations are selected
				CalculatedBetIncrement cBetIncrement = bc.getCalculatedBetIncrementList().get(i);
				if (cBetIncrement.isSelected() == false) {
					isSelected = false;
				}
			}
			// The flag stores the negation, so true means at least one row failed the check.
			cbi.setIsMultiplierHeaderAllowSelect((!isAllowed));
			cbi.setSelected(isSelected);
		}
	}

	/**
	 * Lottery counterpart of populateBetMultipliers: grid ids are attached while the calculated
	 * lists are built, and each row's grid numbers, looked up by currency, are passed to the
	 * merge.
	 */
	public void populateLotteryBetIncrements(List<BetIncrement> betIncList,
			List<Integer> multiplierList, Map<String, List<GridNumber>> map) throws GameConfigurationException{
		populateLotteryCalculatedBetIncList(betIncList, map);
		// populate field named as calculatedBetIncrementList
		for (BetIncrement betInc : betIncList) {       
			betInc.validateAndSetDefaultBetMultiplier(multiplierList);
			betInc.validateAndSetDenomAmount();
			betInc.mergeLotteryBetMultiplierList(multiplierList, map.get(betInc.getCurrencyID()));
		}
		Collections.sort(betIncList);
	}
}
