/*
 * Mutable carrier of the settings an enable or assign operation needs: skin, jackpot group
 * identity, effective date and three flags. The factories fill only the skin, group fields and
 * date. enableInd, assigningJackpotGroup and assigningJackpotGroupOnly start false and must be set
 * through their setters. EnableGamePreparer and JPSGameDetailsPreparer read it.
 */
package com.mitatia.rgs.admin.gameconfig.business.service.utils;

import com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;

import java.util.Date;

public class EnableGameContext {
  private String jackpotGroupTemplateId;
  private String jackpotGroupId;
  private String jackpotGroupName;
  private String skinCode;
  private boolean enableInd;
  private boolean assigningJackpotGroup;
  /**
   * EnableGamePreparer reads this together with enableInd and assigningJackpotGroup to decide
   * whether the group id and name are kept.
   */
  private boolean assigningJackpotGroupOnly;
  private Date effectiveDate;

  /**
   * This factory copies the skin and the group id, template id and name, but leaves effectiveDate
   * null.
   */
  public static EnableGameContext createContext(GameJackpotGroup cfg) {
    EnableGameContext ctx = new EnableGameContext();
    ctx.setSkinCode(cfg.getSkinCode());
    ctx.setJackpotGroupId(cfg.getJackpotGroupId());
    ctx.setJackpotGroupTemplateId(cfg.getJackpotGroupTemplateId());
    ctx.setJackpotGroupName(cfg.getJackpotGroupName());

    return ctx;
  }

  /**
   * Delegates with a null config, so all jackpot group fields stay null.
   */
  public static EnableGameContext createContext(String skinCode, Date effectiveDate) {
    return createContext(skinCode, effectiveDate, null);
  }

  public static EnableGameContext createContext(String skinCode, Date effectiveDate,
      JPSGameJackpotGroup cfg) {
    EnableGameContext ctx = new EnableGameContext();
    ctx.setSkinCode(skinCode);
    ctx.setEffectiveDate(effectiveDate);
    // With a null cfg only the skin and date are set. Otherwise the group id, template id and name
    // come from cfg.
    if (cfg != null) {
      ctx.setJackpotGroupId(cfg.getJackpotGroupId());
      ctx.setJackpotGroupTemplateId(cfg.getJackpotGroupTemplateId());
      ctx.setJackpotGroupName(cfg.getJackpotGroupName());
    }
    return ctx;
  }

  public String getJackpotGroupTemplateId() {
    return jackpotGroupTemplateId;
  }

  public void setJackpotGroupTemplateId(String jackpotGroupTemplateId) {
    this.jackpotGroupTemplateId = jackpotGroupTemplateId;
  }

  public String getJackpotGroupId() {
    return jackpotGroupId;
  }

  public void setJackpotGroupId(String jackpotGroupId) {
    this.jackpotGroupId = jackpotGroupId;
  }

  public String getJackpotGroupName() {
    return jackpotGroupName;
  }

  public void setJackpotGroupName(String jackpotGroupName) {
    this.jackpotGroupName = jackpotGroupName;
  }

  public String getSkinCode() {
    return skinCode;
  }

  public void setSkinCode(String skinCode) {
    this.skinCode = skinCode;
  }

  public boolean isEnableInd() {
    return enableInd;
  }

  public void setEnableInd(boolean enableInd) {
    this.enableInd = enableInd;
  }

  public boolean isAssigningJackpotGroup() {
    return assigningJackpotGroup;
  }

  public void setAssigningJackpotGroup(boolean assigningJackpotGroup) {
    this.assigningJackpotGroup = assigningJackpotGroup;
  }

  public boolean isAssigningJackpotGroupOnly() {
    return assigningJackpotGroupOnly;
  }

  public void setAssigningJackpotGroupOnly(boolean assigningJackpotGroupOnly) {
    this.assigningJackpotGroupOnly = assigningJackpotGroupOnly;
  }

  public Date getEffectiveDate() {
    return effectiveDate;
  }

  public void setEffectiveDate(Date effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

}
