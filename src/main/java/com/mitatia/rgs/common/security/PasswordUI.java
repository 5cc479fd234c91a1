/*
 * Shows a Swing window that asks for the key store password and the secret and private key aliases
 * and passwords, and checks them against one shared KeyStoreUtil. The constructor builds every
 * component and listener and, if the RNG has no seed yet, starts the NewSeed counter; run() then
 * lays out the window and attaches the listeners. A key press in any field can finish seeding the
 * RNG, and Enter acts like the Submit button. Submit opens the key store and, only if that
 * succeeds, loads both keys, then asks the window watcher to close the frame, which it does only
 * once mKsu.isComplete() reports true.
 */
package com.mitatia.rgs.common.security;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.common.rng.NewSeed;
import com.mitatia.rgs.common.rng.RNG;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Extends Thread because the window is built and shown in run(), so constructing an instance shows
 * nothing until the thread runs.
 */
public class PasswordUI extends Thread
{
	/*
	 * Temp
	 */
	protected static boolean done = false;
	protected static long oldTime = System.currentTimeMillis();
	protected static long currentTime;
	
	
	/*
	 *
	 * Key Store Utility
	 * 
	 *
	 */
	KeyStoreUtil mKsu;

	/*
	 * 
	 * RNG
	 * 
	 */
	RNG rng;
	/**
	 * Only assigned when the RNG had no seed at construction, so it stays null otherwise; KL
	 * touches it only while the RNG is unseeded.
	 */
	NewSeed newSeed;

	
	/*
	 * 
	 * GUI components
	 * 
	 */
	protected Color defaultColor;
	protected Color errorColor;
	/**
	 * Final and created in the constructor, so the window watcher and button listener can refer to
	 * it before run() has shown it.
	 */
	protected final JFrame frame;
	
	// Key store password
	protected JLabel      ksPasswordLabel;
	protected JPasswordField      ksPassword;
	protected String 			  ksPasswordName;
	protected String 			  ksPasswordText;
	protected String 			  ksPasswordTextError;
	/**
	 * Shown when the key store path cannot be read from the configuration, which ends the program.
	 */
	protected String 			  ksTextError;
	protected String 			  ksPasswordTextValid;
	
	// Secret key alias
	protected JLabel      ksSKAliasLabel;
	protected JTextField  ksSKAlias;
	protected String 			  ksSKAliasName;
	protected String 			  ksSKAliasText;
	protected String 			  ksSKAliasTextError;
	protected String 			  ksSKAliasTextValid;
	
	// Secret key password
	protected JLabel      ksSKPasswordLabel;
	protected JPasswordField      ksSKPassword;
	protected String 			  ksSKPasswordName;
	protected String 			  ksSKPasswordText;
	protected String 			  ksSKPasswordTextError;
	protected String 			  ksSKPasswordTextValid;

	// Private key password
	protected JLabel      ksPKPasswordLabel;
	protected JPasswordField      ksPKPassword;
	protected String 			  ksPKPasswordName;
	protected String 			  ksPKPasswordText;
	protected String 			  ksPKPasswordTextError;
	protected String 			  ksPKPasswordTextValid;
	
	// Private key alias
	protected JLabel      ksPKAliasLabel;
	protected JTextField  ksPKAlias;
	protected String 			  ksPKAliasName;
	protected String 			  ksPKAliasText;
	protected String 			  ksPKAliasTextError;
	protected String 			  ksPKAliasTextValid;
	
	// Private key
	protected JLabel      ksPKLabel;
	protected JPasswordField      ksPK;
	protected String 			  ksPKName;
	protected String 			  ksPKText;
	protected String 			  ksPKTextError;
	protected String 			  ksPKTextValid;
	
	
	protected JLabel             lEnter;
	protected JLabel             textLabel;
	protected JTextField         textField;
	protected JButton            submitButton;
	
	/**
	 * True when the constructor started the seed counter because the RNG had no seed.
	 */
	protected boolean reseed;

	/**
	 * Each listener is created once in the constructor; KL calls BL directly for Enter, and BL
	 * calls the window watcher directly after every action.
	 */
	KL kl;
	BL bl;
	WindowWatcher ww;
	
	/*
	 * 
	 * Constructor
	 * 
	 * 
	 */
	public PasswordUI(KeyStoreUtil ksu)
	{
		// Kept by reference; every validation call changes its key state, and the window watcher
		// reads isComplete() from it.
		mKsu = ksu;
		
		// Start collecting a seed from key presses if the RNG is not seeded yet
		rng = RNG.getInstance();
		// Key presses then feed the counter, and KL turns it into a seed on the first press after
		// the counter has enough.
		if (!rng.isSeeded())
		{
			newSeed = NewSeed.getInstance();
			newSeed.startCounter();
			reseed = true;
		}
		else
		{
			reseed = false;
		}
		
		// Color of the font and error
		defaultColor                     = new Color(102,102,153); 
		errorColor                       = Color.red;
	    frame                            = new JFrame("Testing");

	    // Initialize the Key Store Password
	    ksTextError									= "Cannot find key store file!";
	    ksPasswordText               = "Enter Key Store Password:";
	    ksPasswordTextError          = "Invalid Key Store Password. Please try again!";
	    ksPasswordTextValid          = "Key Store Password Correct!";
	    ksPasswordLabel              = new JLabel(ksPasswordText);
		ksPasswordLabel.setForeground(defaultColor);
		// The argument is the field width in columns, not a length limit on the input.
		ksPassword                   = new JPasswordField(20);
		ksPasswordName               = "KeyStore Password";
		ksPassword.setName(ksPasswordName);

		// Initialize the Secret Key Alias
	    ksSKAliasText               = "Enter Secret Key Alias:";
	    ksSKAliasTextError          = "Invalid Secret Key Alias. Please try again!";
	    ksSKAliasTextValid          = "Secret Key Alias Correct!";
	    ksSKAliasLabel              = new JLabel(ksSKAliasText);
		ksSKAliasLabel.setForeground(defaultColor);
		ksSKAlias                   = new JTextField(20);
		ksSKAliasName               = "Encryption Key Alias";
		ksSKAlias.setName(ksSKAliasName);
		
		// Initialize Secret Key Password
	    ksSKPasswordText               = "Enter Secret Key Password:";
	    ksSKPasswordTextError          = "Invalid Secret Key Password. Please try again!";
	    ksSKPasswordTextValid          = "Secret Key Password Correct!";
	    ksSKPasswordLabel              = new JLabel(ksSKPasswordText);
		ksSKPasswordLabel.setForeground(defaultColor);
		ksSKPassword                   = new JPasswordField(20);
		ksSKPasswordName               = "Secret Key Password";
		ksSKPassword.setName(ksSKPasswordName);
		
		// Initialize Private Key Alias
	    ksPKAliasText               = "Enter Private Key Alias:";
	    ksPKAliasTextError          = "Invalid Private Key Alias. Please try again!";
	    ksPKAliasTextValid          = "Private Key Alias Correct!";
	    ksPKAliasLabel              = new JLabel(ksPKAliasText);
		ksPKAliasLabel.setForeground(defaultColor);
		ksPKAlias                   = new JTextField(20);
		ksPKAliasName               = "Private Key Alias";
		ksPKAlias.setName(ksPKAliasName);
		
		// Initialize Private Key Password
	    ksPKPasswordText               = "Enter Private Key Password:";
	    ksPKPasswordTextError          = "Invalid Private Key Password. Please try again!";
	    ksPKPasswordTextValid          = "Private Key Password Correct!";
	    ksPKPasswordLabel              = new JLabel(ksPKPasswordText);
		ksPKPasswordLabel.setForeground(defaultColor);
		ksPKPassword                   = new JPasswordField(20);
		ksPKPasswordName               = "Private Key Password";
		ksPKPassword.setName(ksPKPasswordName);
		

	    // Declaring remaining components
		lEnter                       = new JLabel("Press Enter to Exit");
		textLabel                    = new JLabel("Please type in a 30 word sentence:");
		textField                    = new JTextField(50);
		submitButton                 = new JButton("Submit");

	    // Declaring object Watchers
		ww = new WindowWatcher();
		kl = new KL();
		bl = new BL();

	}
	
	
	
	/*
	 * 
	 * KeyStore Password Validate
	 * 
	 */
	protected boolean validateKS()
	{
		// Stays false if any exception is caught, which stops BL from trying the keys.
		boolean result                         = false; // valid password for encrypt/decrypt and testing
		
		try
		{
			// The path comes from the "keystoreFilePath" key of the "security" configuration
			// section and is resolved by ResourceLocatorUtil; a DataException from this try block
			// takes the exit branch below.
			String filePath = ResourceLocatorUtil.getResourcePath(Config.getSectionNode("security").getString("keystoreFilePath"));
			result = mKsu.openKeyStore(filePath, new String(ksPassword.getPassword()));
			
			// Reaching this line without an exception counts as success, whatever openKeyStore
			// returned.
			result = true;
			ksPasswordLabel.setText(ksPasswordTextValid);
			ksPasswordLabel.setForeground(defaultColor);
		}
		catch (IOException|GeneralSecurityException e)
		{
			// A wrong password and an unreadable file both show the same password error; the
			// window stays open, so the user can edit and submit again.
			ksPasswordLabel.setText(ksPasswordTextError);
			ksPasswordLabel.setForeground(errorColor);
		}
		catch (DataException e)
		{
			// The label is set, but the process exits at once with status 0, so the user mostly
			// sees only the console message.
			ksPasswordLabel.setText(ksTextError);
			ksPasswordLabel.setForeground(errorColor);
			
			// Put the message in the screen
			error(ksTextError);
			
			// Exit the program
			System.exit(0);
		}
		return result;
	}
	

	/*
	 * 
	 * Secret Key Validate
	 * 
	 */
	protected boolean validateSK()
	{
		boolean valid         = false; // valid password for encrypt/decrypt and testing
		
		try
		{
			// Alias and password are read fresh from the fields on every submit, so a corrected
			// entry is picked up on the next try.
			mKsu.setSecretKeyInfo(ksSKAlias.getText(), new String(ksSKPassword.getPassword()));
			
			valid = true;
			ksSKAliasLabel.setText(ksSKAliasTextValid);
			ksSKAliasLabel.setForeground(defaultColor);
			ksSKPasswordLabel.setText(ksSKPasswordTextValid);
			ksSKPasswordLabel.setForeground(defaultColor);
		}
		catch (UnrecoverableKeyException e)
		{
			// UnrecoverableKeyException is a GeneralSecurityException, so it must be caught first;
			// here the alias is taken as good and only the password is marked wrong.
			valid = false;
			ksSKPasswordLabel.setText(ksSKPasswordTextError);
			ksSKPasswordLabel.setForeground(errorColor);
			ksSKAliasLabel.setText(ksSKAliasTextValid);
			ksSKAliasLabel.setForeground(defaultColor);
		}
		catch (GeneralSecurityException  e)
		{
			// Any other security error is blamed on the alias, and the password label is reset to
			// its normal colour.
			valid = false;
			ksSKAliasLabel.setText(ksSKAliasTextError);
			ksSKAliasLabel.setForeground(errorColor);
			ksSKPasswordLabel.setText(ksSKPasswordTextValid);
			ksSKPasswordLabel.setForeground(defaultColor);
		}
		return valid;
	}
	

	/*
	 * 
	 * Private Key Validate
	 * 
	 */
	protected boolean validatePK()
	{
		boolean valid         = false; // valid password for encrypt/decrypt and testing
		
		try
		{
			// Same handling as validateSK, applied to the private key fields and labels.
			mKsu.setPrivateKeyInfo(ksPKAlias.getText(), new String(ksPKPassword.getPassword()));
			
			valid = true;
			ksPKAliasLabel.setText(ksPKAliasTextValid);
			ksPKAliasLabel.setForeground(defaultColor);
			ksPKPasswordLabel.setText(ksPKPasswordTextValid);
			ksPKPasswordLabel.setForeground(defaultColor);
		}
		catch (UnrecoverableKeyException e)
		{
			valid = false;
			ksPKPasswordLabel.setText(ksPKPasswordTextError);
			ksPKPasswordLabel.setForeground(errorColor);
			ksPKAliasLabel.setText(ksPKAliasTextValid);
			ksPKAliasLabel.setForeground(defaultColor);
		}
		catch (GeneralSecurityException  e)
		{
			valid = false;
			ksPKAliasLabel.setText(ksPKAliasTextError);
			ksPKAliasLabel.setForeground(errorColor);
			ksPKPasswordLabel.setText(ksPKPasswordTextValid);
			ksPKPasswordLabel.setForeground(defaultColor);
		}
		return valid;
	}
		
	

	
	/*
	 * 
	 * Inner Class Key Listener
	 * 
	 */
	class KL extends KeyAdapter
	{
		public void keyPressed(KeyEvent e)
		{
			// Seeding is retried on every key press until both the RNG and NewSeed report seeded;
			// the bit count comes from "seedNumBits" in the "Ringo" configuration section.
			if (!rng.isSeeded())
			{
				if (!newSeed.isSeeded())
				{
					int numBits;
					
					try
					{
						numBits = Config.getSectionNode("Ringo").getInt("seedNumBits");
						newSeed.useCounterToSeed(numBits);
					}
					catch (DataException dataException)
					{
						// A missing setting becomes an unchecked exception, which leaves this
						// listener and reaches the event dispatch thread.
						throw new NullPointerException("numBits has no value");
					}
					catch (Exception ex)
					{
						// Other failures are only printed, so the next key press tries to seed
						// again.
						ex.printStackTrace();
					}
					
				}
			}
			
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				// simulate submit button being clicked
				ActionEvent submitEvent = new ActionEvent(submitButton, ActionEvent.ACTION_PERFORMED, "Submit");
				bl.actionPerformed(submitEvent);
			}
		}
	}
	
	
	/*
	 * 
	 * Inner Class Button Listener
	 * 
	 */
	class BL implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			String action        = e.getActionCommand();
			
			/*
			 * Submit button pressed
			 */
			if (action.equals("Submit"))
			{
				// The keys are tried only after the key store opens; both are tried even if the
				// secret key fails, so both sets of labels are refreshed on each submit.
				if (validateKS())
				{
					validateSK();
					validatePK();
				}
			}
						
			// check to see if the key store is validated
			WindowEvent closeEvent = new WindowEvent(frame, WindowEvent.WINDOW_CLOSING);
			ww.windowClosing(closeEvent);
		}
	}
	
	
	
	/*
	 * 
	 * The following are Inner Class Listeners.
	 * 
	 */
	// Window listener that keeps the window open until the key store setup is complete
	class WindowWatcher extends WindowAdapter
	{
		/**
		 * Called both for a real close request and for the simulated one from BL.
		 */
		public void windowClosing(WindowEvent e)
		{ 
			System.out.println("Attempting to close window");
			System.out.println("ksu is complete: " + mKsu.isComplete());
			if (mKsu.isComplete())
			{
				// On a real close request, JFrame applies its close operation after the listeners
				// run, so setting it here decides whether the program exits; on the simulated
				// call, only dispose() takes effect.
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.dispose();
			}
			else
			{
				// Replaces the default hide-on-close, so a close request before setup is complete
				// leaves the window in place.
				frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				frame.setVisible(true);
			}
		}
	}
	
	
	
	/*
	 * 
	 * Run
	 * 
	 * @see java.lang.Thread#run()
	 * 
	 */
	public void run()
	{
		
	    // Each label is added just above its field, giving one vertical column of prompt, input,
	    // prompt, input, and so on, ending with Submit.
	    JPanel contentPane           = new JPanel();
	    
	    /*
	     * 
	     * Initialize Window Automatic Layout
	     * 
	     */
	    // Vertical, automatic layout
	    contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

	    /*
	     * 
	     * Initialize GUI components
	     * 
	     */
		contentPane.add(ksPasswordLabel);
		contentPane.add(ksPassword);
		contentPane.add(ksSKAliasLabel);
		contentPane.add(ksSKAlias);
		contentPane.add(ksSKPasswordLabel);
		contentPane.add(ksSKPassword);
		contentPane.add(ksPKAliasLabel);
		contentPane.add(ksPKAlias);
		contentPane.add(ksPKPasswordLabel);
		contentPane.add(ksPKPassword);
		contentPane.add(submitButton);

		
	    /*
	     * 
	     * Finalize Window
	     * 
	     */
	    frame.setContentPane(contentPane);
	    // pack() sizes the frame to the components' preferred sizes before it is shown.
	    frame.pack();
	    frame.setVisible(true);
		    

	    // Adding key listeners
	    ksPassword.addKeyListener(kl);
	    ksPKAlias.addKeyListener(kl);
	    ksPKPassword.addKeyListener(kl);
	    ksSKAlias.addKeyListener(kl);
	    ksSKPassword.addKeyListener(kl);
	    textField.addKeyListener(kl);
	   
	   
	    // Adding action listeners. So buttons can actually work
	    submitButton.addActionListener(bl);
	    
	    
	    // Adding to frame window
	    frame.addWindowListener(ww);

	}
	
	
	
	/*
	 *
	 * Print an error message
	 *
	 */
	protected void error(String input)
	{
		// Prints to standard output only; nothing is shown in the window.
		System.out.println("PasswordUI ERROR: " + input);
	}
	

}
