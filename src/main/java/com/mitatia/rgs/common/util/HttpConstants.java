package com.mitatia.rgs.common.util;

/**
 * Constants shared by the servlets that implement it (game, performance and tool servlets).
 */
public interface HttpConstants {
}
