/*
 * Holds one casino end point's settings: connection details (host, port, SSL flag, credentials),
 * operator, version and implementation data, and its list of web services. prepareWSListParameters
 * flattens that web service list into four parallel lists, which the list getters then expose. It
 * must therefore run after setWebServiceList, and after setSharedWSURIFlag when that flag is used,
 * and before those getters are read. compareTo orders end points by display name, while
 * getCasinoEndPoint and toString give short text views of name, host and port.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a data object for a casino end point configuration.
 */
public class CasinoEndPointTO extends TransferObject implements Comparable {
    private String endPointName;
    private String displayName;
    private StringBuffer skinListBuff = null;
    private String operatorCode;
    private String operatorType;
    private Integer sequenceNbr;
    private String hostName;
    private Integer port;
    /**
     * A wrapper with no default, so getSSLInd returns null until setSSLInd is called.
     */
    private Boolean SSLInd;
    private String username;
    private String password;
    private String validateWSName;
    /**
     * Has no access modifier, so classes in this package can read or replace it without going
     * through the setter.
     */
    List<WebServiceTO> webServiceList;
	private String integrationMode;
    private Integer versionID;
    private String implTypeCode;
    private Integer implTypeID;
    private String selectedVersionName;
    private boolean sharedWSURIFlag;
    private String channelCode;
    private String heartBeatStatus;
    private Integer operConfigId;
    /**
     * Kept as a Boolean so that a never-set value stays null; getActiveInd turns that null into
     * false.
     */
    private Boolean activeInd;
    
    /**
     * Filled only by prepareWSListParameters; entry i of each list comes from the same web
     * service.
     */
    private List<String> methodCodeList;
    private List<String> uriList;
    private List<Integer> maxRetriesList;
    private List<String> enabledIndList;
    

    /**
     * Default constructor for CasinoEndPointTO;
     */
    public CasinoEndPointTO() {
    }
    
    /**
     * The int port is boxed into the Integer field.
     */
    public CasinoEndPointTO(String endPointName, String name, int port) {
        super();
        this.endPointName = endPointName;
        this.hostName = name;
        this.port = port;
    }
    
    public String getCasinoEndPoint() {
        // Null or empty endPointName gives null. Otherwise the result reads like "ep1->host:8080".
        if( StringUtils.isNullOrEmpty( endPointName ) ) {
            return null;
        }
        // A null host or port is written as the text "null", so endPointName "ep1" with no port
        // set gives "ep1->host:null".
        return endPointName + "->" + hostName + ":" + port;
    }
    
    public String toString() {
        // Unlike getCasinoEndPoint, this always builds the text, even when endPointName is null or
        // empty. Username and password are left out.
        return "EndPointName: " + endPointName + ", HostName: " + hostName + ", Port: " + port;
    }
    
    public String getEndPointName() {
        return endPointName;
    }
    
    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }
   
    public String getHostName() {
        return hostName;
    }
    
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    
    public Integer getPort() {
        return port;
    }
    
    public void setPort(Integer port) {
        this.port = port;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName String
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getSequenceNbr() {
		return sequenceNbr;
	}

	public void setSequenceNbr(Integer sequenceNbr) {
		this.sequenceNbr = sequenceNbr;
	}

	public Boolean getSSLInd() {
		return SSLInd;
	}

	public void setSSLInd(Boolean ind) {
		SSLInd = ind;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

    public List<WebServiceTO> getWebServiceList() {
        return webServiceList;
    }

    public void setWebServiceList(List<WebServiceTO> webServiceList) {
        this.webServiceList = webServiceList;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setValidateWSName(String validateWSName) {
        this.validateWSName = validateWSName;
    }

    public String getValidateWSName() {
        return validateWSName;
    }

    public String getIntegrationMode() {
      return integrationMode;
    }

    public void setIntegrationMode(String integrationMode) {
      this.integrationMode = integrationMode;
    }

    public Integer getVersionID() {
        return versionID;
    }

    public void setVersionID(Integer version) {
        this.versionID = version;
    }
    
    /**
     * implTypeID and implTypeCode are set separately; nothing here keeps the two consistent.
     */
    public Integer getimplTypeID() {
        return implTypeID;
    }

    public void setimplTypeID(Integer implTypeID) {
        this.implTypeID = implTypeID;
    }
    public String getImplTypeCode() {
        return implTypeCode;
    }

    public void setImplTypeCode(String implType) {
        this.implTypeCode = implType;
    }
    public String getSelectedVersionName() {
        return selectedVersionName;
    }

    public void setSelectedVersionName(String selectedVersionName) {
        this.selectedVersionName = selectedVersionName;
    }
    
    /**
     * Builds four lists kept in step by index: method code, URI, max retries and enabled flag of
     * each web service.
     */
    public void prepareWSListParameters() {
        // Holds the single first entry in the shared-URI case; the else branch replaces it with
        // the stored list.
        List<WebServiceTO> webServiceList = new ArrayList<WebServiceTO>();
        // With a shared URI, only the first web service is used. The list must then be non-empty,
        // or get(0) throws.
        if (getSharedWSURIFlag()) {
            webServiceList.add(getWebServiceList().get(0));
        } else {
            // Not a copy; the loop below reads the stored list directly.
            webServiceList = getWebServiceList();
        }
        // Used only as the initial capacity of the four lists; they grow as the loop adds entries.
        int size = webServiceList.size();
          // Each call assigns new list objects, so lists returned by the getters before this call
          // keep their old contents.
          methodCodeList = new ArrayList<String>(size);
          uriList = new ArrayList<String>(size);
          maxRetriesList = new ArrayList<Integer>(size);
        enabledIndList = new ArrayList<String>(size);

        // With the shared flag off and no web service list set, this loop throws
        // NullPointerException, because the else branch copied a null reference.
        for (WebServiceTO webService : webServiceList) {
            methodCodeList.add(webService.getMethodCode());
            uriList.add(webService.getUri());
            maxRetriesList.add(webService.getMaxRetryNbr());
            // getEnabledInd() is unboxed, so a web service with a null flag throws
            // NullPointerException.
            enabledIndList.add(DataFormatter.convertBoolean(webService
                    .getEnabledInd().booleanValue()));
        }
    }

    
    /**
     * Null until prepareWSListParameters has run, as are the other three list getters.
     */
    public List<String>  getMethodColeList() {
        return this.methodCodeList;
    }

    public List<String>  getUriList() {
        return this.uriList;
    }

    public List<Integer>  getMaxRetriesList() {
        return this.maxRetriesList;
    }

    public List<String>  getEnabledIndList() {
        return this.enabledIndList;
    }

    /**
     * Defaults to false, so prepareWSListParameters uses the whole list unless the flag is set to
     * true first.
     */
    public boolean getSharedWSURIFlag() {
        return sharedWSURIFlag;
    }

    public void setSharedWSURIFlag(boolean sharedWSURIFlag) {
        this.sharedWSURIFlag = sharedWSURIFlag;
    }
    
    /**
     * Orders by display name, ignoring case. The argument must be a CasinoEndPointTO, or the cast
     * throws ClassCastException.
     */
    public int compareTo(Object o) {
    	String otherName = ((CasinoEndPointTO) o).displayName;
    	// Throws NullPointerException if either display name is null. For example, "alpha"
    	// compared with "Beta" gives a negative result, so alpha sorts first.
    	return this.displayName.compareToIgnoreCase(otherName);
    }

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		
	}
	public String getHeartBeatStatus() {
		return heartBeatStatus;
	}

	public void setHeartBeatStatus(String heartBeatStatus){
		this.heartBeatStatus=heartBeatStatus;
	}

    public Integer getOperConfigId() {
        return operConfigId;
    }

    public void setOperConfigId(Integer operConfigId) {
        this.operConfigId = operConfigId;
    }

    public boolean getActiveInd() {
        // Boolean.TRUE.equals returns false for both null and FALSE, so this getter never throws
        // on an unset field.
        return Boolean.TRUE.equals(activeInd);
    }

    public void setActiveInd(boolean activeInd) {
        // The primitive parameter is autoboxed, so once this setter has run the field can no
        // longer be null.
        this.activeInd = activeInd;
    }
}
