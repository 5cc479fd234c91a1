/*
 * Stand-in for the GSR microservice value object Offer (com.talrolin.microservice.common.vo.campaign),
 * which is not in the repo nor on Maven Central.
 */
package com.talrolin.microservice.common.vo.campaign;

/**
 * An offer of a freespin campaign: the number of free spins, the bet of each and the offer's amount.
 */
public class Offer {

    private int freeSpinNum;
    private double betAmount;
    private double offerAmount;

    public int getFreeSpinNum() {
        return freeSpinNum;
    }

    public void setFreeSpinNum(int value) {
        freeSpinNum = value;
    }

    public double getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(double value) {
        betAmount = value;
    }

    public double getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(double value) {
        offerAmount = value;
    }
}
