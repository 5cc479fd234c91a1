package com.mitatia.rgs.database.build;

import java.lang.reflect.Method;

/**
 * Bean style class used to hold various configuration data.
 */
public class ConfigTO
{
  /** The configuration code. */
  private String mConfigCode;
  
  /** The client type. */
  private String mClientType;
  
  /** The file extension. */
  private String mExtension;
  
  /** Language. */
  private String mLang;

  public String getConfigCode() {
    return mConfigCode;
  }

  public void setConfigCode(String configCode) {
    this.mConfigCode = configCode;
  }

  public String getClientType() {
    return mClientType;
  }

  public void setClientType(String clientType) {
    this.mClientType = clientType;
  }

  public String getExtension() {
    return mExtension;
  }

  public void setExtension(String extension) {
    this.mExtension = extension;
  }

  public String getLang() {
    return mLang;
  }

  public void setLang(String lang) {
    this.mLang = lang;
  }

  /** Lists the value of every public getter, including getClass. */
  @Override
  public String toString() {
    Class classType = this.getClass();
    // getMethods returns public and inherited methods in no fixed order, which is why getClass
    // appears as "Class = ...".
    Method[] getters = classType.getMethods();
    int len = getters.length;
    StringBuffer str = new StringBuffer();

    try {
      for (int i=0; i<len; i++) {
        if (getters[i].getName().startsWith("get")) {
          // Strips "get": getConfigCode gives "ConfigCode = value, ". Every entry, including the
          // last, ends in ", ".
          str.append(getters[i].getName().substring(3) + " = " + getters[i].invoke(this, null) + ", ");
        }
      }
    } catch(Exception e) {}

    return str.toString();
  }
}
