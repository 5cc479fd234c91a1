/*
 * AJAX helper for the registration page. The operation parameter picks the lookup. getChannel
 * returns the channel codes for a skinCode. getIntegrationMode returns the UI parameter of each
 * integration mode for a skin and channel. Both are written as a JSON string array, and POST
 * behaves the same as GET.
 */
package com.mitatia.rgs.war.cash.game.tools;

import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GameRegAjaxServlet extends HttpServlet {

    public GameRegAjaxServlet() {
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String operation = request.getParameter("operation");

        // A missing or unknown operation writes nothing, and a GameException from DataManager is
        // swallowed, so the client gets an empty body in both cases.
        if (operation != null) {
            String skinCode = request.getParameter("skinCode");
            if (operation.equals("getChannel")) {
                try {
                    List<ChannelEnum> chList = DataManager.getInstance().getChannelCodes(skinCode);
                    List<String> chStrList = new ArrayList<String>();
                    for (int i = 0; i < chList.size(); i++) {
                        chStrList.add(chList.get(i).toString());
                    }

                    response.getWriter().print(generateJsonArrayStr(chStrList));
                } catch (GameException e) {}
            } else if (operation.equals("getIntegrationMode")) {
                String channelUiParam = request.getParameter("channelUiParam");
                try {
                    // The channel is rebuilt from its UI string with ChannelEnum.fromString before
                    // the modes are looked up.
                    List<IntegrationModeEnum> modeList = DataManager.getInstance().getIntegrationModes(skinCode, ChannelEnum.fromString(channelUiParam));
                    List<String> modeStrList = new ArrayList<String>();
                    for (int i = 0; i < modeList.size(); i++) {
                        modeStrList.add(modeList.get(i).uiParam());
                    }
                    response.getWriter().print(generateJsonArrayStr(modeStrList));
                } catch (GameException e) {}
            }
        }
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        this.doGet(req, res);
    }

    /**
     * Wraps each item in double quotes and puts commas between items; the items "a" and "b" give
     * ["a","b"], and an empty list gives lastIndex -1, so the loop is skipped and the result is
     * "[]".
     */
    private String generateJsonArrayStr(final List<String> inputList) {
        StringBuilder sb = new StringBuilder();
        final int lastIndex = inputList.size() - 1;

        sb.append('[');
        for (int i = 0; i <= lastIndex; i++) {
            String item = inputList.get(i);
            sb.append('\"');
            sb.append(item);
            sb.append('\"');
            if (i < lastIndex) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
