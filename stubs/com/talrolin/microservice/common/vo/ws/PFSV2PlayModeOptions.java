/*
 * Stand-in for the GSR microservice value object PFSV2PlayModeOptions
 * (com.talrolin.microservice.common.vo.ws), which is not in the repo nor on Maven Central.
 */
package com.talrolin.microservice.common.vo.ws;

/**
 * The player's choice of play mode in a freespin v2 session: play the freespins, wager, or go on
 * with the game in progress.
 */
public enum PFSV2PlayModeOptions {
    FREESPIN, WAGER, GIP
}
