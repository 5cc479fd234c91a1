package com.mitatia.rgs.admin.common.business.transferobject;

/**
 * Holds the outcome of an operation: error fields, success fields and result objects side by side.
 * Nothing here keeps them consistent, so success can be false while errorCode is still 0. A new
 * instance has success false, both ids 0 and every reference null.
 */
public class BaseTO {

	private int errorCode;
    private String errorMessage;
    private String errorMessageKey;
    private String []errorMessageValues;
    
	private boolean success;
	private String successMessage;
	private String successMessageKey;
	private String []successMessageValues;
	private String txnID;
	
	private ResponseErrors errors;
	private int successId;
	
	/**
	 * Both result fields are untyped, so callers must cast them to whatever type the producing
	 * operation stored.
	 */
	private Object resultObj;
	private Object resultObjUpdated;

	/**
	 * @return the resultObj
	 */
	public Object getResultObj() {
		return resultObj;
	}
	/**
	 * @param resultObj the resultObj to set
	 */
	public void setResultObj(Object resultObj) {
		this.resultObj = resultObj;
	}
	/**
	 * @return the successId
	 */
	public int getSuccessId() {
		return successId;
	}
	/**
	 * @param successId the successId to set
	 */
	public void setSuccessId(int successId) {
		this.successId = successId;
	}
	/**
	 * @return the txnID
	 */
	public String getTxnID() {
		return txnID;
	}
	/**
	 * @param txnID the txnID to set
	 */
	public void setTxnID(String txnID) {
		this.txnID = txnID;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
	    return errorCode;
	}
	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
	    this.errorCode = errorCode;
	}
	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
	    return errorMessage;
	}
	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
	    this.errorMessage = errorMessage;
	}
	/**
	 * @return the success
	 */
	public boolean isSuccess() {
	    return success;
	}
	/**
	 * @param success the success to set
	 */
	public void setSuccess(boolean success) {
	    this.success = success;
	}
	/**
	 * @return the successMessage
	 */
	public String getSuccessMessage() {
	    return successMessage;
	}
	/**
	 * @param successMessage the successMessage to set
	 */
	public void setSuccessMessage(String successMessage) {
	    this.successMessage = successMessage;
	}
	/**
	 * @return the errors
	 */
	public ResponseErrors getErrors() {
	    return errors;
	}
	/**
	 * @param errors the errors to set
	 */
	public void setErrors(ResponseErrors errors) {
	    this.errors = errors;
	}
	public String getErrorMessageKey() {
		return errorMessageKey;
	}
	public void setErrorMessageKey(String errorMessageKey) {
		this.errorMessageKey = errorMessageKey;
	}
	public String[] getErrorMessageValues() {
		return errorMessageValues;
	}
	public void setErrorMessageValues(String[] errorMessageValues) {
		// The array is stored by reference, not copied, so later changes by the caller show
		// through the getter.
		this.errorMessageValues = errorMessageValues;
	}
	public String getSuccessMessageKey() {
		return successMessageKey;
	}
	public void setSuccessMessageKey(String successMessageKey) {
		this.successMessageKey = successMessageKey;
	}
	public String[] getSuccessMessageValues() {
		return successMessageValues;
	}
	public void setSuccessMessageValues(String[] successMessageValues) {
		// Like errorMessageValues, this array is kept by reference.
		this.successMessageValues = successMessageValues;
	}
	public void setResultObjUpdated(Object resultObjUpdated) {
		this.resultObjUpdated = resultObjUpdated;
	}
	public Object getResultObjUpdated() {
		return resultObjUpdated;
	}

}
