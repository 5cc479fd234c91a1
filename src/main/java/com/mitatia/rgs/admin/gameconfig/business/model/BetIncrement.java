/*
 * Extends the base game and currency details with one currency's bet-multiplier rows and the rules
 * that normalise them. validateAndSetDenomAmount picks the denomination or marks it disabled. The
 * merge methods then add unselected rows for multipliers not yet enabled and sort the rows by
 * multiplier, and calculate recomputes each row's value from the denomination. The resolve methods
 * read the denomination, treating DISABLED_DENOM_AMOUNT_MARKER as off, to produce the enabled
 * flag, the denomination and the default multiplier. calculatedBetIncrementList and
 * enabledBetMultiplierList must be set before merging or calculating.
 */
package com.mitatia.rgs.admin.gameconfig.business.model;

import com.mitatia.framework.log.LogFacade;

import java.util.Collections;
import java.util.List;

public class BetIncrement extends BaseGameDetails implements Comparable {
	/**
	 * Sentinel denomination meaning the currency is disabled. validateAndSetDenomAmount writes it,
	 * the resolve methods read it as off, and getLowestDenom skips it. Comparisons use exact
	 * double equality, so only this exact value counts.
	 */
	public static final double DISABLED_DENOM_AMOUNT_MARKER = 9999.00;

	private boolean isEnabled; //VM
	private List<Double> defaultBetIncrementList;//VM, alternative to 'calculatedBetIncrementList'
	private List<Integer> betMultiplierList;
	private int defaultBetMultiplier;
	private List<CalculatedBetIncrement> calculatedBetIncrementList;
	private boolean isMultiplierRow;
	private Integer costToEnable; //VM
	private Integer spot; //VM
	/**
	 * Multipliers the merge methods treat as already present; rows are added only for multipliers
	 * missing here.
	 */
	private List<Integer> enabledBetMultiplierList;
	private boolean atLeastOneDenomDisabled;

	public boolean getAtLeastOneDenomDisabled() {
		return atLeastOneDenomDisabled;
	}

	public void setAtLeastOneDenomDisabled(boolean atLeastOneDenomDisabled) {
		this.atLeastOneDenomDisabled = atLeastOneDenomDisabled;
	}

	public List<Integer> getBetMultiplierList() {
		return betMultiplierList;
	}

	public void setBetMultiplierList(List<Integer> betMultiplierList) {
		this.betMultiplierList = betMultiplierList;
	}

	public List<CalculatedBetIncrement> getCalculatedBetIncrementList() {
		return calculatedBetIncrementList;
	}

	public void setCalculatedBetIncrementList(List<CalculatedBetIncrement> calculatedBetIncrementList) {
		this.calculatedBetIncrementList = calculatedBetIncrementList;
	}

	public int getDefaultBetMultiplier() {
		return defaultBetMultiplier;
	}

	public void setDefaultBetMultiplier(int defaultBetMultiplier) {
		this.defaultBetMultiplier = defaultBetMultiplier;
	}

	public List<Integer> getEnabledBetMultiplierList() {
		return enabledBetMultiplierList;
	}

	public void setEnabledBetMultiplierList(List<Integer> enabledBetMultiplierList) {
		this.enabledBetMultiplierList = enabledBetMultiplierList;
	}

	public boolean getIsMultiplierRow() {
		return isMultiplierRow;
	}

	public void setIsMultiplierRow(boolean isMultiplierRow) {
		this.isMultiplierRow = isMultiplierRow;
	}

	public boolean getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public List<Double> getDefaultBetIncrementList() {
		return defaultBetIncrementList;
	}

	public void setDefaultBetIncrementList(List<Double> pDefaultBetIncrementList) {
		this.defaultBetIncrementList = pDefaultBetIncrementList;
	}

	public Integer getCostToEnable() {
		return costToEnable;
	}

	public void setCostToEnable(Integer costToEnable) {
		this.costToEnable = costToEnable;
	}

	public Integer getSpot() {
		return spot;
	}

	public void setSpot(Integer spot) {
		this.spot = spot;
	}

	public void calculate() {
		// Each row's value becomes the denomination times its multiplier, e.g. 0.25 with
		// multiplier 4 gives 1.0.
		for(CalculatedBetIncrement calculatedBetIncrement : calculatedBetIncrementList) {
			calculatedBetIncrement.calculate(getDenomAmt());
		}
	}

	//Currency sorting
	public int compareTo(Object o) {
		// Orders by currency sort order, ascending. Equal orders give 0, and an argument that is
		// not a BetIncrement throws ClassCastException.
		int nextSortNum = ((BetIncrement)o).getCurrencySortOrder();
		int currentSortNum = this.getCurrencySortOrder();
		if (currentSortNum == nextSortNum) {
			return 0;
		} else if (currentSortNum > nextSortNum) {
			return 1;
		} else {
			return -1;
		}
	}

	public boolean getIsValidDenomSelected() {
		double currentDenomAmt = getDenomAmt();
		// False for the disabled marker and for zero or negative amounts; any other positive
		// amount is valid.
		return ! (currentDenomAmt == DISABLED_DENOM_AMOUNT_MARKER || currentDenomAmt <= 0.0);
	}

	public void validateAndSetDenomAmount() {

		//disabled currency, set to maximum disabled marker
		if(!getIsEnabled()) {
			setDenomAmt(DISABLED_DENOM_AMOUNT_MARKER);
			return;
		}

		double denomAmt = getDenomAmt();
		double defaultDenomAmt = getDefaultDenomAmt();

		//pick game default if present in minDenomList, for new games
		if ((getGameSelectionId() == 0) && getMinDenomList().size() > 1) {
			// This step runs only for selection id 0 with at least two candidates, and
			// getMinDenomList must then be non-null. With [0.01, 0.05, 0.10], a default of 0.10
			// picks 0.10, while a default of 0.25 (not listed) or 0 picks 0.05 from index 1.
			if (defaultDenomAmt > 0 && getMinDenomList().contains(defaultDenomAmt)) {
				denomAmt = defaultDenomAmt;
			} else {
				// fall back to the second entry of the list
				denomAmt = getMinDenomList().get(1);
			}
		}

		//Change all invalid denominations to the disabled marker
		denomAmt = (denomAmt <= 0.0) ? DISABLED_DENOM_AMOUNT_MARKER : denomAmt;

		// An enabled existing selection with denomAmt 0 ends up as the marker, so
		// resolveEnabledIndicator then reports it as disabled.
		setDenomAmt(denomAmt);
	}

	public void validateAndSetDefaultBetMultiplier(List multiplierList) {
		int defaultMultiplier = getDefaultBetMultiplier();

		// A positive default already set is kept; only zero or negative values are replaced.
		if (defaultMultiplier > 0) {
			return;
		}

		if ( multiplierList != null && !multiplierList.isEmpty() ) {
			// The first element must be an Integer. A null or empty list leaves the default
			// unchanged.
			defaultMultiplier = (Integer) multiplierList.get(0);
			setDefaultBetMultiplier(defaultMultiplier);
		}
	}

	// Adds each multiplier that is not enabled yet as an unselected entry,
	// then sorts the list by multiplier.
	public void mergeBetMultiplierList(List<Integer> multiplierList) {
		// Added rows take the current denomination times their multiplier, e.g. 3 at 0.5 gives
		// 1.5. They are hidden when the currency is disabled. A multiplier repeated in the input
		// adds a repeated row.
		boolean isEnabled = getIsEnabled();
		double denom = getDenomAmt();
		List<CalculatedBetIncrement> calculatedBetIncrementList = getCalculatedBetIncrementList();
		for(int multiplier : multiplierList) {
			boolean enabledMultiplierFound = false;
			for(int enabledMultiplier : getEnabledBetMultiplierList()) {
				if (enabledMultiplier == multiplier) {
					enabledMultiplierFound = true;
					break;
				}
			}
			if (! enabledMultiplierFound) {
				CalculatedBetIncrement calculatedBetInc = new CalculatedBetIncrement();
				calculatedBetInc.setSelected(false);
				calculatedBetInc.setBetMultiplier(multiplier);
				calculatedBetInc.setCalculatedValue(multiplier * denom);
				calculatedBetInc.setHide(!isEnabled);
				calculatedBetIncrementList.add(calculatedBetInc);
			}
		}
		// Sorting by multiplier lets resolveDefaultBetMultiplier treat index 0 as the smallest
		// multiplier.
		Collections.sort(calculatedBetIncrementList);
	}

	public int resolveDefaultBetMultiplier() {
		if (getDenomAmt() == DISABLED_DENOM_AMOUNT_MARKER) {
			// A disabled currency uses the first row's multiplier. The list must be non-empty, or
			// get(0) throws.
			return calculatedBetIncrementList.get(0).getBetMultiplier();
		}
		return defaultBetMultiplier;
	}

	public boolean resolveEnabledIndicator() {
		// Only the exact marker counts as disabled; a zero denomination still gives true here and
		// "Y" below.
		if (getDenomAmt() == DISABLED_DENOM_AMOUNT_MARKER) {
			return false;
		}
		return true;
	}

	public String resolveEnabledIndicatorAsString() {
		if (getDenomAmt() == DISABLED_DENOM_AMOUNT_MARKER) {
			return "N";
		}
		return "Y";
	}

	public double resolveDenomAmount() {
		double denomAmt = getDenomAmt();
		// Falls back to the first usable entry of the candidate list, e.g. the marker with
		// [9999.0, 0.01, 0.05] gives 0.01.
		if (denomAmt <= 0 || denomAmt == DISABLED_DENOM_AMOUNT_MARKER) {
			denomAmt = getLowestDenom();
		}
		// If the fallback finds nothing, getLowestDenom returns 0.0; the value is then logged and
		// a RuntimeException naming the currency is thrown.
		if (denomAmt <= 0.0) {
			LogFacade.logError(getClass(), "Using invalid denom '%s'", new Object[]{denomAmt});
			throw new RuntimeException("Denom amount is required for currency [" + getCurrencyID() + "]. Found [" +
					denomAmt + "]");
		}
		return denomAmt;
	}

	public String resolveCommaDelimitedMultipliers() {
		StringBuilder betMultiplierString = new StringBuilder("");
		List<CalculatedBetIncrement> calculatedBetIncrementList = getCalculatedBetIncrementList();
		// With rows 1, 2 and 5, where 1 and 2 are selected, the loop builds "1,2," because 2 is
		// not the last row, and the trailing comma is then removed to give "1,2". A null or empty
		// list gives an empty string.
		if (calculatedBetIncrementList != null && calculatedBetIncrementList.size() > 0) {
			int size = calculatedBetIncrementList.size();
			for (int j=0; j< size; j++) {
				CalculatedBetIncrement calculatedBetIncrement = calculatedBetIncrementList.get(j);
				if (calculatedBetIncrement.isSelected()) {
					betMultiplierString.append(calculatedBetIncrement.getBetMultiplier());

					if (j < (size - 1) ) { //Add comma only if not last element
						betMultiplierString.append(",");
					}
				}
			}

			// lets remove the last comma
			if (betMultiplierString.length() > 0) {
				int length = betMultiplierString.length();
				char lastChar = betMultiplierString.charAt(length - 1);
				if (lastChar == ',') {
					betMultiplierString = betMultiplierString.delete(length - 1, length);
				}
			}
		}
		return betMultiplierString.toString();
	}

	public double getLowestDenom() {
		Double denomAmt = null;
		// Returns the first non-null, non-marker entry in list order rather than the numerically
		// smallest one. A null list, or one with no such entry, gives 0.0.
		for(int i = 0, len = (getMinDenomList() != null ? getMinDenomList().size() : 0); i < len; i++) {
			Object obj = getMinDenomList().get(i);
			if(obj != null) {
				Double d = toDoubleValue(obj);
				if(d != null && !d.equals(DISABLED_DENOM_AMOUNT_MARKER)) {
					denomAmt = d;
					break;
				}
			}
		}

		return denomAmt != null ? denomAmt : 0.0;
	}

	private Double toDoubleValue(Object obj) {
		Double defaultDenomAmt = null;
		// Only Double and Integer values convert; anything else returns null, and getLowestDenom
		// skips it.
		if(obj instanceof Double) {
			defaultDenomAmt = (Double) obj;
		} else if(obj instanceof Integer) {
			defaultDenomAmt = ((Integer) obj).doubleValue();
		}
		return defaultDenomAmt;
	}

	/**
	 * Like mergeBetMultiplierList, but a multiplier is only added when a grid
	 * has that multiplier, and the added entry carries the id of the first such grid.
	 */
	public void mergeLotteryBetMultiplierList(List<Integer> multiplierList,
			List<GridNumber> gridList) {
		boolean isEnabled = getIsEnabled();
		double denom = getDenomAmt();
		List<CalculatedBetIncrement> calculatedBetIncrementList = getCalculatedBetIncrementList();
		for(int multiplier : multiplierList) {
			boolean enabledMultiplierFound = false;
			for(int enabledMultiplier : getEnabledBetMultiplierList()) {
				if (enabledMultiplier == multiplier) {
					enabledMultiplierFound = true;
					break;
				}
			}

			// The loop breaks after the first grid with this multiplier, so each input multiplier
			// adds at most one row, carrying that grid's id. A multiplier that no grid has adds
			// nothing.
			for (GridNumber gridNumber : gridList) {
				if (gridNumber.getMultiplier() == multiplier && ! enabledMultiplierFound) {
					CalculatedBetIncrement calculatedBetInc = new CalculatedBetIncrement();
					calculatedBetInc.setSelected(false);
					calculatedBetInc.setBetMultiplier(multiplier);
					calculatedBetInc.setCalculatedValue(multiplier * denom);
					calculatedBetInc.setHide(!isEnabled);
					// setting Grid ID so it will help to get right grid numbers for that multiplier
					calculatedBetInc.setGridId(gridNumber.getGridIdNbr());
					calculatedBetIncrementList.add(calculatedBetInc);
					break;
				}
			}
		}
		Collections.sort(calculatedBetIncrementList);
	}
}
