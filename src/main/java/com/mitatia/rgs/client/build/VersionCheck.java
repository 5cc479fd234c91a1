package com.mitatia.rgs.client.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

/**
 * Checks SWF fileset to ensure that all files have the correct version number.
 */
public class VersionCheck extends Task
{
  /** List of <code>Fileset</code>s to use as sources of files. */
  protected List mFilesets = new ArrayList();
  
  /** The SWF version we're checking for. Defaults to v5. */
  protected int mVersion = 5;
  
  /** Executes the task.
  * @throws BuildException if files cannot be found, or if bad version files are encountered.
  */
  public void execute() throws BuildException {
    // Fails before any file is read if no fileset was added.
    if (mFilesets.size()==0) {
      throw new BuildException("\n\tSpecify at least one source fileset.");
    }    
    
    Iterator i = mFilesets.iterator();
    while (i.hasNext()) {
      FileSet fs = (FileSet)i.next();
      DirectoryScanner ds = fs.getDirectoryScanner(project);
      String[] srcFiles = ds.getIncludedFiles();
      File fromDir = fs.getDir(project);
      // Each fileset is checked and reported on its own. The first fileset with bad files fails
      // the build before later filesets are checked.
      doFileOperations(fromDir, srcFiles);
    }
  }
  
  /** Adds a fileset of files to check.
   * @param set Fileset to check files from.
   */
  public void addFileset(FileSet set) {
    mFilesets.add(set);
  }

  /**
   * Set from the task's version attribute. It is compared with the fourth header byte.
   */
  public void setVersion(int versionNumber) {
    this.mVersion = versionNumber;
  }

  /** Processes the <code>List</code>s containing files with incorrect version numbers or invalid headers
  * such that useful information is displayed.
  * @param invalidList The <code>List</code> containing <code>File</code> objects with invalid headers.
  * @param badList The <code>List</code> containing <code>File</code> objects with incorrect version numbers.
  */
  protected void processList(List invalidList, List badList) {
    if (!invalidList.isEmpty()) {
      System.out.println("\nFiles with invalid headers");
      Iterator i = invalidList.iterator();
      while (i.hasNext()) {
        System.out.println(i.next());
      }
    }
    if (!badList.isEmpty()) {
      System.out.println("\nFiles with incorrect version numbers");
      Iterator i = badList.iterator();
      while (i.hasNext()) {
        System.out.println(i.next());
      }
    }
    System.out.flush();
  }

  /** Performs the operations on the passed files.
   * @param fromDir directory in which source files reside.
   * @param srcFiles list of files to version check.
   * @throws BuildException if there are files with bad headers or incorrect version numbers.
   */
  protected void doFileOperations(File fromDir, String[] srcFiles) throws BuildException {
    
    List invalidHeaderList = new ArrayList();
    List badList = new ArrayList();
    System.out.println("No of Files to check: " + srcFiles.length );
    for (int f=0; f<srcFiles.length; f++) {
      try {
        File currentFile = new File(fromDir, srcFiles[f]);
        FileInputStream inputVerify = new FileInputStream(currentFile);
        InStream instream = new InStream(inputVerify);

        // && stops reading at the first byte that does not match. Only "FWS" counts as a valid
        // header, and the byte after it is the SWF version.
        if ((instream.readUI8()==0x46) && (instream.readUI8()==0x57) && (instream.readUI8()==0x53)) {
          int versionFound = instream.readUI8();
          if (versionFound != mVersion) {
            badList.add(currentFile);
          }
          inputVerify.close();
        } else {
          invalidHeaderList.add(currentFile);
          inputVerify.close();
        }
      } catch (IOException ioe) {
        throw new BuildException("Unexpected IOException checking files.", ioe);
      }
    }//end for loop
    // Both lists are printed before the build fails, so one run shows every bad file in this
    // fileset.
    if (!badList.isEmpty() || !invalidHeaderList.isEmpty()) {
      processList(invalidHeaderList, badList);
      throw new BuildException("Found " + badList.size() + " files with incorrect version number(s) and " + invalidHeaderList.size() + " files with invalid header(s).");
    }else{
      System.out.println("Success.");
    }
  }
}
