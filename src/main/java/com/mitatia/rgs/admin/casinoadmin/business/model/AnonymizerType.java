package com.mitatia.rgs.admin.casinoadmin.business.model;

/**
 * The Anonymizer type model object.
 *
 */
public class AnonymizerType {
    
    /**
     * Flag to check if this Anonymizer type selected by the admin user.
     */
    private boolean selected;
    
    /**
     * The Anonymizer name.
     */
    private String anonymizerName;
    
    /**
     * The Anonymizer id.
     */
    private int anonymizerID;
    
    /**
     * @return {@link #selected}
     */
    public boolean isSelected() {
        // False until set. Nothing in this class derives it, so the admin selection must be set
        // explicitly.
        return selected;
    }
    
    /**
     * @param selected The flag to check if this Anonymizer type selected by the admin user.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    /**
     * @return {@link #anonymizerName}
     */
    public String getAnonymizerName() {
        return anonymizerName;
    }
    
    /**
     * @param anonymizerName The Anonymizer name.
     */
    public void setAnonymizerName(String anonymizerName) {
        this.anonymizerName = anonymizerName;
    }
    
    /**
     * @return {@link #anonymizerID}
     */
    public int getAnonymizerID() {
        // Reads 0 until set, so an unset instance cannot be told apart from one whose ID really is
        // 0.
        return anonymizerID;
    }
    
    /**
     * @param anonymizerID The Anonymizer ID.
     */
    public void setAnonymizerID(int anonymizerID) {
        this.anonymizerID = anonymizerID;
    }
}
