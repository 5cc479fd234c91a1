package com.mitatia.rgs.common.rng;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class FileUtil {
	/**
	* Purpose: Retrieve properties from the given File name.  Note that this may still throw some 
	* exceptions if the file is not found.
	* 
	* @throws FileNotFoundException, IOException
	* @return Properties
	*/
	public static Properties getPropertiesFromFile(String fileName) 
					throws FileNotFoundException, IOException
	{
	  // declare the file input stream
	  FileInputStream file=null;
	  // construct a stream to extract properties from the file
	  Properties prop = new Properties(); 
	  
	  // Throws FileNotFoundException when the file is absent. Each call returns a new Properties
	  // object.
	  file = new FileInputStream(fileName);
	  
	  // read in all the properties
	  prop.load(file);
	  
	  file.close();
	  
	  return prop;
	}
}
