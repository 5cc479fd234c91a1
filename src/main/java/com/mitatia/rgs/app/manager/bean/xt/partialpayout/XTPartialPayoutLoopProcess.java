/*
 * Repeats a configured sequence of processes while the current outcome still carries a loop
 * command, up to 100 passes. Each pass runs the processes in array order against the shared
 * context. The outcome is re-read from the context before each pass, so a process that stores a
 * new Outcome decides whether another pass follows.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.rgs.gle.data.CommandActionEnum;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.IRGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class XTPartialPayoutLoopProcess extends XTAbstractProcess{
  /**
   * Must be set through setProcesses before doProcess runs; array order is execution order.
   */
  protected IRGSProcess[] processes;

  @Override
  public void doProcess(RGSContext context) throws RGSManagerException {
    try {
      int loopCount = 0;
      // loop max 100 times to avoid infinite loop
      final int MAX_LOOP_NUM = 100;
      // hasLoopAction is checked first, so the counter only advances when a pass is about to run.
      // After the hundredth pass it stands at 100, and the next check ends the loop.
      while(hasLoopAction(context) && loopCount++ < MAX_LOOP_NUM) {
        for(final IRGSProcess process : processes){
          if(context.isStopProcessing()){
            // This break ends only the current pass; the while condition is still checked
            // afterwards.
            break;
          }
          process.doProcess(context);
        }
      }
    } catch (XPathExpressionException e) {
      throw new RGSManagerException(e);
    }
  }
  
  private boolean hasLoopAction(RGSContext context) throws XPathExpressionException {
    Node outcome = (Node) context.getObject("Outcome");
    boolean hasLoopAction = false;
    List<Node> commands = JXPathUtil.getNodeList(outcome, "//Commands/Command");
    String LOOP = CommandActionEnum.LOOP.toString();
    if(commands != null && !commands.isEmpty()) {
        for (Node command : commands) {
          // Matches an action attribute equal to the string form of the LOOP enum; the first match
          // ends the scan.
          if(LOOP.equals(JXPathUtil.getString(command, "./@action"))) {
            hasLoopAction = true;
            break;
          }
        }
    }
    LogFacade.logDebug(this.getClass(), "LOOP command: %s", hasLoopAction);
    return hasLoopAction;
  }
  

  public void setProcesses(IRGSProcess[] processes) {
    this.processes = processes;
  }

}
