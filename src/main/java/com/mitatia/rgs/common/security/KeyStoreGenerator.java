/*
 * Builds and edits a JCEKS keystore. The keystore is held in memory in ks, while mFilename and
 * mPassword record its file and its store password. createNewKeyStore or loadKeyStore must run
 * first, since every other method works on ks. Secret keys are generated and given new passwords
 * directly in memory. Private keys go through an external keytool process, so those methods save
 * ks to the file, run keytool on it and then reload it. All failures, including a nonzero keytool
 * exit status, are rethrown as KeyStoreGeneratorException.
 */
package com.mitatia.rgs.common.security;

import com.sun.crypto.provider.SunJCE;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;

import cryptix.provider.Cryptix;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.KeyGenerator;

/**
 * The <CODE>KeyStoreGenerator</CODE>Generate KeyStore using JavaTools
 * <p>
 * Sample usage <code>
 * KeyStoreGenerator ksGen = new KeyStoreGenerator();
 * ksGen.createNewKeyStore(DIR_OUT_REPOS + keyStoreName,keystorePas);
 * </code>
 * 
 * 
 */



public class KeyStoreGenerator {

    /**
     * The file that the keytool methods save to, run keytool on and reload from.
     */
    private String        mFilename;
    /**
     * Store password, used when saving and passed to keytool; separate from the password of each
     * entry.
     */
    private String        mPassword;
    /**
     * Null until createNewKeyStore or loadKeyStore runs.
     */
    private KeyStore      ks;

    /**
     * Registering providers on every construction changes nothing after the first time, because
     * Security.addProvider returns -1 when a provider of that name is already installed.
     */
    public KeyStoreGenerator() throws KeyStoreGeneratorException {
        // Register the SunJCE and Cryptix providers
        Security.addProvider(new SunJCE());
        Security.addProvider(new Cryptix());
    }

    public void createNewKeyStore(String filename, String password) throws KeyStoreGeneratorException {

        try {

            // Passwords of fewer than six characters are rejected before ks or the fields change;
            // the exception is caught below and wrapped once more.
            if (password.length() < 6) {
                throw new KeyStoreGeneratorException("Keystore password must be more than 6 characters long");
            }

            ks = KeyStore.getInstance("JCEKS");

            mPassword = password;
            mFilename = filename;
            
            // Loading from a null stream creates an empty keystore in memory; nothing is written
            // to disk until saveKeyStore.
            ks.load(null, password.toCharArray());
        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }

    }



    public void loadKeyStore(String filename, String password) throws KeyStoreGeneratorException {

        try {

            // ks is replaced before the file is read, so a failed load leaves ks unloaded and
            // mFilename set to the new file, while mPassword keeps its old value.
            ks = KeyStore.getInstance("JCEKS");

            mFilename = filename;

            try (FileInputStream in = new FileInputStream(filename)) {
                ks.load(in, password.toCharArray());
            }

            mPassword = password;
        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }

    }


    /**
     * Method that returns the certificate chain associated with the private key of a keystore.
     * 
     * @param alias the alias of the certificate chain
     * @return the certificate chain (ordered with the user's certificate first followed by zero or
     *         more certificate authorities).
     * @throws KeyStoreGeneratorException
     */
    public Certificate[] getCertificateChainFromAlias(String alias) throws KeyStoreGeneratorException {

        try {

            // Returns null when the alias is absent or holds no certificate chain, which includes
            // every secret-key entry made by createNewSecretKey.
            return ks.getCertificateChain(alias);

        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }
    }

    public void saveKeyStore(String filename) throws KeyStoreGeneratorException {

        // Writes under mPassword to whichever file is given, which need not be mFilename.
        try (FileOutputStream out = new FileOutputStream(filename)) {
            ks.store(out, mPassword.toCharArray());
        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }

    }

    public void createNewSecretKey(String alias, String password) throws KeyStoreGeneratorException {

        try {

            // The key algorithm comes from the cipherAlg entry of the security config section.
            String alg = Config.getSectionNode("security").getString("cipherAlg");

            KeyGenerator gen = KeyGenerator.getInstance(alg);

            Key secretKey = gen.generateKey();

            // Secret keys carry no certificate chain, hence the null. The entry is protected by
            // its own password, and it replaces any entry already under that alias. It stays in
            // memory until saveKeyStore.
            ks.setKeyEntry(alias, secretKey, password.toCharArray(), null);

        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }
    }

    public void changeSecretKeyPass(String alias, String password, String newPassword) throws KeyStoreGeneratorException {

        try {

            // A wrong old password makes getKey throw, so nothing is rewritten; otherwise the same
            // key is stored back under the new password.
            Key secretKey = ks.getKey(alias, password.toCharArray());

            ks.setKeyEntry(alias, secretKey, newPassword.toCharArray(), null);


        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }
    }

    public void createNewPrivateKey(String alias, String password) throws KeyStoreGeneratorException {

        try {

            String providerString = Config.getSectionNode("security").getString(
                    "signatureProvider");
            String keyAlg = Config.getSectionNode("security").getString("signatureKeyAlg");
            String sigAlg = Config.getSectionNode("security").getString("signatureSigAlg");

            String[] command = {"keytool", "-v", "-genkey", "-keystore", mFilename, "-alias", alias,
                    "-keypass:env", "KSG_KEYPASS", "-dname", "CN=ExampleCo,OU=EC,O=ExampleCo,L=SF,S=CA,C=US", "-storepass:env",
                    "KSG_STOREPASS", "-keyalg", keyAlg, "-provider", providerString,
                    "-storetype", "JCEKS", "-sigalg", sigAlg};

            // passwords are passed through the environment, not the command line
            debug("command: " + String.join(" ", command));

            // keytool works only on the file, so entries held in memory are written first; without
            // this, the reload below would drop them.
            saveKeyStore(mFilename);

            ProcessBuilder pb = new ProcessBuilder(command);
            pb.environment().put("KSG_KEYPASS", password);
            pb.environment().put("KSG_STOREPASS", mPassword);
            // stderr is merged into stdout, so the first read loop receives all of keytool's
            // output and the second finds its stream empty.
            pb.redirectErrorStream(true);
            Process p = pb.start();

            BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));

            BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));

            String error;
            // Draining the output before waitFor keeps keytool from blocking on a full pipe.
            while ((error = stdInput.readLine()) != null) {
                LogFacade.logTrace(KeyStoreGenerator.class, error);
            }

            String input;
            while ((input = stdError.readLine()) != null) {
                LogFacade.logTrace(KeyStoreGenerator.class, input);
            }

            int exit = p.waitFor();
            // On a nonzero exit, ks is not reloaded and does not contain the new key.
            if (exit != 0) {
                throw new KeyStoreGeneratorException("keytool exited with status " + exit);
            }

            // The reload pulls the key pair that keytool generated into ks.
            loadKeyStore(mFilename, mPassword);


        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }
    }

    /**
     * Follows the same save, run keytool, reload order as createNewPrivateKey, here to change the
     * password of a private-key entry.
     */
    public void changePrivateKeyPass(String alias, String password, String newPassword) throws KeyStoreGeneratorException {

        try {


            String[] command = {"keytool", "-keypasswd", "-keystore", mFilename, "-alias", alias,
            "-keypass:env", "KSG_KEYPASS", "-new:env", "KSG_NEWPASS",
            "-storepass:env", "KSG_STOREPASS",
            "-storetype", "JCEKS"};

            // passwords are passed through the environment, not the command line
            debug("command: " + String.join(" ", command));

            saveKeyStore(mFilename);

            ProcessBuilder pb = new ProcessBuilder(command);
            pb.environment().put("KSG_KEYPASS", password);
            pb.environment().put("KSG_NEWPASS", newPassword);
            pb.environment().put("KSG_STOREPASS", mPassword);
            pb.redirectErrorStream(true);
            Process p = pb.start();

            BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));

            BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));

                String error;
                while ((error = stdInput.readLine()) != null) {
                    LogFacade.logTrace(KeyStoreGenerator.class, error);
                }

                String input;
                while ((input = stdError.readLine()) != null) {
                    LogFacade.logTrace(KeyStoreGenerator.class, input);
                }

                int exit = p.waitFor();
                if (exit != 0) {
                    throw new KeyStoreGeneratorException("keytool exited with status " + exit);
                }

                loadKeyStore(mFilename, mPassword);



        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }


    }

    public void deleteKey(String alias) throws KeyStoreGeneratorException {
        try {
            // Removes the entry only in memory; the file changes at the next saveKeyStore.
            ks.deleteEntry(alias);
        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }
    }

    /**
     * Unlike getCertificateChainFromAlias, this checks for a missing keystore first and reports
     * that with its own message.
     */
    public Certificate[] getCertificateChainByAlias(String alias) throws KeyStoreGeneratorException {
        if(ks == null)
            throw new KeyStoreGeneratorException("KeyStore has not been loaded");

        try {
            return ks.getCertificateChain(alias);
        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }
    }

    /**
     * Returns null when the alias does not exist; a wrong password throws and is wrapped.
     */
    public Key getKey(String alias,char[] password) throws KeyStoreGeneratorException {
        if(ks == null)
            throw new KeyStoreGeneratorException("KeyStore has not been loaded");

        try {
            return ks.getKey(alias,password);
        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }
    }
    public void listKeyDetails(String alias, String keypass)
    throws KeyStoreGeneratorException {


        try {
            // A missing alias yields a null key, and the resulting NullPointerException is wrapped
            // like any other failure.
            Key key = ks.getKey(alias, keypass.toCharArray());
            LogFacade.logTrace(KeyStoreGenerator.class, ("Algorithm : " + key.getAlgorithm()));
            LogFacade.logTrace(KeyStoreGenerator.class, ("Format : " + key.getFormat()));

        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }


    }

    public void listContent() throws KeyStoreGeneratorException {
        if(ks == null)
            throw new KeyStoreGeneratorException("KeyStore Not initialize");
        try {
            LogFacade.logTrace(KeyStoreGenerator.class, "\n\n\n");

            Enumeration aliases = ks.aliases();
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                Date date = ks.getCreationDate(alias);
                // Anything that is not a certificate entry is labelled key entry, so secret keys
                // and private keys look the same here.
                String type = ks.isCertificateEntry(alias) ? "certificate entry" : "key entry";

                StringBuilder sb = new StringBuilder();
                sb.append("Alias [");
                sb.append(alias);
                sb.append("] created on ");
                sb.append(date);
                sb.append(" type ");
                sb.append(type);
                LogFacade.logTrace(KeyStoreGenerator.class, sb.toString());
            }
            LogFacade.logTrace(KeyStoreGenerator.class, "\n\n\n");
        } catch (Exception ee) {
            throw new KeyStoreGeneratorException(ee);
        }

    }

    public void debug(String mess) {
        StringBuilder sb = new StringBuilder();
        sb.append("KeyStoreGenerator: ");
        sb.append(mess);
        LogFacade.logTrace(KeyStoreGenerator.class, sb.toString());

    }

}
