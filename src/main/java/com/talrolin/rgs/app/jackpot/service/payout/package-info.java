/**
 * The jackpot server's payout service and the payouts a reconciliation stores (JPSPayoutResponse,
 * JPSPayout): their XML elements take the field names, so JAXB binds the fields, not the accessors.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
package com.talrolin.rgs.app.jackpot.service.payout;
