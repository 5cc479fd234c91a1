/*
 * Pairs a routing type name with a selected flag; the flag defaults to false and the name to null.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public class RoutingType
{
	private String routingTypeName;
	private boolean selected;

	public String getRoutingTypeName()
	{
		return routingTypeName;
	}
	public void setRoutingTypeName(String routingTypeName)
	{
		this.routingTypeName = routingTypeName;
	}
	public boolean isSelected()
	{
		return selected;
	}
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
}
