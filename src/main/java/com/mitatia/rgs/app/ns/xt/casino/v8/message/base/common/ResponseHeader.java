/*
 * Version-8 response header that stores auth, game details and customer in its own fields and
 * replaces the version-4 messages with a version-8 Messages list. The processor reads auth data
 * through the inherited accessors and messages only through getMessagesV8.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;

/**
 * @bean2xml.mapping
 * name="header"
 */
public class ResponseHeader extends Header {

    /**
     * Through the overrides below, these fields take the place of any storage in the parent Header
     * for these values.
     */
    private Auth auth;
    private GameDetails gameDetails;
    private Customer customer;
    private Messages messagesV8;

    @Override
    public Auth getAuth() {
       return auth;
    }

    @Override
    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    @Override
    public GameDetails getGameDetails() {
        return gameDetails;
    }

    @Override
    public void setGameDetails(GameDetails gameDetails) {
        this.gameDetails = gameDetails;
    }

    @Override
    public Customer getCustomer() {
        return customer;
    }

    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages getMessages() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMessages(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages messages) {
        // Every call throws as well, so messages can be stored only through setMessagesV8.
        throw new UnsupportedOperationException();
    }

    /**
     *
     * @bean2xml.mapping
     * name="messages"
     * selectTag="messages"
     */
    public Messages getMessagesV8() {
        // Null when the response carries no messages element; the processor checks this before
        // parsing.
        return messagesV8;
    }

    public void setMessagesV8(Messages messagesV8) {
        this.messagesV8 = messagesV8;
    }

}
