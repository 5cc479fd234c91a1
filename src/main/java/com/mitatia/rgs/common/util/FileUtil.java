package com.mitatia.rgs.common.util;

import com.mitatia.framework.log.LogFacade;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * This class provides several file utility functions: copy a file from a source to a destination,
 * create a new file with contents specified in a byte array, and write a byte array to an existing
 * file (append it to the end). Most file actions are initiated with a String or a File object. The
 * file and path can be absolute or relative to the jvm runtime directory.
 *
 */
public class FileUtil {
   /**
    * Copies the contents of a source file to a destination file. If the source file can't be found,
    * a FileNotFoundException is thrown.
    *
    * @param source the path and filename of the source file
    * @param dest the path and filename of the destination file
    */
   public static void copyFile(String source, String dest) throws IOException {
      copyFile(new File(source), new File(dest));
   }

   /**
    * Copies the contents of a source file to a destination file. If the source file can't be found,
    * a FileNotFoundException is thrown.
    *
    * @param source the source file
    * @param dest the destination file
    */
   public static void copyFile(File source, File dest) throws IOException {
      // Copying onto the same path does nothing. Only the path strings are compared.
      if ( !source.getPath().equals(dest.getPath() ) ) {
         LogFacade.logDebug( FileUtil.class, "Copying files... source: %s dest: %s", source.getPath(), dest.getPath() );
         if (source.exists()){
            byte[] bytesToWrite = readFile( source );
            createNewFile( dest, bytesToWrite );
         } else {
            throw new FileNotFoundException("Cannot find " + source.getPath());
         }
      }
   }

   /**
    * Returns the contents of a file as a byte array. If the file can't be found, a FileNotFoundEx
    * -ception is thrown.
    *
    * @param source the path and filename of the file to read
    */
   public static byte[] readFile(String source) throws IOException {
      return readFile( new File( source ) );
   }

   /**
    * Returns the contents of a file as a byte array. If the file can't be found, a FileNotFoundEx
    * -ception is thrown.
    *
    * @param source the file to read
    */
   public static byte[] readFile(File source) throws IOException {
      InputStream in = new FileInputStream( source.getPath() );
      // The array is sized from the file length at this moment and filled by a single read(). The
      // whole array is returned, and nRead is only logged.
      int len = (int)source.length(); // make it the right size
      LogFacade.logTrace( FileUtil.class, "file length: " + len );

      byte[] bytes = new byte[len];
      int nRead = in.read(bytes);
      LogFacade.logTrace( FileUtil.class, "bytes read: " + nRead );
      in.close();
      return bytes;
   }

   /**
    * Creates a new file and writes the specified data to it. This will overwrite an existing file
    * with the same name.
    *
    * @param dest the file to create
    * @param bytesToWrite the bytes to write to the new file
    */
   public static void createNewFile(File dest, byte[] bytesToWrite) throws IOException {
      createNewFile( dest.getPath(), bytesToWrite );
   }

   /**
    * Creates a new file and writes the specified data to it. This will overwrite an existing file
    * with the same name.
    *
    * @param dest the path and filename of the file to create
    * @param bytesToWrite the bytes to write to the new file
    */
   public static void createNewFile(String dest, byte[] bytesToWrite) throws IOException {
      // append=false truncates an existing file before writing.
      writeToFile( dest, bytesToWrite, false );
   }


   public static void writeToFile(String dest, byte[] bytesToWrite, boolean append) throws IOException {
      // The file is created if it does not exist. With append true the bytes go after the existing
      // content.
      OutputStream out = new FileOutputStream( dest, append );
      out.write( bytesToWrite );
      out.flush();
      out.close();
   }


   public static void writeToFile(File dest, byte[] bytesToWrite, boolean append) throws IOException {
      writeToFile( dest.getPath(), bytesToWrite, append );
   }


   public static Properties getPropertiesFromFile( String filename ) throws FileNotFoundException, IOException {
      FileInputStream file = null;
      Properties prop = new Properties();
      // Properties.load(InputStream) reads the file as ISO 8859-1.
      file = new FileInputStream( filename );    // Setup properties
      prop.load(file);
      file.close();
      return prop;
   }

   // Helper extension tool = get the filename extension of a File object
   public static String getFileExtension(File file) {
      return getFileExtension( file.getName() );
   }

   // Helper extension tool = get the filename extension of a string filename
   public static String getFileExtension(String s) {
       String ext = null;
       // Returns null when there is no dot, when the only dot is the first character (as in
       // ".profile"), or when the name ends in a dot. Otherwise returns the lowercased text after
       // the last dot, e.g. "Photo.JPG" gives "jpg".
       int i = s.lastIndexOf('.');
       if (i > 0 &&  i < s.length() - 1) {
           ext = s.substring(i+1).toLowerCase();
       }
       return ext;
   }
}
