/*
 * Carries a player authentication request on the XT request base and adds a list of campaign
 * identifiers, held as given.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.rgs.app.ns.ws.authentication.IAuthPlayerRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.util.List;

public class AuthPlayerRequestAdapter extends AXTRequest implements IAuthPlayerRequest {

    /**
     * Stays null until the setter runs; the getter hands back the very list reference that was
     * set.
     */
    private List<String> activePFSSessionCampaigns;

    public AuthPlayerRequestAdapter() {

    }

    /**
     * Passes the token's user context to the base request; the no-argument constructor leaves all
     * base state at its defaults.
     */
    public AuthPlayerRequestAdapter(UserInfo pTokenUserContext) {
        super(pTokenUserContext);
    }

    /* (non-Javadoc)
     * @see com.mitatia.rgs.app.ns.ws.authentication.IAuthPlayerRequest#getActivePFSSessionCampaigns()
     */
    public List<String> getActivePFSSessionCampaigns() {
        return this.activePFSSessionCampaigns;
    }

    public void setActivePFSSessionCampaigns(List<String> pCampaigns) {
        this.activePFSSessionCampaigns = pCampaigns;
    }
}
