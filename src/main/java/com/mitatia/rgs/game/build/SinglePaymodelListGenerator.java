/*
 * Ant task that writes the paymodel run-file list for one software id by running PaymodelParser
 * over the config file, after checking that destFile, configFile and a software id are set.
 */
package com.mitatia.rgs.game.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class SinglePaymodelListGenerator extends Task {
	protected File mOfficialPaymodelsFile = null;
	protected File mConfigFile = null;
	protected String mSoftwareId = null;

    public void setConfigFile(File configFile) {
        this.mConfigFile = configFile;
    }

    public void setDestFile(File destFile) {
        this.mOfficialPaymodelsFile = destFile;
    }

    public void setSoftwareId(String softwareId) {
    	mSoftwareId = softwareId;
    }

    @Override
    public void execute() throws BuildException {

        validateAttributes();

        PaymodelParser parser = new PaymodelParser(mOfficialPaymodelsFile, mSoftwareId);
        parser.parse(mConfigFile);
        System.out.println("Done.");
    }

    protected void validateAttributes() throws BuildException {
        if (mOfficialPaymodelsFile == null) {
            throw new BuildException("Must specify destFile used to store the official paymodel list.");
        }

        if (mConfigFile == null) {
            throw new BuildException("Must specify configfile which contains the paymodel information.");
        }

        // Requiring exactly 12 characters guarantees that PaymodelParser derives a family code, so
        // both its family filter and its paymodel filter are active.
        if (mSoftwareId == null || mSoftwareId.length() != 12) {
        	throw new BuildException("Must specify a valid software id.");
        }
    }
}
