/*
 * Serializable holder pairing an integration mode with a starting balance; both start null and are
 * set independently, with no check tying the balance to the mode.
 */
package com.talrolin.rgs.gle.params;

import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The integration mode and starting balance chosen in the force tool, kept in the HTTP session
 * under GameConstants.kSessionModeForceData.
 */
public class ForceModeData implements Serializable {

  private static final long serialVersionUID = 1L;

  private IntegrationModeEnum integrationMode;
  /**
   * BigDecimal keeps the amount exact; null means no balance was chosen.
   */
  private BigDecimal balance;

  public void setIntegrationMode(IntegrationModeEnum integrationMode) {
    this.integrationMode = integrationMode;
  }

  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  public IntegrationModeEnum getIntegrationMode() {
    return integrationMode;
  }

  /**
   * @return the player's starting balance of a session without an operator (MX), else null
   */
  public BigDecimal getBalance() {
    return balance;
  }
}
