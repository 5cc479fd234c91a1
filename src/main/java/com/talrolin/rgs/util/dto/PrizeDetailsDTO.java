/*
 * Holds one price-and-spots variant of a reveal's prizes, nested in RevealDetailDTO's prizeDetails
 * list. Fields marked @Expose are the ones a Gson instance set to require @Expose will write.
 * gridSize, betUnits, numberOfDivisions, prizeDescriptionLength and gameGroupNumber carry no
 * @Expose, so such output leaves them out. Because prizeDetails itself is not marked
 * WinningOddsOnlyExclude, the winning-odds export keeps this object but drops its prizeTable.
 */
package com.talrolin.rgs.util.dto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class PrizeDetailsDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int DELIVERY_CHANNEL_EINSTANTS = 2;

    /**
     * These codes are meant for gameGroupNumber. EGAMES is 0, which is also what an unset int
     * gameGroupNumber holds, so an unset value reads as EGAMES.
     */
    public static final int GAME_GROUP_EGAMES = 0;
    public static final int GAME_GROUP_BIGNO = 1;
    public static final int GAME_GROUP_KENO = 2;

    @Expose
    private Long price;

    @Expose
    private Long spots;

    @Expose
    private List<PrizeDTO> prizeStructure;

    /**
     * Skipped by WinningOddsOnlyStrategy while prizeStructure above is kept, so winning-odds
     * output carries the structure list only.
     */
    @Expose
    @WinningOddsOnlyExclude
    private List<PrizeDTO> prizeTable;

    /**
     * The type of grid used.
     */
    private int gridSize;

    /**
     * The number of bet units.
     */
    private int betUnits;

    /**
     * The number of divisions.
     */
    private byte numberOfDivisions;

    /**
     * Column size for prize description in prize table.
     */
    private int prizeDescriptionLength;

    /**
     * The game group this prize struct applies to, one of the GAME_GROUP_ constants.
     */
    private int gameGroupNumber;

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getSpots() {
        return spots;
    }

    public void setSpots(Long spots) {
        this.spots = spots;
    }

    public List<PrizeDTO> getPrizeStructure() {
        return prizeStructure;
    }

    public void setPrizeStructure(List<PrizeDTO> prizeStructure) {
        this.prizeStructure = prizeStructure;
    }

    public List<PrizeDTO> getPrizeTable() {
        return prizeTable;
    }

    public void setPrizeTable(List<PrizeDTO> prizeTable) {
        this.prizeTable = prizeTable;
    }

    public int getGridSize() {
        return gridSize;
    }

    public void setGridSize(int gridSize) {
        this.gridSize = gridSize;
    }

    public int getBetUnits() {
        return betUnits;
    }

    public void setBetUnits(int betUnits) {
        this.betUnits = betUnits;
    }

    public byte getNumberOfDivisions() {
        return numberOfDivisions;
    }

    /**
     * The byte type limits divisions to 127, and a cast from a larger int wraps; for example
     * (byte) 200 gives -56.
     */
    public void setNumberOfDivisions(byte numberOfDivisions) {
        this.numberOfDivisions = numberOfDivisions;
    }

    public int getPrizeDescriptionLength() {
        return prizeDescriptionLength;
    }

    public void setPrizeDescriptionLength(int prizeDescriptionLength) {
        this.prizeDescriptionLength = prizeDescriptionLength;
    }

    public int getGameGroupNumber() {
        return gameGroupNumber;
    }

    public void setGameGroupNumber(int gameGroupNumber) {
        this.gameGroupNumber = gameGroupNumber;
    }

}
