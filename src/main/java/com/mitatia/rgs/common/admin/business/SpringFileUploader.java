/*
 * Takes a submitted form holding an uploaded file and a skin code, writes the file under the asset
 * root directory, optionally copies it to a second location, then runs an external sync command
 * before handing back to the form controller. getDestinationFile builds each target path from the
 * asset base path, a relative path template whose [SKINCODE] marker is filled in, and a file name.
 * It checks that path against the root before creating any directory. The setters hold
 * configuration that each submission reads.
 */
package com.mitatia.rgs.common.admin.business;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.rsync.RsyncCaller;
import com.mitatia.rgs.common.admin.business.model.FileUploadBean;
import com.mitatia.rgs.common.admin.exception.FlexException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.validation.BindException;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class SpringFileUploader extends SimpleFormController
{
    /**
     * Root directory; every destination built by getDestinationFile must resolve inside it.
     */
    private String assetBasePath;
    private String consoleSwf;

    private String rsync;
    private final static String DEFAULT_CONSOLE_PATH = "gpe/consoleAsset/[SKINCODE]/console.swf";
    private String relativePath;
    private String customViewRelativePath;
    private String defaultSwfName;

    /**
     * The steps run in order and stop at the first exception. An empty file or a blank skin code
     * is rejected before anything is written, and the sync runs only after all writes succeed.
     */
    protected ModelAndView onSubmit(HttpServletRequest httpServletRequest,
                                    HttpServletResponse httpServletResponse, Object cmd, BindException errors) throws Exception
    {

        LogFacade.logDebug(SpringFileUploader.class, "Spring file up loader: " + cmd);
        FileUploadBean bean = (FileUploadBean) cmd;
        MultipartFile uploadedFile = bean.getFile();
        if(uploadedFile.getSize()==0){
        	LogFacade.logError(SpringFileUploader.class,uploadedFile.getName() + " is an empty uploadedFile");
        	throw new Exception (uploadedFile.getName() + " is empty");
        }
        if (StringUtils.isBlank(bean.getSkinCode()))
        {
         	LogFacade.logError(SpringFileUploader.class, "SkinCode is required for uploading swf files");
        	throw new Exception ("SkinCode is required for uploading swf files");
        }
        
        // The uploaded file goes under customViewRelativePath; a blank custom file name falls back
        // to defaultSwfName.
        String destFile = this.getDestinationFile(bean.getSkinCode(),bean.getCustomViewFileName(),this.getCustomViewRelativePath()); 
        fileUpload(uploadedFile, destFile);
     
        String defaultConsoleFile=bean.getDefaultConsoleFileName();
        
        // The copy reads the file just written at destFile, so it must follow fileUpload. When no
        // default console file name is given, only one file is written.
        if (StringUtils.isNotBlank(defaultConsoleFile)) {
	        String defaultDestFile = this.getDestinationFile(bean.getSkinCode(),defaultConsoleFile,this.getRelativePath());

	        copyFile(destFile,defaultDestFile);
        }

        callRSync();
        return super.onSubmit(httpServletRequest, httpServletResponse, cmd, errors);
    }
    
    
    
    /**
     * createNewFile only decides which message is logged; in both cases transferTo writes the
     * upload's content into newFile, replacing any earlier content.
     */
    private void fileUpload(MultipartFile uploadedFile, String destFile) throws Exception{
        //check if the file exists, if so log it and overwrite it.
        File newFile = new File(destFile);
        boolean created = newFile.createNewFile();
        if (created) {
            LogFacade.logInfo(SpringFileUploader.class, uploadedFile.getName()  + " created");
        } else {
            LogFacade.logInfo(SpringFileUploader.class, uploadedFile.getName()  + " exists. File will be overwritten");
        }

        LogFacade.logInfo(SpringFileUploader.class, "transferring uploaded file to " + newFile.getPath());
        uploadedFile.transferTo(newFile);
        LogFacade.logInfo(SpringFileUploader.class, "upload complete.");

        LogFacade.logInfo(SpringFileUploader.class, "calling rsync to move the [" + newFile.getPath()+ "] to the cluster environment");
    	

    }

    private void copyFile(String fromFileName, String toFileName) throws Exception {

        File fromFile = new File(fromFileName);
        File toFile = new File(toFileName);


        FileInputStream from = null;
        FileOutputStream to = null;
        try {
            from = new FileInputStream(fromFile);
            to = new FileOutputStream(toFile);
            // Copies in 4096-byte chunks. read returns -1 at end of stream, and only the bytesRead
            // bytes actually filled are written from each chunk.
            byte[] buffer = new byte[4096];
            int bytesRead;

            while ((bytesRead = from.read(buffer)) != -1) {
                to.write(buffer, 0, bytesRead); // write
            }
        }
        finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed. Close failures are ignored.
            if (from != null) {
                try {
                    from.close();
                }
                catch (IOException e) {
                    //no-op
                }
            }
            if (to != null) {
                try {
                    to.close();
                }
                catch (IOException e) {
                    //no-op
                }
            }
        }

    }

    private void callRSync() throws Exception {

        // "publish" is passed as the only argument after the configured command.
        moveFiletoOtherServers("publish");

    }

    private String replaceSkinCode (String dirPath, String skinCode) {
    	// Only the first [SKINCODE] marker is replaced. replaceFirst treats skinCode as a
    	// replacement string, so a $ or \ in it is interpreted rather than copied literally.
    	return dirPath.replaceFirst("\\[SKINCODE\\]", skinCode);
    }
    
    /**
     * For example, base "/assets", relativePath "gpe/[SKINCODE]", skin code "abc", a blank file
     * name and defaultSwfName "console.swf" give "/assets/gpe/abc/console.swf". The parent
     * directory is created as a side effect.
     */
    public String getDestinationFile(String skinCode,String customViewFileName,String relativePath) {
    	String rootDir = this.getAssetBasePath() + File.separator;
    	String baseDir = rootDir +  replaceSkinCode(relativePath,skinCode);
    	
    	String fileName = customViewFileName;
    	if (StringUtils.isBlank(customViewFileName))
    	{
    		fileName= this.getDefaultSwfName();
    	}
    	String destFile = baseDir + File.separator +  fileName;

    	// Both checks run before createDirectory, so a skin code or file name with ".." that
    	// leaves the root throws before any directory is made.
    	ensureWithinBase(rootDir, baseDir);
    	ensureWithinBase(rootDir, destFile);
    			
    	createDirectory(baseDir);
    	
    	return destFile;
    }

    private static void ensureWithinBase(String base, String path) {
        try {
            // getCanonicalPath resolves ".", ".." and symbolic links, so the comparison is between
            // real locations rather than raw strings.
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            // The trailing separator stops "/assets2/x" from passing as inside "/assets".
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
                LogFacade.logError(SpringFileUploader.class, "Path " + path + " is outside of " + base);
                throw new RuntimeException("Path " + path + " is outside of " + base);
            }
        } catch (IOException e) {
            LogFacade.logError(SpringFileUploader.class, "Unable to resolve path " + path, e);
            throw new RuntimeException("Unable to resolve path " + path, e);
        }
    }

    private static void createDirectory(String path) {
        File dir = new File(path);
        // An existing path is accepted without checking that it is a directory; mkdirs also
        // creates any missing parents.
        if (! dir.exists()) {
            boolean dirCreated = dir.mkdirs();
            if (! dirCreated) {
                LogFacade.logError(SpringFileUploader.class, "Unable to create directory " + path);
                throw new RuntimeException("Unable to create directory " + path);
            }
        }
    }

    private void moveFiletoOtherServers(String request) throws Exception {

        String[] cmd = new String[2];
        cmd[0] = this.getRsync();
        cmd[1] = request;

        try {
            RsyncCaller caller = new RsyncCaller(cmd);
            caller.execute();
            // A nonzero exit code is reported with the command's error and output text. The
            // Exception thrown here is not caught by the blocks below, so it propagates unchanged.
            // IO and interrupt failures become FlexException carrying only the cause's message.
            if (caller.getExitCode() != 0) {
                String msg = "Error calling rsync Exit Code:" + caller.getExitCode() + ":Error Message:" + caller.getErrorString() + ":Output Message:" + caller.getOutputString() + ":";
                LogFacade.logError(SpringFileUploader.class, msg);
                throw new Exception(msg);
            }
        }
        catch (IOException e) {
            LogFacade.logError(SpringFileUploader.class, "Failed rsync with IO exception: ",e);
            throw new FlexException("Failed rsync: " + e.getMessage());
        }
        catch (InterruptedException e) {
            LogFacade.logError(SpringFileUploader.class, "Failed rsync with interrupted exception: ", e);
            throw new FlexException("Failed rsync: " + e.getMessage());
        }
    }

	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}

	public String getRelativePath() {
		return relativePath;
	}



	public void setDefaultSwfName(String defaultSwfName) {
		this.defaultSwfName = defaultSwfName;
	}



	public String getDefaultSwfName() {
		return defaultSwfName;
	}

	public String getConsoleSwf() {
		return consoleSwf;
	}

	public void setConsoleSwf(String consoleSwf) {
		this.consoleSwf = consoleSwf;
	}

	public String getAssetBasePath() {
		return assetBasePath;
	}

	public void setAssetBasePath(String assetBasePath) {
		this.assetBasePath = assetBasePath;
	}

	public String getRsync() {
		return rsync;
	}

	public void setRsync(String rsync) {
		this.rsync = rsync;
	}

	public String getCustomViewRelativePath() {
		return customViewRelativePath;
	}

	public void setCustomViewRelativePath(String customViewRelativePath) {
		this.customViewRelativePath = customViewRelativePath;
	}
}
