/*
 * Each method returns a new, empty bean, with one method for TxnInfo and one for each of its
 * nested Game, Player and Txn types.
 */
package com.talrolin.rgs.gle.common.xml.txn;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the JAXB beans of this package, so that a JAXBContext can be made from the package
 * name.
 */
@XmlRegistry
public class ObjectFactory {

    public TxnInfo createTxnInfo() {
        return new TxnInfo();
    }

    public TxnInfo.Game createTxnInfoGame() {
        return new TxnInfo.Game();
    }

    public TxnInfo.Player createTxnInfoPlayer() {
        return new TxnInfo.Player();
    }

    public TxnInfo.Txn createTxnInfoTxn() {
        return new TxnInfo.Txn();
    }
}
