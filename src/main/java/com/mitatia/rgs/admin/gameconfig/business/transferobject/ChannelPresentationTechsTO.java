/*
 * Serializable bean describing one technology option under a channel and presentation, with plain
 * accessors and no validation. ChannelPresentationsTO holds a list of these and reads
 * techIntegrationType, techCode and techLabel when it picks or sorts technologies.
 */
package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import java.io.Serializable;

/**
 * Used to hold details of the available Channel/Presentation/Technology. The transfer object has
 * the instance fields - techCode, techLabel, enabledInd into Model
 * 
 */
public class ChannelPresentationTechsTO implements Serializable {
   private String techCode;
   /**
    * Boxed, so it can be null as well as true or false.
    */
   private Boolean enabledInd;
   private String channelLabel;
   private String presentationLabel;
   /**
    * The owner's sortTechnologies calls compareTo on this value, so it must be non-null before
    * that sort.
    */
   private String techLabel;
   /**
    * A non-null value lets the owner's available-technology filter pick this entry when there are
    * several.
    */
   private String techIntegrationType;

   public String getTechCode() {
      return techCode;
   }

   public void setTechCode(String techCode) {
      this.techCode = techCode;
   }

   public Boolean getEnabledInd() {
      return enabledInd;
   }

   public void setEnabledInd(Boolean enabledInd) {
      this.enabledInd = enabledInd;
   }

   public String getChannelLabel() {
      return channelLabel;
   }

   public void setChannelLabel(String channelLabel) {
      this.channelLabel = channelLabel;
   }

   public String getPresentationLabel() {
      return presentationLabel;
   }

   public void setPresentationLabel(String presentationLabel) {
      this.presentationLabel = presentationLabel;
   }

   public String getTechLabel() {
      return techLabel;
   }

   public void setTechLabel(String techLabel) {
      this.techLabel = techLabel;
   }

   public String getTechIntegrationType() {
      return techIntegrationType;
   }

   public void setTechIntegrationType(String techIntegrationType) {
      this.techIntegrationType = techIntegrationType;
   }
}
