/*
 * Lists the three outcomes a notify-game-in-progress response body can report.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress;

public enum NotifyGameInProgressStatus
{
  SUCCESS,
  FAILURE,
  NOT_FOUND;
}
