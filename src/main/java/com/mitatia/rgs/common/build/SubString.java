package com.mitatia.rgs.common.build;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * 
 * Task to return substring of a string value and send it to a property.
 *
 */
public class SubString extends Task {

  private String mValue;
  private Integer mStartIndex;
  private Integer mEndIndex;
  private String mProperty;

  /**
   * Value of string.
   *
   * @param value
   */
  public void setValue(String value) {
    mValue = value;
  }

  /**
   * Start index for substring
   *
   * @param index
   */
  public void setStart(String index) {
    // A non-numeric attribute throws NumberFormatException here, when the attribute is set, not in
    // execute.
    mStartIndex = Integer.parseInt(index);
  }

  /**
   * End index for substring
   *
   * @param index
   */
  public void setEnd(String index) {
    mEndIndex = Integer.parseInt(index);
  }

  /**
   * Name of property to store substring in
   *
   * @param value
   */
  public void setProperty(String value) {
    mProperty = value;
  }

  @Override
  public void execute() throws BuildException {
    validateAttributes();
    String result;
    
    if (mEndIndex != null) {
      // The end index is exclusive: value "abcdef", start 1, end 4 gives "bcd". Out-of-range
      // indexes throw StringIndexOutOfBoundsException.
      result = mValue.substring(mStartIndex, mEndIndex);
    } else {
      result = mValue.substring(mStartIndex);
    }
    
    Project project = super.getProject();
    // Ant properties cannot be changed once set, so an existing property keeps its old value.
    project.setProperty(mProperty, result);
  }

  /**
   * Validates all the parameters:
   *  - If value, start or property aren't defined
   *    will throw a build exception
   *
   * @throws BuildException
   */
  protected void validateAttributes() throws BuildException {
    // end is optional. An empty value is accepted, so only start 0 with no end works on it.
    if (mValue == null || mStartIndex == null || mProperty == null || mProperty.length() == 0)
      throw new BuildException("Must specify value, start and property.");
  }
}
