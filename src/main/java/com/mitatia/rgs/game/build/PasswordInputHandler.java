/*
 * Reads a line from a shared reader while a background thread keeps overwriting the echoed
 * characters with asterisks. setPrompt must supply the prompt and the reader before getPassword is
 * called.
 */
package com.mitatia.rgs.game.build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;

public class PasswordInputHandler
{  
	protected String mPrompt;	
	protected BufferedReader mIn;
	
	public void setPrompt(String prompt, BufferedReader in) {
		mPrompt = prompt;
		mIn = in;
	}  
	
	public String getPassword() throws java.io.IOException
	{  
		String input = "";
		MaskPasswordThread maskThread = new MaskPasswordThread(mPrompt);
		Thread mask = new Thread(maskThread);
		mask.start();
		try {
        	input = mIn.readLine();
        } catch (IOException e) {
        	throw e;
        }
        
		// After the input is read, stop the masking thread and return the
		// password entered by the user.
		maskThread.finish();
        return input;
    }
	
	class MaskPasswordThread implements Runnable {
		
		/**
		 * The flag is volatile so that the value set by finish on the reading thread is seen by
		 * the printing loop.
		 */
		private volatile boolean isStopped = false;
		private PrintStream printStream = null;
		
		public MaskPasswordThread(String prompt) {
			System.out.print(prompt);
		}
		
		public void run() {
			while (!isStopped) {
				// A backspace followed by an asterisk, written roughly every millisecond, replaces
				// whatever the user has just typed on the console line.
				System.out.print("\b*");
				try {
					Thread.currentThread().sleep(1);
				} 
				catch(InterruptedException e) {
					e.printStackTrace();
				}		
			}
		}
		
		public void finish() {
			isStopped = true;
		}
	}	
}
