package com.mitatia.rgs.cash.game;

/**
 * Constants shared by the cash game classes that implement it.
 */
public interface CashGameConstants {
}
