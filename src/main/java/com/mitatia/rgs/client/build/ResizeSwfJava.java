package com.mitatia.rgs.client.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * <p>Resizes an SWF file by modifying the first Rect record.</p>
 *
 * <p>The properties made available to the Resize SWF subtask are:
 * <dl>
 * <dt>sourcefile</dt><dd>Name of source SWF file.</dd>
 * <dt>gamewidthN</dt><dd>Width of the game area in pixels for output N, counting from 1.</dd>
 * <dt>gameheightN</dt><dd>Height of the game area in pixels for output N, counting from 1.</dd>
 * <dt>jackpotwidthN</dt><dd>Optional width of the jackpot area in pixels for output N.</dd>
 * <dt>jackpotheightN</dt><dd>Optional height of the jackpot area in pixels for output N.</dd>
 * <dt>consolewidth</dt><dd>Width of the console area in pixels.
 * This may be zero.</dd>
 * <dt>consoleheight</dt><dd>Height of the console area in pixels.
 * This may be zero.</dd>
 * <dt>consoleposition</dt><dd>Location of the console area. If this
 * is "top" or "bottom" the console is stacked with the game; for any
 * other value, or if not present, it is placed beside the game.</dd>
 * <dt>skinCd</dt><dd>Skin code used.</dd>
 * </dl></p>
 */
public class ResizeSwfJava
{
  /** Directory where SWF files are located. */
  protected File swfDir = null;

  /** Directory where new SWF file will be placed. */
  protected File  toDir = null;

  /**
   * Configuration read by doFileOperations. It must be set, either by a resizeSwf overload or by a
   * subclass, before execute is called, or the first property lookup throws NullPointerException.
   */
  protected Properties properties;

  public ResizeSwfJava(){}

  /**
   * Runs with whatever directories and properties are already set. An IOException is printed and
   * rethrown as a RuntimeException.
   */
  public void execute(){
    try {
      this.doFileOperations();
    }
    catch (IOException ioe) {
      System.out.println("Massive Failure.");
      ioe.printStackTrace(System.out);
      throw new RuntimeException(ioe);
    }
  }

  /**
   * The given Properties are used as they are, with no fallback to JVM system properties.
   */
  public void resizeSwf(File swfDirLocal, File toDirLocal, Properties propLocal){
    this.swfDir = swfDirLocal;
    this.toDir = toDirLocal;
    this.properties = propLocal;

    try {
      this.doFileOperations();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Keys missing from the file fall back to JVM system properties of the same name, because those
   * are passed in as defaults.
   */
  public void resizeSwf(File swfDirLocal, File toDirLocal, File propLocal){

    try {
      this.swfDir = swfDirLocal;
      this.toDir = toDirLocal;
      FileInputStream propFile = new FileInputStream(propLocal);
      properties = new Properties(System.getProperties());
      properties.load(propFile);
      this.doFileOperations();
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Same as the File overload, but the directories and properties file are given as paths.
   */
  public void resizeSwf(String swfDirString, String toDirString, String propString){

    try {
      this.swfDir = new File(swfDirString);
      this.toDir = new File(toDirString);
      FileInputStream propFile = new FileInputStream(propString);
      properties = new Properties(System.getProperties());
      properties.load(propFile);
      this.doFileOperations();
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
  
  /** Sets directory for output file.
   * @param toDir A File object representing the directory to write new SWF file into.
   */
  public void setToDir(File toDir) {
    this.toDir = toDir;
  }

  /** Sets directory for SWF input file.
   * @param swfDir A File object representing the directory to read SWF file from.
   */
  public void setSwfDir(File swfDir) {
    this.swfDir = swfDir;
  }

  /**
  * Performs the operations on the passed files.
  */
  protected void doFileOperations() throws IOException {
    String filename = "";
    long skipped = 0;
    int counter = 0;
    int gamewidth = 476;
    int gameheight = 600;
    int consolewidth = 0;
    int consoleheight = 0;
    int width = 476;
    int height = 600;
    int lengthofInputRect = 0;
    String filenameout = "";
    int i = 0;
    
    filename = properties.getProperty("sourcefile");

    // getting console width and height outside of while loop because these values are fixed.
    // they don't depend on the # of devices being generated.
    String consolewidthString = properties.getProperty("consolewidth");
    String consoleheightString = properties.getProperty("consoleheight");
    String consoleposition = properties.getProperty("consoleposition");

    // Both console values must be present and non-empty, otherwise both are zero. One value on its
    // own is ignored.
    if(consolewidthString!=null && consoleheightString!=null 
        && !"".equals(consolewidthString)&&!"".equals(consoleheightString)){
      consoleheight = Integer.parseInt(consoleheightString);
      consolewidth = Integer.parseInt(consolewidthString);
    } else {
      consoleheight = 0;
      consolewidth = 0;
    }
    
    // Writes one output per index starting at 1. It stops at the first index lacking gamewidthN or
    // gameheightN, so with gamewidth1 and gamewidth3 only output 1 is written.
    while (true) {
      i++;
      int jackpotwidth;
      int jackpotheight;
      String skinCd;
      try {
        String gamewidthString = properties.getProperty("gamewidth"+i);
        String gameheightString = properties.getProperty("gameheight"+i);
        String jackpotwidthString = properties.getProperty("jackpotwidth"+i);
        String jackpotheightString = properties.getProperty("jackpotheight"+i);
        skinCd = properties.getProperty("skinCd");
            
        if (gamewidthString==null || gameheightString==null 
            || "".equals(gamewidthString)||"".equals(gameheightString)) {
          break;
        } else {
          gamewidth = Integer.parseInt(gamewidthString);
          gameheight = Integer.parseInt(gameheightString);
          // Example: a 640x480 game with a 636x140 console stacked gives 640x620. Placed beside,
          // it gives 1276x480.
          if("top".equals(consoleposition)||"bottom".equals(consoleposition)){
            // If console is on top or bottom, make sure it accommodates the game's entire width
            width = (gamewidth<consolewidth ? consolewidth:gamewidth);
            height = gameheight + consoleheight;
          } else {
            // ...otherwise it's on the left or right of the game.
            width = gamewidth+consolewidth;
            height = gameheight;
          }
          // If the jackpotwidth & height aren't specified, don't panic.
          if(jackpotwidthString!=null && jackpotheightString!=null 
              && !"".equals(jackpotwidthString)&&!"".equals(jackpotheightString)){
            // The jackpot area is added to both dimensions, whichever way the console is placed.
            jackpotwidth = Integer.parseInt(jackpotwidthString);
            jackpotheight = Integer.parseInt(jackpotheightString);
            width += jackpotwidth;
            height += jackpotheight;
          } else {
            // -1 tells getOutputFileName to leave the jackpot size out of the name. A jackpot of 0
            // is still named.
            jackpotwidth = -1;
            jackpotheight = -1;
          }
        }
      } catch (NumberFormatException nfe) {
        // Fails the run, as a non-numeric console size does. Files written for earlier indexes stay
        // on disk.
        System.out.println("Invalid property.");
        throw nfe;
      }
      File in = new File(swfDir, filename);
      // Two streams on the same file. inputVerify is parsed to find the Rect length, and input is
      // copied byte by byte into the output.
      FileInputStream inputVerify = new FileInputStream(in);
      FileInputStream input = new FileInputStream(in);
      InStream instream = new InStream(inputVerify);

      // filenameout is the new file's full name (which includes game dimensions).
      filenameout = getOutputFileName(filename, skinCd, gamewidth, gameheight, jackpotwidth, jackpotheight);

      OutputStream outputstream = new FileOutputStream(toDir + "/" + filenameout);
      OutStream out = new OutStream(outputstream);
      System.out.println("Writing new file:\t"+filenameout);
      System.out.println("Width:" + width + ":Height:" + height + ":");

      // New frame size in twips (20 per pixel)
      int RectXMin =0;
      // Twips at 20 per pixel: 640 pixels gives 12800.
      int RectXMax = width * 20;
      int RectYMin = 0;
      int RectYMax = height * 20;
      Rect frameSize = new Rect(RectXMin, RectYMin,
                                RectXMax, RectYMax);

      // Only the uncompressed "FWS" signature is accepted. The Rect cannot be read from compressed
      // data.
      if ((instream.readUI8()!=0x46) || (instream.readUI8()!=0x57) || (instream.readUI8()!=0x53)) {
         throw new IOException("Invalid SWF File Signature");
      }

      // Skip the SWF Version (UI8) and FileLength (UI32)
      instream.readUI8();
      instream.readUI32();

      // GET THE RECT RECORD LENGTH
      Rect inputframeSize = new Rect(instream);
      // The Rect is bit-packed, so its byte length varies. It is measured here so exactly that
      // many bytes can be skipped in the raw copy.
      lengthofInputRect = (int) inputframeSize.getLength();

      // Transfer the 8 header bytes from input file to output file
      while (counter<8){
        counter++;
        out.writeUI8(input.read());
      }

      // Modify the SWF frame size (RECT structure) and write this out too
      frameSize.write(out);
      // Transfer bytes for output file until end of input file
      // Skip the rect record
      skipped = input.skip(lengthofInputRect);

      int available = input.available();

      while(counter<8+available){
        counter++;
        out.writeUI8(input.read());
      }
      // Reset so the next output's 8-byte header copy starts from zero.
      counter=0;
      input.close();
      out.close();
    }
  }
  
  /** The new file name will end up being something like Shell_640_480.swf.
   *
   * @param filename The name of the source file.
   * @param skinCd The name of the skin code.
   * @param gamewidth The width of the game area in pixels.
   * @param gameheight The height of the game area in pixels.
   * @param jackpotwidth The width of the jackpot area in pixels.
   * @param jackpotheight The height of the jackpot area in pixels.
   *
   * @return String The new file name.
   */
  private String getOutputFileName(String filename, String skinCd, int gamewidth, int gameheight, int jackpotwidth, int jackpotheight){
    // filename must contain a '.', otherwise substring throws. Everything from the first '.' on is
    // dropped.
    StringBuffer buff = new StringBuffer(filename.substring(0,filename.indexOf(".")));
    if(skinCd!=null && !"".equals(skinCd)){
      buff.append("_"+skinCd);
    }
    buff.append("_"+gamewidth);
    buff.append("_"+gameheight);
    // Example: Shell.swf with skin GEN1, a 640x480 game and a 0x0 jackpot gives
    // Shell_GEN1_640_480_0_0.swf.
    if(!(jackpotwidth==-1 || jackpotheight==-1)){
      buff.append("_"+jackpotwidth);
      buff.append("_"+jackpotheight);
    }
    buff.append(".swf");

    // return something like Shell_640_480.swf
    return buff.toString();
  }

  /**
   * An empty consoleposition places the console beside the game: 640+636+0 by 480+0, giving
   * 1276x480.
   */
  public static void main(String[] args){
    ResizeSwfJava resizeSwfJava = new ResizeSwfJava();
    Properties prop = new Properties();
    prop.setProperty("consolewidth", "636");
    prop.setProperty("consoleheight", "140");
    prop.setProperty("consoleposition", "");
    prop.setProperty("sourcefile", "Shell.swf");
    prop.setProperty("gamewidth1", "640");
    prop.setProperty("gameheight1", "480");
    prop.setProperty("jackpotwidth1", "0");
    prop.setProperty("jackpotheight1", "0");
    prop.setProperty("skinCd","GEN1");
    resizeSwfJava.resizeSwf(new File("C:\\ExampleCo\\webapp\\rgs\\repo_rgs_client\\core\\gameui\\Common\\Shell") , new File("C:\\tmp"),prop);
  }
}
