/*
 * Stand-in for the GSR microservice value object AdminDBCancelWSRequest (com.talrolin.microservice.common.vo), which is
 * not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws.cancel;

import com.talrolin.microservice.common.vo.ws.UserInfo;

/**
 * The GSR cancel request of the admin database path: the player and session of the game
 * transaction that an admin voids, and that transaction's id.
 */
public class AdminDBCancelWSRequest extends CancelWSRequest {
    private Long gameTxnId;

    public AdminDBCancelWSRequest() {
    }

    /**
     * A request for the player and session given (filled in later by the caller).
     */
    public AdminDBCancelWSRequest(UserInfo userInfo) {
        setUserData(userInfo);
    }

    public Long getGameTxnId() {
        return gameTxnId;
    }

    public void setGameTxnId(Long value) {
        gameTxnId = value;
    }
}
