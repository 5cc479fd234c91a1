/*
 * Immutable, Serializable copy of a meter jackpot. The constructor reads id, type and value from
 * the jackpot server's model object once, so later changes to that object are not reflected here.
 */
package com.talrolin.rgs.app.jackpot.service.meter;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A jackpot of a meter response, flattened from the jackpot server's meter: id, type and value.
 */
public class Jackpot implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String type;
    private final BigDecimal value;

    /**
     * Copies the jackpot of the jackpot server's meter.
     */
    public Jackpot(com.talrolin.jackpot.meter.model.Jackpot jackpot) {
        // A null jackpot argument fails with NullPointerException at this first getter call.
        this.id = jackpot.getId();
        this.type = jackpot.getType();
        this.value = jackpot.getValue();
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }
}
