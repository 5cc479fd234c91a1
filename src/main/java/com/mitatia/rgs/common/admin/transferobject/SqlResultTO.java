/*
 * Carries one result of any type with an error message string, on top of the user id and
 * reflective toString it inherits from TransferObject.
 */
package com.mitatia.rgs.common.admin.transferobject;

public class SqlResultTO extends TransferObject {
	
	
	private Object mResultTO;
	
	private String mErrorMessage;
	

	public Object getResultTO() {
		return mResultTO;
	}
	public void setResultTO(Object resultTO) {
		this.mResultTO = resultTO;
	}
	public Object getErrorMessage() {
		return mErrorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}
}
