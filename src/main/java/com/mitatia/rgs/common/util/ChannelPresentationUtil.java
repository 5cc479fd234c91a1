package com.mitatia.rgs.common.util;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * This class provides utility methods for obtaining sub parts of 
 * channel names or presentation names.
 * Presetation Names:  C - Commercial Name(Tech - Description)
 * 						"Win* Mobile - DYM (HTML)"
 * Preformatted Channel Description :
 * 						 Win* Mobile 
 * Preformatted Presentation Description : 
 * 						 DYM
 * Preformatted Technology Description :
 * 						 HTML
 * Preformatted Presentation Name with Tech Description:
 * 						 DYM (HTML)
 * 
 */
public class ChannelPresentationUtil {

	/**
	 * This method will provide the channel description.
	 * 
	 * @param channelPresTechName
	 * @return channel description
	 */
	public static String getChannelDescription(String channelPresTechName){
		String channelDesc = "";
		if (StringUtils.isBlank(channelPresTechName)) {
			return channelDesc;
		}
		//Presetation Names:  C - Commercial Name(Tech - Description)
		
		int parenPosition = channelPresTechName.lastIndexOf("(");
		int position = channelPresTechName.lastIndexOf("-", parenPosition > 0 ? parenPosition : channelPresTechName.length());
		// This uses the last '-' before the last '(', so "Win* Mobile - DYM (HTML)" gives
		// "Win* Mobile". If there is no '-', or it is at index 0, the whole trimmed input is returned.
		if ( position > 0){
			channelDesc =  channelPresTechName.substring(0,position);
		}
		else {
			channelDesc = channelPresTechName;
		}
		channelDesc  = channelDesc.trim();
		
		return channelDesc;

	}
	
	/**
	 * This method will provide the presentation description alone
	 * 
	 * @param channelPresTechName
	 * @return presentation description
	 */
	public static String getPresentationDescription(String channelPresTechName){
		String presDesc;
		if (StringUtils.isBlank(channelPresTechName)) {
			return "";
		}
		
		int endPosition = channelPresTechName.lastIndexOf("(");
		int startPosition = channelPresTechName.lastIndexOf("-", endPosition);
		// For the sample, the text between '-' and '(' trims to "DYM". The '-' used is the
		// last one before the last '('.
		if ( startPosition > 0 && endPosition >0){
			presDesc =  channelPresTechName.substring(startPosition+1,endPosition);
		}
		else {
			presDesc = channelPresTechName;
		}
		presDesc  = presDesc.trim();
		
		return presDesc;

	}
	
	/**
	 * This method will provide the technology description alone
	 * 
	 * @param channelPresTechName
	 * @return technology description
	 */
	public static String getTechnologyDescription(String channelPresTechName){
		String techDesc;
		
		if (StringUtils.isBlank(channelPresTechName)) {
			return "";
		}
		
		int startPosition = channelPresTechName.lastIndexOf("(");
		int endPosition = channelPresTechName.lastIndexOf(")");
		// For the sample this gives "HTML"; the last ')' must come after the last '('.
		if ( startPosition > 0 && endPosition >0){
			techDesc=  channelPresTechName.substring(startPosition+1,endPosition );
		}
		else {
			techDesc = channelPresTechName;
		}
		techDesc  = techDesc.trim();
		
		return techDesc;

	}
	
	/**
	 * This method will provide the presentation and technology description.
	 * 
	 * @param channelPresTechName
	 * @return presentation and technology description
	 */
	public static String getPresTechDescription(String channelPresTechName){
		String prestechDesc;
		if (StringUtils.isBlank(channelPresTechName)) {
			return "";
		}
		
		
		int startPosition = channelPresTechName.lastIndexOf("-", channelPresTechName.lastIndexOf("("));
		int endPosition = channelPresTechName.lastIndexOf(")");
		if ( startPosition > 0 && endPosition >0){
			// endPosition+1 keeps the closing ')', so the sample yields "DYM (HTML)".
			prestechDesc=  channelPresTechName.substring(startPosition+1,endPosition+1 );
		}
		else {
			prestechDesc = channelPresTechName;
		}
		prestechDesc  = prestechDesc.trim();
		
		return prestechDesc;

	}
	
	/**
	 * This method will provide the presentation description alone
	 * 
	 * @param channelPresName
	 * @return presentation description
	 */
	public static String getPresDescription(String channelPresName){
		String presDesc;
		if (StringUtils.isBlank(channelPresName)) {
			return "";
		}
		int len = channelPresName.length();
		int startPosition = channelPresName.lastIndexOf("-");
		// This takes everything after the last '-', so the sample also yields "DYM (HTML)".
		if ( startPosition > 0 ){
			presDesc =  channelPresName.substring(startPosition+1,len);
		}
		else {
			presDesc = channelPresName;
		}
		presDesc  = presDesc.trim();
		
		return presDesc;

	}
	
}
