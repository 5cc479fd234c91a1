/*
 * Gathers what is known about one operator: identity, type, contract entity, flags, game play
 * step, and its skins, proxy servers and endpoints. Endpoints are held twice, as EndPointInfo
 * items in endPoints and as CasinoEndPointTO items in endPointList; the two are set separately and
 * nothing keeps them in step. Every setter stores the reference it is given, so later changes to a
 * passed list show through the getters.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;

import java.util.Collection;
import java.util.List;

public class OperatorInfo extends TO
{
	private List<OperatorSkinListTO> skins;

	private List<TrustedProxyServerTO> proxyServers;

	private String operatorCode;

	private String operatorName;

	private String operatorType;

	private String contractEntity;
	
	/**
	 * Paired with contractEntity but set on its own; no code here compares the two or updates one
	 * from the other.
	 */
	private boolean contractEntitySameInd;

	private String gamePlayStep;

	private boolean operatorEnabledInd;

	private boolean sharedPlayersInd;

	/**
	 * Filled only through setEndPoints and null until then, like every collection field here.
	 */
	private Collection<EndPointInfo> endPoints;

	/**
	 * Separate from endPoints, so a caller reading endpoints must know which of the two lists the
	 * producing code filled.
	 */
	private List<CasinoEndPointTO> endPointList;

	public List<CasinoEndPointTO> getEndPointList()
	{
		return endPointList;
	}

	public void setEndPointList(List<CasinoEndPointTO> endPointList)
	{
		this.endPointList = endPointList;
	}

	public boolean isSharedPlayersInd()
	{
		return sharedPlayersInd;
	}

	public void setSharedPlayersInd(boolean sharedPlayersInd)
	{
		this.sharedPlayersInd = sharedPlayersInd;
	}

	public Collection<EndPointInfo> getEndPoints()
	{
		return endPoints;
	}

	public List<OperatorSkinListTO> getSkins()
	{
		return skins;
	}

	public List<TrustedProxyServerTO> getProxyServers()
	{
		return proxyServers;
	}

	public String getOperatorCode()
	{
		return operatorCode;
	}

	public String getOperatorName()
	{
		return operatorName;
	}

	public boolean isOperatorEnabledInd()
	{
		return operatorEnabledInd;
	}

	public void setSkins(List<OperatorSkinListTO> skins)
	{
		this.skins = skins;
	}

	public void setProxyServers(List<TrustedProxyServerTO> proxyServers)
	{
		this.proxyServers = proxyServers;
	}

	/**
	 * The parameter is named operatorId, but it is stored as operatorCode.
	 */
	public void setOperatorCode(String operatorId)
	{
		this.operatorCode = operatorId;
	}

	public void setOperatorName(String operatorName)
	{
		this.operatorName = operatorName;
	}

	public void setOperatorEnabledInd(boolean operatorEnabledInd)
	{
		this.operatorEnabledInd = operatorEnabledInd;
	}

	public void setEndPoints(Collection<EndPointInfo> endPoints)
	{
		this.endPoints = endPoints;
	}

	public void setOperatorType(String operatorType)
	{
		this.operatorType = operatorType;
	}

	public String getOperatorType()
	{
		return operatorType;
	}

	public void setGamePlayStep(String gamePlayStep)
	{
		this.gamePlayStep = gamePlayStep;
	}

	public String getGamePlayStep()
	{
		return gamePlayStep;
	}

	public String getContractEntity()
	{
		return contractEntity;
	}

	public void setContractEntity(String contractEntity)
	{
		this.contractEntity = contractEntity;
	}
	
	/**
	 * Uses a get prefix for a boolean, which JavaBeans property lookup still accepts.
	 */
	public boolean getContractEntitySameInd()
	{
		return contractEntitySameInd;
	}

	public void setContractEntitySameInd(boolean contractEntitySameInd)
	{
		this.contractEntitySameInd = contractEntitySameInd;
	}
}
