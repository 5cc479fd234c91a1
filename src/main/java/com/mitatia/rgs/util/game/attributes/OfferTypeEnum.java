/*
 * Offer types; the single constant FREESPIN_V2 carries no data or behaviour.
 */
package com.mitatia.rgs.util.game.attributes;

public enum OfferTypeEnum {
   FREESPIN_V2
}
