package com.mitatia.rgs.app.ns.wrapper;

import com.talrolin.rgs.app.common.xml.platform.services.ChannelType;
import com.talrolin.rgs.app.common.xml.platform.services.PackageType;
import com.talrolin.rgs.app.common.xml.platform.services.ProviderType;
import com.talrolin.rgs.app.common.xml.platform.services.VersionType;

/** 
 * <pre>
 * Used as a comparable wrapper for jaxb objects, which don't implement Comparable interface.
 * It is desinged to support only some common jaxb types. 
 * example: service-config.xml objects, like PackageType, ProviderType, ChannelType, VersionType etc.
 * </pre>
 * 
 */
public class ComparableWrapper implements Comparable<ComparableWrapper> {
	private final Object concreteObj;

	public ComparableWrapper(Object concreteObj) {
		this.concreteObj = concreteObj;
	}

	public Object getObj() {
		return concreteObj;
	}

	@Override
	public int compareTo(ComparableWrapper o) {
		if (concreteObj instanceof PackageType) {
			return ((PackageType) concreteObj).getName().compareTo(((PackageType)o.getObj()).getName());
			
		} else if (concreteObj instanceof ProviderType) {
			return ((ProviderType)concreteObj).getId().compareTo(((ProviderType)o.getObj()).getId());
			
		} else if (concreteObj instanceof ChannelType) {
			return ((ChannelType)concreteObj).getId().compareTo(((ChannelType)o.getObj()).getId());
			
		} else if (concreteObj instanceof VersionType) {
			return ((VersionType)concreteObj).getNumber() - ((VersionType)o.getObj()).getNumber();	
			
		} else if (concreteObj instanceof VersionType.Method) {
			return ((VersionType.Method)concreteObj).getName().compareTo(((VersionType.Method)o.getObj()).getName());	
			
		} else {
			return 0;
			
		}		
	}
}
