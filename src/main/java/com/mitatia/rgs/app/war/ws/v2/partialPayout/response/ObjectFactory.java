/*
 * Registry that JAXB uses to create the partial payout response and its per-transaction result
 * entries when unmarshalling.
 */
package com.mitatia.rgs.app.war.ws.v2.partialPayout.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public PartialPayoutResponse createPartialPayoutResponse() {
        return new PartialPayoutResponse();
    }

    public TxnResponseType createTxnResponseType() {
        return new TxnResponseType();
    }


}
