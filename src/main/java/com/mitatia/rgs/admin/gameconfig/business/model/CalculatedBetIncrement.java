package com.mitatia.rgs.admin.gameconfig.business.model;

/**
 * One selectable multiplier cell. The natural order uses the multiplier alone, so equal
 * multipliers from different grids compare as equal.
 */
public class CalculatedBetIncrement implements Comparable {

    private int betMultiplier;
    private double calculatedValue;
    private boolean selected;
    private boolean hide;//hide row
    /**
     * Stays null unless a lottery merge sets it from the matching grid.
     */
    private Integer gridId; // differentiates equal multipliers from different grids
    
    private boolean isMultiplierHeaderAllowSelect;

    /**
     * @return the betMultiplier
     */
    public int getBetMultiplier() {
        return betMultiplier;
    }

    /**
     * @param betMultiplier the betMultiplier to set
     */
    public void setBetMultiplier(int betMultiplier) {
        this.betMultiplier = betMultiplier;
    }

    /**
     * @return the calculatedValue
     */
    public double getCalculatedValue() {
        return calculatedValue;
    }

    /**
     * @param calculatedValue the calculatedValue to set
     */
    public void setCalculatedValue(double calculatedValue) {
        this.calculatedValue = calculatedValue;
    }

    /**
     * @return the selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sets the calculated value to the denomination times the bet multiplier.
     *
     * @param denomAmount value used for arithmetic calculation
     */
    public void calculate(double denomAmount) {
        // Plain double arithmetic, e.g. 0.05 × 20 = 1.0. Results need not be exact decimals.
        setCalculatedValue(denomAmount * betMultiplier);
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
    
    // used to differentiate the same multipliers from Multiple Grids
	public Integer getGridId() {
		return gridId;
	}

	public void setGridId(Integer gridId) {
		this.gridId = gridId;
	}
	
	public boolean getIsMultiplierHeaderAllowSelect() {
	    return isMultiplierHeaderAllowSelect;
	}
    
	public void setIsMultiplierHeaderAllowSelect(boolean isMultiplierHeaderAllowSelect) {
        this.isMultiplierHeaderAllowSelect = isMultiplierHeaderAllowSelect;
    }

	 //Multiplier sorting
    public int compareTo(Object o) {
        // Reads the field directly. A non-CalculatedBetIncrement argument throws
        // ClassCastException.
        int nextBetMultiplier = ((CalculatedBetIncrement)o).betMultiplier;
        int currentBetMultiplier = this.betMultiplier;
        if (currentBetMultiplier == nextBetMultiplier) {
            return 0;
        } else if (currentBetMultiplier > nextBetMultiplier) {
            return 1;
        } else {
            return -1;
        }
    }
}
