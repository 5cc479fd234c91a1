package com.mitatia.rgs.util.manager;

/**
 * One setter per flow kind. Each call supplies that flow's process list, and the implementation
 * decides which list runs.
 */
public interface IXTSetProcessor {

	/**
	 * Assign processes for OneStepFlow.
	 *
	 * @param processes array of process objects
	 */
	public void setOneStepFlowProcessors(IRGSProcess[] processes);

	/**
	 * Assign processes for TwoStepWagerFlow.
	 *
	 * @param processes array of process objects
	 */
	public void setTwoStepWagerFlowProcessors(IRGSProcess[] processes);

	/**
	 * Assign processes for TwoStepPayoutFlow.
	 *
	 * @param processes array of process objects
	 */
	public void setTwoStepPayoutFlowProcessors(IRGSProcess[] processes);

	/**
	 * Assign processes for TwoStepWagerPayoutFlow.
	 *
	 * @param processes array of process objects
	 */
	public void setTwoStepWagerPayoutFlowProcessors(IRGSProcess[] processes);

	/**
	 * Assign processes for JackpotFlow.
	 *
	 * @param processes array of process objects
	 */
	public void setJackpotFlowProcessors(IRGSProcess[] processes);

	/**
	 * Assign processes for DefaultFlow.
	 *
	 * @param processes array of process objects
	 */
	public void setDefaultFlowProcessors(IRGSProcess[] processes);

}
