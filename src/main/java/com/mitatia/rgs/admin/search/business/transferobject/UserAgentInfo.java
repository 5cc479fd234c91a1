/*
 * Turns a raw user-agent header into readable browser, browser-version, operating-system and
 * device names. It does this with the bitwalker useragentutils parser. The static factory
 * createUserAgentInfo is the entry point: it keeps the raw string, parses it once and then fills
 * the other fields through small helpers. The device name comes from the parsed operating system's
 * device type.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.framework.util.StringUtils;

import nl.bitwalker.useragentutils.Browser;
import nl.bitwalker.useragentutils.DeviceType;
import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;
import nl.bitwalker.useragentutils.Version;

public class UserAgentInfo extends TO
{
   private String userAgentStr;
   private String operatingSystem;
   private String device;
   private String browser;
   private String browserVersion;

   public String getBrowser()
   {
      return browser;
   }

   public void setBrowser(String browser)
   {
      this.browser = browser;
   }

   public String getBrowserVersion()
   {
      return browserVersion;
   }

   public void setBrowserVersion(String browserVersion)
   {
      this.browserVersion = browserVersion;
   }

   public String getDevice()
   {
      return device;
   }

   public void setDevice(String device)
   {
      this.device = device;
   }

   public String getOperatingSystem()
   {
      return operatingSystem;
   }

   public void setOperatingSystem(String operatingSystem)
   {
      this.operatingSystem = operatingSystem;
   }

   public String getUserAgentStr()
   {
      return userAgentStr;
   }

   public void setUserAgentStr(String userAgentStr)
   {
      this.userAgentStr = userAgentStr;
   }

   public static UserAgentInfo createUserAgentInfo(String userAgent)
   {
      UserAgentInfo uai = new UserAgentInfo();
      uai.setUserAgentStr(userAgent);
      // When the input is null or empty, only the raw string is stored and the browser, version,
      // OS and device fields stay null. No parsing is attempted in that case.
      if (StringUtils.isNullOrEmpty(userAgent))
      {
         return uai;
      }
      UserAgent ua = new UserAgent(userAgent);
      setBrowserInfo(uai, ua.getBrowser());
      setBrowserVersionInfo(uai, ua.getBrowserVersion());
      setOperatingSystemInfo(uai, ua.getOperatingSystem());
      return uai;
   }

   private static void setBrowserInfo(UserAgentInfo uai, Browser browser)
   {
      uai.setBrowser(browser.getName());
   }

   private static void setBrowserVersionInfo(UserAgentInfo uai,
         Version version)
   {
      // The version defaults to "Unknown" and is overwritten only when the parser supplies a
      // Version object. As a result, a parsed agent never leaves this field null, unlike the
      // empty-input path.
      uai.setBrowserVersion("Unknown");
      if (version != null)
      {
         uai.setBrowserVersion(version.getVersion());
      }
   }

   private static void setOperatingSystemInfo(UserAgentInfo uai,
         OperatingSystem os)
   {
      uai.setOperatingSystem(os.getName());
      // The device is filled here from the operating system, because the parser attaches the
      // device type to the OS rather than to the agent itself.
      setDeviceTypeInfo(uai, os.getDeviceType());
   }

   private static void setDeviceTypeInfo(UserAgentInfo uai,
         DeviceType type)
   {
      uai.setDevice(type.getName());
   }
}
