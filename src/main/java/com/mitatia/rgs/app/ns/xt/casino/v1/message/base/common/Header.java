package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

/**
 * Groups auth, game details and customer. Each starts null and stays null unless set, so readers
 * must allow for any of them being absent.
 */
public class Header {
	
	private Auth auth;
	private GameDetails gameDetails;
	private Customer customer; 
	
	public Auth getAuth(){
		return auth;
	}	
	
	public void setAuth(Auth auth){
		this.auth = auth;
	}	
	
	public GameDetails getGameDetails() {
		return gameDetails;
	}
	public void setGameDetails(GameDetails gameDetails) {
		this.gameDetails = gameDetails;
	}
	
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	/**
	 * Returns the same reference as getGameDetails, with no copy, so changes through either path
	 * are shared.
	 */
	public GameDetails JiBX_access_load_gameDetails_1_0()
	{
		return gameDetails;  // must be in package-access or public://
	}

	public void JiBX_access_store_gameDetails_1_0(GameDetails gameDetails)
	{
		this.gameDetails = gameDetails;  // must be in package-access or public://
	}

	public Customer JiBX_access_load_customer_1_0()
	{
		return customer;  // must be in package-access or public://
	}

	public void JiBX_access_store_customer_1_0(Customer customer)
	{
		this.customer = customer;  // must be in package-access or public://
	}

	public Auth JiBX_access_load_auth_1_0()
	{
		return auth;  // must be in package-access or public://
	}

	public void JiBX_access_store_auth_1_0(Auth auth)
	{
		this.auth = auth;  // must be in package-access or public://
	}
	
}
