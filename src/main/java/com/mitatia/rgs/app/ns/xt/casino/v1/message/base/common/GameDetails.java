/*
 * Holds a game's external id, name and class string; each field is read and written both by a
 * getter/setter pair and by a JiBX_access load/store pair on the same field.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

public class GameDetails {
	
	private String extGameId;
	private String name;
	/**
	 * Starts null, like the other two fields, until a setter or store method assigns it; nothing
	 * here checks for empty values.
	 */
	private String clazz;
	
	
	public String getClazz() {
		return clazz;
	}
	public void setClazz(String clazz) {
		this.clazz = clazz;
	}
	public String getExtGameId() {
		return extGameId;
	}
	public void setExtGameId(String extGameId) {
		this.extGameId = extGameId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

    public void JiBX_access_store_extGameId_1_0(String extGameId)
    {
        this.extGameId = extGameId;
    }

    public void JiBX_access_store_name_1_0(String name)
    {
        this.name = name;
    }

    public String JiBX_access_load_extGameId_1_0()
    {
        return extGameId;
    }

    public String JiBX_access_load_name_1_0()
    {
        return name;
    }

    public void JiBX_access_store_clazz_1_0(String clazz)
    {
        this.clazz = clazz;
    }

    public String JiBX_access_load_clazz_1_0()
    {
        return clazz;
    }
	
}
