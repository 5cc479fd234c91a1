package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * One action with its amount and fund types. Every field starts null, and status and force are
 * free strings with no checks here.
 */
public class RGSAction {
	
	private XTActionEnum action;
	private String id;
	private BigDecimal amount;
	private String status;
	private String force;
	private String actionRef;
	private List<FundType> fundTypes;
	
	/**
	 * Returns a new empty LinkedList on each call, so two actions never share one fund type list.
	 */
	public static List<FundType> fundTypesFactory() {
		return new LinkedList<FundType>();
	}
	
	public XTActionEnum getAction() {
		return action;
	}
	
	public void setAction(XTActionEnum action) {
		this.action = action;
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}	
	public List<FundType> getFundTypes() {
		return fundTypes;
	}

	public void setFundTypes(List<FundType> fundTypes) {
		this.fundTypes = fundTypes;
	}
	public String getForce() {
		return force;
	}
	public void setForce(String force) {
		this.force = force;
	}
	
	public String getActionRef()
	{
		return actionRef;
	}

	public void setActionRef(String actionRef)
	{
		this.actionRef = actionRef;
	}
	
	public void JiBX_access_store_action_1_0(XTActionEnum action)
	{
		this.action = action;  // must be in package-access or public://
	}

	/**
	 * Stores the amount as given, with no scale or sign rule. Under BigDecimal.equals, 5 and 5.00
	 * stay different values.
	 */
	public void JiBX_access_store_amount_1_0(BigDecimal amount)
	{
		this.amount = amount;  // must be in package-access or public://
	}

	public void JiBX_access_store_id_1_0(String id)
	{
		this.id = id;  // must be in package-access or public://
	}

	public void JiBX_access_store_actionRef_1_0(String actionRef)
	{
		this.actionRef = actionRef;  // must be in package-access or public://
	}
	
	public void JiBX_access_store_force_1_0(String force)
	{
		this.force = force;  // must be in package-access or public://
	}	

	/**
	 * Takes a raw List, so anything passed in is stored unchecked. A non-FundType element fails
	 * only later, where getFundTypes is read as List<FundType>.
	 */
	public List JiBX_access_load_fundTypes_1_0()
	{
		return fundTypes;  // must be in package-access or public://
	}

	public void JiBX_access_store_fundTypes_1_0(List fundTypes)
	{
		this.fundTypes = fundTypes;  // must be in package-access or public://
	}

	public XTActionEnum JiBX_access_load_action_1_0()
	{
		return action;  // must be in package-access or public://
	}

	public BigDecimal JiBX_access_load_amount_1_0()
	{
		return amount;  // must be in package-access or public://
	}

	public String JiBX_access_load_id_1_0()
	{
		return id;  // must be in package-access or public://
	}

	public String JiBX_access_load_actionRef_1_0()
	{
		return actionRef;  // must be in package-access or public://
	}

	public String JiBX_access_load_force_1_0()
	{
		return force;  // must be in package-access or public://
	}
	
}
