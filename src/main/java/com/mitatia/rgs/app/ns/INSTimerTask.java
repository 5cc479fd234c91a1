/*
 * Implementations expose the java.util.Timer they hold through getTimer.
 */
package com.mitatia.rgs.app.ns;

import java.util.Timer;

public interface INSTimerTask {
	Timer getTimer();
}
