package com.mitatia.rgs.app.util;

import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.ws.heartbeat.HeartbeatTask;
import com.mitatia.rgs.util.value.WsChannelValue;

import java.util.List;
import java.util.Timer;

import org.apache.commons.lang.StringUtils;

public class NsUtil {

    /**
     * Construct the Url to be called based on the values from the WsChannelValue.
     * The URL is constructed of the following structure:
     * http[s]://hostname[:port]/uri
     * where:
     *    http[s] = http unless "sslProtocolInd" is "Y", then https.
     *    hostname[:port] = hostname with port number. Port is only specified if greater than 0.
     *        The hostname should NOT contain the port number. 
     *    uri = uri, the ws location relative to the hostname, ie path and suffix, without the leading '/'.
     * This will throw an exception if hostname is empty, but portNo is set.  Basically
     * prevent errors by specifying a null hostname and expecting it to use the portNo
     * instead.
     *
     * @param channel
     * @return
     */
    public static String constructURL(WsChannelValue channel)
                throws NSException {
        if (StringUtils.isEmpty(channel.mHostName) && channel.mPortNo > 0) {
            throw new NSException("ERROR: Hostname is null but PortNo is NOT.\n" +
                        "Please correct db entry on Web-ServiceID ["+channel.mWsChannelId+"]");
        }

        StringBuilder buffer = new StringBuilder("http");
        // Only "Y", in any case, selects https. Null or any other value gives http.
        if ("Y".equalsIgnoreCase(channel.mSslProtocolInd)) {
            buffer.append("s");
        }

        buffer.append(":").append("//");

        // server & port
        buffer.append(channel.mHostName); // MUST be only hostname

        if (channel.mPortNo > 0) {
            buffer.append(':').append(channel.mPortNo);
        }

        // the URI - Needs to be appended to form a valid url.
        buffer.append('/');
        // mURI must not start with '/', or the URL gets a double slash. A null mURI is appended as
        // the text "null".
        buffer.append(channel.mURI);

        return buffer.toString();
    }

    /**
     * Construct the key for the Service Map: lower-cased skin and command joined by '.'
     *
     * @param skinStr
     * @param command
     * @return
     */
    public static String getServiceMapKey(String skinStr, String command) {
        // Keys are case-insensitive. For example, ("Skin1", "Play") gives "skin1.play". A null
        // argument throws NullPointerException.
        StringBuffer buffer = new StringBuffer(skinStr.toLowerCase()).append('.').append(command.toLowerCase());

        return buffer.toString();
    }

    /**
     * FROM Skin=xxxx: <br>
     *
     * @param skin
     * @return
     */
    public static String getWho(String skin) {
        // FROM
        return new StringBuffer("FROM Skin=").append(skin).append(": ").toString();
    }

    /**
     * Start heartbeat timertask
     * @param delay 
     * @param duration
     */
    public static HeartbeatTask startHeartbeatTask(List<Integer> configurationIdList, int delay, int duration) {
        
        // A daemon timer does not keep the JVM alive. Each call starts a new timer thread.
        boolean isDaemon = true;
        Timer heartbeatTimer = new Timer(isDaemon);
        HeartbeatTask task = new HeartbeatTask(configurationIdList, heartbeatTimer);
        // Runs first after delay milliseconds, then repeatedly with duration milliseconds between
        // runs.
        heartbeatTimer.schedule(task, delay, duration);
        return task;
    }
}
