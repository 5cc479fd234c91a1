package com.talrolin.rgs.gle.request.processor.handler.freeplay;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.handler.GameInProgressHandler;
import com.mitatia.framework.util.exception.ProcessorException;

import java.util.Map;

/**
 * <p>
 * This class represents the handler for the free-play Game In Progress service
 * </p>
 */
public class FreePlayGameInProgressHandler extends GameInProgressHandler
{
	/**
	 * Basically do nothing
	 */
	@Override
	@SuppressWarnings("unused")
	public void perform(PlayerParams playerParams, GameParams gameParams, 
			NSParams nsParams, Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException
	{
	}
}
