/*
 * Mutable holder that carries an uploaded multipart file together with a skin code, an rsync flag
 * and two file names, so one object can be passed along a request chain instead of separate
 * parameters. Fields are filled through either constructor and the setters and read back through
 * the getters; nothing is validated or derived.
 */
package com.mitatia.rgs.common.admin.business.model;

import org.springframework.web.multipart.MultipartFile;

/**
 * Bean to upload a file and send it up an entire request chain
 */
public class FileUploadBean {

    private MultipartFile file;     //Spring parameter:file upload component

    private String skinCode;

    /**
     * As a primitive this stays false until setRunRSync is called.
     */
    private boolean runRSync;

    private String customViewFileName;
    private String defaultConsoleFileName;

    public FileUploadBean() {
        // no args needed
    }

    /**
     * Only the file is set here; the string fields stay null until their setters run.
     */
    public FileUploadBean(MultipartFile file) {
        this.file = file;
    }

    public MultipartFile getFile() {
        return file;
    }

    public void setFile(MultipartFile file) {
        this.file = file;
    }

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

    public boolean isRunRSync() {
        return runRSync;
    }

    public void setRunRSync(boolean runRSync) {
        this.runRSync = runRSync;
    }

    public String getCustomViewFileName() {
        return customViewFileName;
    }

    public void setCustomViewFileName(String customViewFileName) {
        this.customViewFileName = customViewFileName;
    }

    public String getDefaultConsoleFileName() {
        return defaultConsoleFileName;
    }

    public void setDefaultConsoleFileName(String defaultConsoleFileName) {
        this.defaultConsoleFileName = defaultConsoleFileName;
    }

    @Override
    public String toString() {
        return "FileUploadBean{" +
                "file=" + file +
                ", skinCode='" + skinCode + '\'' +
                ", customViewFileName='" + customViewFileName + '\'' +
                ", defaultConsoleFileName='" + defaultConsoleFileName + '\'' +
                '}';
    }
}
