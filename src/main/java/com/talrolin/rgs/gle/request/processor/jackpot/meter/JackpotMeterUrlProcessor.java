/*
 * Adds the per-group jackpot meter and wins URLs to the request attributes. It reads the game,
 * operator and player parameters from the result map, looks up the jackpot group for that skin,
 * channel, presentation, model, currency and denomination, and appends the group instance id to
 * each base URL from the injected config. Both setters must be called before doProcess runs.
 */
package com.talrolin.rgs.gle.request.processor.jackpot.meter;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.jackpot.AbstractJackpotProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.JackpotGroupValue;

import java.util.Map;

/**
 * This class is used to set the Jackpot Meter and Wins Urls for the jackpot group of the requested game
 *
 */
public class JackpotMeterUrlProcessor extends AbstractJackpotProcessor
{
	private DataManager mGameData;
	private JackpotMeterConfig mJackpotMeterConfig;
	
	@Override
	protected void doProcess(Map<String,String> header, 
			Map<String,String[]> parameters, Map<String,Object> attributes, 
			Map<String,Object> session, Map<String,Object> result, 
			Object lock) 
    {
		// The three parameter objects must already be in result under these exact keys; a missing
		// one leaves a null that fails at the group lookup.
		GameParams gameParams = (GameParams)result.get("GameParams");
		NSParams nsParams = (NSParams)result.get("NSParams");
		PlayerParams playerParams = (PlayerParams)result.get("PlayerParams");
		
		String jKPMeterUrl;
		String jPKWinsURl;
		
		try 
		{
			JackpotGroupValue jkpGrpVal = mGameData.getJackpotGroupValue(nsParams.getSkinCode(),ChannelEnum.getString(playerParams.getChannel()), 
					PresentationTypeEnum.getString(gameParams.getPresentationType()), gameParams.getModelId(), gameParams.getCurrencyCode(), gameParams.getDenomId());
			
			StringBuilder jPMeterBldr = new StringBuilder();
			// The config getters rethrow any error kept from config init, and it escapes this
			// method unwrapped, since only GameException is caught.
			jPMeterBldr.append(mJackpotMeterConfig.getJpkMeterUrl());
			jPMeterBldr.append("/");
			jPMeterBldr.append(jkpGrpVal.mGroupInstanceId);
			
			jKPMeterUrl = jPMeterBldr.toString();

			jPKWinsURl =  mJackpotMeterConfig.getJpkWinsUrl() + "/" + jkpGrpVal.mGroupInstanceId;
			
		} 
		catch (GameException e) 
		{
			// A failed lookup becomes a critical error, so neither attribute is set.
			throw new CriticalGLERtException(e);
		}
		
		
		// The two attribute keys differ in letter case; readers must use them exactly.
		attributes.put("JackpotMeterUrl", jKPMeterUrl);
		attributes.put("jackpotWinsUrl", jPKWinsURl);
    }

	public void setGameData(DataManager datamanager) 
	{
		mGameData = datamanager;
	}

	public void setJackpotMeterConfig(JackpotMeterConfig jackpotMeterConfig) 
	{
		this.mJackpotMeterConfig = jackpotMeterConfig;
	}
}
