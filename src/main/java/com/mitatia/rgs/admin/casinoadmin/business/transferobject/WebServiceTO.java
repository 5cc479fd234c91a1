/*
 * Describes one web service method: its id, method code and names, endpoint, URI, retry limit,
 * enabled flag and version. It also provides a comparator that sorts such objects by display name.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Comparator;

public class WebServiceTO extends TransferObject {
	Integer webServiceId;
	String methodCode;
	String methodName;
	String endPointName;
	String uri;
	Integer maxRetryNbr;
	/**
	 * New instances start enabled with version 0, while every other field, including the retry
	 * limit, stays null until set.
	 */
	Boolean enabledInd = true;
	Integer versionNumber = 0;
	String methodDisplayName;

	
	
	public Boolean getEnabledInd() {
		return enabledInd;
	}
	public void setEnabledInd(Boolean enabledInd) {
		this.enabledInd = enabledInd;
	}
	
	public String getEndPointName() {
		return endPointName;
	}
	public void setEndPointName(String endPointName) {
		this.endPointName = endPointName;
	}
	
	public Integer getMaxRetryNbr() {
		return maxRetryNbr;
	}
	public void setMaxRetryNbr(Integer maxRetryNbr) {
		this.maxRetryNbr = maxRetryNbr;
	}
	
	public String getMethodCode() {
		return methodCode;
	}
	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}
	
	public String getUri() {
		return uri;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}
	
	public Integer getWebServiceId() {
		return webServiceId;
	}
	public void setWebServiceId(Integer webServiceId) {
		this.webServiceId = webServiceId;
	}
	
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public Integer getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(Integer versionNumber) {
		this.versionNumber = versionNumber;
	}
	
	/**
	 * Display name used for sorting
	 */
	public String getMethodDisplayName() {
		return methodDisplayName;
	}

	public void setMethodDisplayName(String methodDisplayName) {
		this.methodDisplayName = methodDisplayName;
	}
	
	/**
	 * Orders by method display name
	 */
	public static final Comparator DISPLAY_NAME = new Comparator() {
		@Override
		public int compare(Object o1, Object o2) {

			// Each argument is cast to WebServiceTO, so sorting a list that holds any other type
			// throws ClassCastException.
			String methodName1 = ((WebServiceTO) o1).getMethodDisplayName();
			String methodName2 = ((WebServiceTO) o2).getMethodDisplayName();

			// String.compareTo orders by character code, so uppercase sorts before lowercase, e.g.
			// "Zeta" before "alpha". A null display name on either side throws
			// NullPointerException, so every sorted item needs one.
			return methodName1.compareTo(methodName2);
		}
	};
	

}
