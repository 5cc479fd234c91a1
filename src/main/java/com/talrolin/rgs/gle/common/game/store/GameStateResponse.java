/*
 * Holds one game transaction's id, wager and payout totals, and its outcome and player-input DOM
 * nodes, with no setters after construction. The nested Builder lets callers set only some of
 * these fields, as getGameState does.
 */
package com.talrolin.rgs.gle.common.game.store;

import java.math.BigDecimal;

import org.w3c.dom.Node;

public class GameStateResponse {
	
	private long txnId;
	private BigDecimal totalWager;
	private BigDecimal totalPayout;
    private Node outcome;
    private Node playerInput;
	
	/**
	 * The argument order (id, outcome, player input, wager, payout) differs from the field order,
	 * so positional callers must follow this signature.
	 */
	public GameStateResponse(final long txnId, final Node outcome, final Node playerInput,
			final BigDecimal totalWager,
			final BigDecimal totalPayout) {
		this.txnId = txnId;
		this.totalWager = totalWager;
		this.totalPayout = totalPayout;
		this.outcome = outcome;
		this.playerInput = playerInput;
	}
	
	public BigDecimal getTotalPayout() {
        return totalPayout;
    }
	
	public long getTxnId() {
	    return txnId;
	}
	
	public BigDecimal getTotalWager() {
        return totalWager;
    }
	
    public Node getOutcome() {
        return outcome;
    }
    
    public Node getPlayerInput() {
        return playerInput;
    }

    /**
     * Each setter returns the same builder for chaining, and build() can be called repeatedly,
     * each time producing a new response from the current values.
     */
    public static class Builder {
    	
    	/**
    	 * -1 marks an id that was never set; every other field stays null unless set.
    	 */
    	private long txnId = -1;
    	private BigDecimal totalWager;
    	private BigDecimal totalPayout;
        private Node outcome;
        private Node playerInput;
    	
    	public Builder() {
    	}
    	
    	public Builder txnId(final long txnId) {
    		this.txnId = txnId;
    		return this;
    	}
    	
    	public Builder totalPayout(final BigDecimal totalPayout) {
    		this.totalPayout = totalPayout;
    		return this;
    	}
    	
    	public Builder totalWager(final BigDecimal totalWager) {
    		this.totalWager = totalWager;
    		return this;
    	}
    	
        public Builder outcome(final Node outcome) {
            this.outcome = outcome;
            return this;
        }

        public Builder playerInput(final Node playerInput) {
            this.playerInput = playerInput;
            return this;
        }
    	
    	/**
    	 * Nothing is validated, and the nodes are passed on as references, so changes to a node
    	 * later show through the response.
    	 */
    	public GameStateResponse build() {
    		return new GameStateResponse(this.txnId, this.outcome, this.playerInput, 
    		        this.totalWager, this.totalPayout);
    	}
    }
}
