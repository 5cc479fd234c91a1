/*
 * Prints a prompt and reads one line from standard input; the integer variant parses that same
 * line.
 */
package com.mitatia.rgs.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class InputUtil {
	private static final BufferedReader gInputReader = new BufferedReader(
			new InputStreamReader(System.in));

	public static String readStringFromScreen(String prompt) throws IOException {
		System.out.println(prompt);
		return gInputReader.readLine();
	}

	/**
	 * Non-numeric text, or a null line at end of input, makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public static int readIntFromScreen(String prompt) throws IOException {
		return Integer.parseInt(readStringFromScreen(prompt));
	}
}
