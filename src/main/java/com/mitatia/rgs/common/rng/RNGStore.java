/*
 * Declares a Thread subclass with no members of its own, so starting it runs Thread's default run.
 */
package com.mitatia.rgs.common.rng;

public class RNGStore extends Thread {
}
