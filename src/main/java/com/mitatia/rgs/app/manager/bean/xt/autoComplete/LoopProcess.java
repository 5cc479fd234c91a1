package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.IRGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

public class LoopProcess extends XTAbstractProcess {
	protected IRGSProcess[] processes;

	// Runs the process chain at most twice. The inner loop ends early once
	// stopInnerLoop is set; the outer loop ends once stopOuterLoop is set.
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		AutoCompleteParameter param = AutoCompleteUtil.getParameter(context);
		// i only caps the passes at two. stopOuterLoop is checked before each pass, and
		// stopInnerLoop is not reset here, so once it is set later passes stop after the first
		// process.
		for (int i = 2; i > 0 && !param.isStopOuterLoop(); i--) {
			for (IRGSProcess process : processes) {
				process.doProcess(context);
				if (param.isStopInnerLoop()) {
					break;
				}
			}
		}
	}

	public void setProcesses(IRGSProcess[] processes) {
		this.processes = processes;
	}
}
