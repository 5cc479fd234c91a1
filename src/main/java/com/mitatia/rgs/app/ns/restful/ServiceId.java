/*
 * Identifies a service by package, method, version and optional channel, folded into one canonical
 * string such as "pay/charge/v2/web" in the constructor. Equality, hash code and toString all come
 * from that string, so two ids are equal exactly when their strings match.
 */
package com.mitatia.rgs.app.ns.restful;

import org.apache.commons.lang.StringUtils;

public class ServiceId {
	
	private int version;
	private String pkg;
	private String method;
	private String channel;
	private String sz;
	private int hash;
	
	public ServiceId(String pkg, String method, int version, String channel) {
		super();
		this.pkg = pkg;
		this.method = method;
		this.version = version;
		
		// A blank channel is stored as null and left out of the string, so channel "  " and null
		// give equal ids.
		boolean hasChannel = StringUtils.isNotBlank(channel);
		this.channel = hasChannel ? channel : null;
		
		StringBuilder sb = new StringBuilder().append(pkg).append("/").append(method).append("/v").append(version);
		if (hasChannel) {
			sb.append("/").append(channel);
		}
		sz = sb.toString();
		hash = sz.hashCode();
	}

	public String getChannel() {
		return channel;
	}

	public int getVersion() {
		return version;
	}

	public String getPackage() {
		return pkg;
	}

	public String getMethod() {
		return method;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof ServiceId)) {
			return false;
		} else {
			String mine = this.toString();
			String other = obj.toString();
			return StringUtils.equals(mine, other);
		}
	}
	
	@Override
	public int hashCode() {
		return hash;
	}
	
	@Override
	public String toString() {
		return sz;
	}
}
