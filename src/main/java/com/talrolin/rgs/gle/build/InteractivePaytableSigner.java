package com.talrolin.rgs.gle.build;

import com.mitatia.rgs.game.build.PasswordInputHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * This class executes a given Ant script and sets the given properties.
 */
public class InteractivePaytableSigner
{
    /**
     * The root Ant element.
     */
    private Project project;

    /**
     * Working function
     * 
     * @param args
     *            String[], Incoming arguments in sequence, buildFile and
     *            baseDir.
     */
    public static void main(String[] args)
    {
        // Two arguments are required: the Ant build file and its base directory. Fewer than two
        // throws before any prompt appears.
        String buildFile = args[0];
        String buildDir = args[1];

        InteractivePaytableSigner interactivePaytableSigner = new InteractivePaytableSigner();
        PasswordInputHandler passHandler = new PasswordInputHandler();

        BufferedReader in = null;
        try
        {
            // initialize the prompt
            in = new BufferedReader(new InputStreamReader(System.in));

            String signMore = "no";

            // Read keystore type/password and signKeyAlias/password from
            // console. Read only once and use it as long as the java session is
            // alive.

            System.out.print("Please enter keystore type <offical/demo> : ");
            String keyStoreType = interactivePaytableSigner.getInput(in);
            // The keystore file name embeds the typed type, so demo gives wwprivatedemo.key.
            String keyStore = "wwprivate" + keyStoreType + ".key";

            passHandler.setPrompt("Please enter keystore password : ", in);
            String keyStorePass = passHandler.getPassword();

            System.out.print("Please enter signKeyAlias : ");
            String signKeyAlias = interactivePaytableSigner.getInput(in);

            passHandler.setPrompt("Please enter signKeyPassword : ", in);
            String signKeyPass = passHandler.getPassword();

            // Initalize GLE
            interactivePaytableSigner.init(buildFile, buildDir);

            do
            {
                System.out.print("Please enter software id : ");
                String softwareId = interactivePaytableSigner.getInput(in);

                // Set ant properties
                HashMap<String, String> properties = new HashMap<String, String>();
                properties.put("gameId", softwareId);
                properties.put("keyStore", keyStore);
                properties.put("keyStorePass", keyStorePass);
                properties.put("signKey", signKeyAlias);
                properties.put("signKeyPass", signKeyPass);

                // Now sign the paytable.
                interactivePaytableSigner.setProperties(properties, true);
                // Properties were set with true, i.e. through setProperty, so each round's gameId
                // replaces the one from the previous round.
                interactivePaytableSigner.runTarget("sign-gle-single-payatble");

                // prompt for more
                System.out.print("Need to sign more game <y/n> : ");
                signMore = interactivePaytableSigner.getInput(in);
            }
            while ("y".equalsIgnoreCase(signMore));

            System.out.println("\n\n################################################################\n");
            System.out.println("Pls checkin the signed paymodel if the generation was successful");
            System.out.println("\n################################################################\n");

        }
        catch (Exception e)
        {
            // Failures are printed and main returns normally.
            e.printStackTrace();
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException ioe)
                {
                    throw new BuildException("Failed to close input. ", ioe);
                }
            }
        }
    }

    /**
     * Get input from the given stream
     * 
     * @param in
     * @return
     */
    public String getInput(BufferedReader in)
    {
        // Returns null when the input stream has ended.
        String input = "";
        try
        {
            input = in.readLine();
        }
        catch (IOException ioe)
        {
            throw new BuildException("Failed to read input from Console. ", ioe);
        }

        return input;

    }

    /**
     * Initializes the executor with given build file and baseDir path
     * 
     * @param _buildFile
     *            : The path to the ant file. Can be relative, absolute. [not
     *            null]
     * @param _baseDir
     *            : The base directory to be associated to the project.
     * @throw Exception When a precondition is not fulfilled.
     */
    public void init(String _buildFile, String _baseDir) throws Exception
    {
        // Instantiate the ant project.
        project = new Project();
        DefaultLogger log = new DefaultLogger();
        log.setErrorPrintStream(System.err);
        log.setOutputPrintStream(System.out);
        // Restrict the level of log ouput to INFO so that
        // debug message does not slip out
        log.setMessageOutputLevel(Project.MSG_INFO);
        project.addBuildListener(log);

        // Each step below rethrows its BuildException as a plain Exception with a fixed message;
        // the original cause is not kept.
        try
        {
            project.init();
        }
        catch (BuildException be)
        {
            throw new Exception("The default task list could not be loaded.");
        }

        // Check the _baseDir value: Replace by the current dir if not set
        if (_baseDir == null)
            _baseDir = new String(".");
        // A null base directory falls back to the current working directory.
        try
        {
            project.setBasedir(_baseDir);
        }
        catch (BuildException be)
        {
            throw new Exception("The given basedir doesn't exist, or isn't a directory.");
        }

        // Check the buildFile: Replace by the default value if not set
        if (_buildFile == null)
            _buildFile = new String("build.xml");
        // A null build file falls back to build.xml, which File resolves against the working
        // directory, not the base directory.
        try
        {
            ProjectHelper.getProjectHelper().parse(project, new File(_buildFile));
        }
        catch (BuildException be)
        {
            throw new Exception("Configuration file " + _buildFile + " is invalid, or cannot be read.");
        }
    }

    /**
     * Sets the properties onto the loaded ant project. "_overridable" is a flag
     * to let the caller using this method to specify if the property is stored
     * as a non volatile property (oveidable or not).
     * 
     * @param _properties
     *            : The properties to be set. [not null]
     * @param _overridable
     *            : True: custom properties; False: internal properties.
     * @throw Exception When a precondition is not fulfilled.
     */
    public void setProperties(Map _properties, boolean _overridable) throws Exception
    {

        if (project == null)
            throw new Exception("Properties cannot be set because the project has not been initialized. "
                            + "Please call the 'init' method first !");
        if (_properties == null)
            throw new Exception("The provided property map is null.");

        // Loads the properties contained by the provided map
        Set propertyNames = _properties.keySet();
        Iterator iter = propertyNames.iterator();

        // Keys and values must be Strings and null values are skipped. True uses setProperty,
        // which leaves user properties unchanged; false uses setUserProperty.
        while (iter.hasNext())
        {
            String propertyName = (String) iter.next();
            String propertyValue = (String) _properties.get(propertyName);

            if (propertyValue != null)
                if (_overridable)
                {
                    // Add this property to the project
                    project.setProperty(propertyName, propertyValue);
                }
                else
                {
                    // Add this property to the project
                    project.setUserProperty(propertyName, propertyValue);
                }
        }
        return;

    }

    /**
     * Runs the provided target.
     * 
     * @param _target
     *            : The placeholder to be substituted.
     * @throw Exception When a precondition is not fulfilled.
     */
    public void runTarget(String _target) throws Exception
    {
        if (project == null)
            throw new Exception("No target can be launched because the project has not been initialized. "
                            + "Please call the 'init' method first !");

        // A null target runs the project's default target.
        if (_target == null)
            _target = project.getDefaultTarget();

        try
        {
            project.executeTarget(_target);
        }
        catch (BuildException be)
        {
            // Only the message is kept; the cause of the BuildException is lost.
            throw new Exception(be.getMessage());
        }
    }
}
