/*
 * Serializable holder for a column name, an image code and help text. The fields are
 * package-private, so code in this package can bypass the setters.
 */
package com.mitatia.rgs.common.util;

import java.io.Serializable;

public class HelpIconData implements Serializable{
    
	/**
	 * Fixed at 0, so serialized forms are treated as compatible across changes to the class.
	 */
	static final long serialVersionUID = 0;
	
	String mColumnName;
	String mImgCode;
	String mHelpText;
	
	
	public String getColumnName() {
		return mColumnName;
	}
	public void setColumnName(String columnName) {
		this.mColumnName = columnName;
	}
	public String getImageCode() {
		return mImgCode;
	}
	public void setImageCode(String imgCode) {
		this.mImgCode = imgCode;
	}
	public String getHelpText() {
		return mHelpText;
	}
	public void setHelpText(String helpText) {
		this.mHelpText = helpText;
	}
		
}
