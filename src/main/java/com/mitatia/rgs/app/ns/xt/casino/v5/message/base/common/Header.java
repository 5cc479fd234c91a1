package com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;

/**
 * v5 request header: the v1 auth and customer with the v5 game details. Each getter returns null
 * for a part that was never set.
 */
public class Header {

    private Auth auth;
    private GameDetails gameDetails;
    private Customer customer;

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public GameDetails getGameDetails() {
        return gameDetails;
    }

    public void setGameDetails(GameDetails gameDetails) {
        this.gameDetails = gameDetails;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
