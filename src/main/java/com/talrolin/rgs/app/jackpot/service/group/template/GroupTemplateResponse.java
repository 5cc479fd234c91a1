/*
 * Holds the result of a group template query: the raw JackpotGroups reply, its mapped status, and
 * a list of JackpotGroup wrappers that set builds from the reply.
 */
package com.talrolin.rgs.app.jackpot.service.group.template;

import com.talrolin.jackpot.xml.groups.response.JackpotGroups;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupTemplateResponse implements IJackpotResponse, Serializable {

    private static final long serialVersionUID = 1L;

    protected JackpotGroups jackpotGroups;
    protected JackpotServiceStatus status;
    protected List<JackpotGroup> jackpotGroup;

    /**
     * Keeps the raw reply and rebuilds the wrapper list from it; until this runs, getJackpotGroup
     * returns null.
     */
    public void set(JackpotGroups jackpotGroups) {
        this.jackpotGroups = jackpotGroups;
        jackpotGroup = buildJackpotGroup(this.jackpotGroups.getJackpotGroup());
    }

    /**
     * Build a List<JackpotGroup> from a List<com.talrolin.jackpot.xml.groups.response.JackpotGroup>
     * 
     * @param jackpotGroup
     */
    public static List<JackpotGroup> buildJackpotGroup(List<com.talrolin.jackpot.xml.groups.response.JackpotGroup> jackpotGroup) {
        if (jackpotGroup == null || jackpotGroup.isEmpty()) {
            // A null or empty source yields Collections.emptyList(), which is immutable, so adding
            // to the returned list then fails.
            return Collections.emptyList();
        }
        List<JackpotGroup> rs = new ArrayList<>();
        for (com.talrolin.jackpot.xml.groups.response.JackpotGroup jg : jackpotGroup) {
            // Makes one wrapper per source element, in the same order: two XML groups give a list
            // of two.
            rs.add(new JackpotGroup(jg));
        }
        return rs;

    }

    @Override
    public JackpotServiceStatus getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(JackpotServiceStatus status) {
        this.status = status;
    }

    public List<JackpotGroup> getJackpotGroup() {
        return jackpotGroup;
    }

    /**
     * Replaces only the wrapper list; the stored raw reply is left unchanged.
     */
    public void setJackpotGroup(List<JackpotGroup> jackpotGroup) {
        this.jackpotGroup = jackpotGroup;
    }

}
