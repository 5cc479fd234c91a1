package com.mitatia.rgs.admin.common.business.service;

import com.talrolin.rgs.util.setting.SystemSettingUtil;
import com.talrolin.util.collection.HashSet;
import com.mitatia.rgs.admin.common.business.transferobject.NameValueTO;
import com.mitatia.rgs.admin.security.business.util.AppContextUtil;
import com.mitatia.rgs.common.util.AdminCustomizableResourceUtil;
import com.mitatia.rgs.util.value.SystemSettingValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Loads resource bundles and related info as name/value lists for clients.
 */
public class ResourcesService {

	/**
	 * Loads the bundle for the given base name, application type and locale.
	 */
	public List<NameValueTO> loadResourceBundle(final String baseName,
			final String localeStr) {

		// A null, empty or whitespace-only base name yields an empty list instead of a bundle
		// lookup.
		if (StringUtils.isBlank(baseName)) {
			return Collections.emptyList();
		}

		// The requested locale is used only when it does not contain the
		// default language
		Locale locale = Locale.getDefault();
		String defLang = locale.getLanguage();
		// This is a substring test. If the default language is "en", then "en_GB" keeps the
		// default locale, while "fr_FR" goes on to be parsed.
		if (!StringUtils.isBlank(localeStr) && localeStr.indexOf(defLang) == -1) {
			// The limit of 3 keeps any extra underscores in the variant: "a_b_c_d" gives language
			// "a", country "b" and variant "c_d".
			String[] parts = localeStr.split("_", 3);
			if (parts.length == 1) {
				locale = new Locale(parts[0]);
			} else if (parts.length == 2) {
				locale = new Locale(parts[0], parts[1]);
			} else {
				locale = new Locale(parts[0], parts[1], parts[2]);
			}
		}

		// The bundle name is suffixed with the application type
		String appType = AppContextUtil.instance.getAppTypeCode().toLowerCase();
		// For base "messages" and app type "ADMIN", the bundle looked up is "messages_admin" in
		// the chosen locale.
		ResourceBundle rb = ResourceBundle.getBundle(baseName + "_" + appType,
				locale);
		return toBundleList(rb);
	}

	public List<NameValueTO> loadResourceBundle(final String baseName) {

		if (StringUtils.isBlank(baseName)) {
			return Collections.emptyList();  
		}

		// Default bundle merged with customizable, build, footer and contact info
		ResourceBundle rb = ResourceBundle.getBundle(baseName);
		// The merged entries are first gathered in a Set and then copied into a list, so the
		// returned order is not the order in which the sources were added.
		Set<NameValueTO> resourceSet = new HashSet();
		resourceSet.addAll(loadCustomizableInfo());
		resourceSet.addAll(toBundleList(rb));
		resourceSet.addAll(loadBuildInfo());
		resourceSet.addAll(loadFooterInfo());
		resourceSet.addAll(loadContactInfo());

		if (!resourceSet.isEmpty()) {
			return new ArrayList<NameValueTO>(resourceSet);
		} else {
			return Collections.emptyList();
		}
	}
	
	private List<NameValueTO> loadBuildInfo(){
		List<NameValueTO> buildInfoList = new ArrayList<NameValueTO>();
		NameValueTO nv = new NameValueTO();
		nv.setName("rgs.build.info");
		nv.setValue(SystemSettingUtil.getVersion());
		buildInfoList.add(nv);
		return buildInfoList;
	}
	
	@SuppressWarnings("deprecation")
	private List<NameValueTO> loadContactInfo(){
		// When no system settings are available, both contact entries get an empty string as their
		// value.
		SystemSettingValue systemSettingValue = SystemSettingUtil.getSystemSettingValue();
		List<NameValueTO> contactInfoList = new ArrayList<NameValueTO>();
		NameValueTO nv = new NameValueTO();
		nv.setName("rgs.contact.info.phone");
		if(systemSettingValue == null){
			nv.setValue("");
		}else{
			nv.setValue(systemSettingValue.mPhoneNumber);
		}
		
		contactInfoList.add(nv);
		nv = new NameValueTO();
		nv.setName("rgs.contact.info.email");
		if(systemSettingValue == null){
			nv.setValue("");
		}else{
			nv.setValue(systemSettingValue.mEmail);
		}
		contactInfoList.add(nv);
		return contactInfoList;
	}
	
	private List<NameValueTO> loadFooterInfo(){
		List<NameValueTO> footerInfoList = new ArrayList<NameValueTO>();
		ResourceBundle rb = ResourceBundle.getBundle("footer");
		footerInfoList = toBundleList(rb);

		NameValueTO nv = new NameValueTO();
		nv.setName("footer.copyright.year");
		//Use UTC Time instead of Server Time or Local Time
		nv.setValue(String.valueOf(getUTCCalendar().get(Calendar.YEAR)));
		footerInfoList.add(nv);
		
		return footerInfoList;
	}
	
	private Calendar getUTCCalendar(){
		Calendar cal = Calendar.getInstance();
		int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
		int dstOffset = cal.get(Calendar.DST_OFFSET);
		// Subtracting the zone and daylight-saving offsets shifts local wall time to UTC. For
		// example, at UTC+2 with no DST, 00:30 on January 1 local becomes 22:30 on December 31, so
		// the year drops by one.
		cal.add(Calendar.MILLISECOND, -(zoneOffset+dstOffset));
		return cal;
	}
	
	private List<NameValueTO> loadCustomizableInfo(){
		
		List<NameValueTO> custimizableInfoList = new ArrayList<NameValueTO>();
		Properties adminProperties = AdminCustomizableResourceUtil.getInstance().getProperties();
		// Every property entry becomes one pair, with its key and value converted through
		// toString.
		Iterator it = adminProperties.entrySet().iterator();
	    while (it.hasNext()) {
	        Map.Entry entry = (Map.Entry) it.next();
	        String key = entry.getKey().toString();
	        String value = entry.getValue().toString();
	        NameValueTO to = new NameValueTO();
	        to.setName(key);
	        to.setValue(value);
	        custimizableInfoList.add(to);
	    }
		return custimizableInfoList;
	}
	

	private List<NameValueTO> toBundleList(ResourceBundle rb) {
		List<NameValueTO> namevalueList = new ArrayList<NameValueTO>();
		// ResourceBundle.getKeys also returns keys inherited from parent bundles, so fallback
		// entries are included in the result.
		for (Enumeration e = rb.getKeys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			String value = rb.getString(key);

			NameValueTO nv = new NameValueTO();
			nv.setName(key);
			nv.setValue(value);
			namevalueList.add(nv);
		}
		return namevalueList;
	}

}
