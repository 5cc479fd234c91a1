/*
 * Stand-in for the GSR microservice value object UserInfo (com.talrolin.microservice.common.vo.ws),
 * which is not in the repo nor on Maven Central. It is the player and game data of a request
 * (WSRequest.UserData) with the session's channel, presentation, technology, country, player and
 * session id, which the admin's cancel requests carry.
 */
package com.talrolin.microservice.common.vo.ws;

/**
 * The player, session and game of a request that the admin console sends to GSR.
 */
public class UserInfo extends WSRequest.UserData {
    private ChannelEnum channel;
    private String presentationType;
    private String technology;
    private String countryCode;
    private String uniqueId;
    private long sessionId;

    public ChannelEnum getChannel() { return channel; }
    public void setChannel(ChannelEnum value) { channel = value; }
    public String getPresentationType() { return presentationType; }
    public void setPresentationType(String value) { presentationType = value; }
    public String getTechnology() { return technology; }
    public void setTechnology(String value) { technology = value; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String value) { countryCode = value; }
    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String value) { uniqueId = value; }
    public long getSessionId() { return sessionId; }
    public void setSessionId(long value) { sessionId = value; }
}
