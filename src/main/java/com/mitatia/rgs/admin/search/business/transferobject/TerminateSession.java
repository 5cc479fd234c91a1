/*
 * Carries the inputs for a terminate-session request: a skin code, a unique id and the channel,
 * presentation and technology codes. It has plain accessors and a toString for logging.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;

/**
 * Terminate Session input type
 * 
 */
public class TerminateSession extends BaseTO
{
   private String skinCode;

   private String uniqueID;

   private String channelCode;

   private String presentationCode;

   private String technologyCode;

   public String getSkinCode()
   {
      return skinCode;
   }

   public void setSkinCode(String skinCode)
   {
      this.skinCode = skinCode;
   }

   public String getUniqueID()
   {
      return uniqueID;
   }

   public void setUniqueID(String uniqueID)
   {
      this.uniqueID = uniqueID;
   }

   public String getChannelCode()
   {
      return channelCode;
   }

   public void setChannelCode(String channelCode)
   {
      this.channelCode = channelCode;
   }

   public String getPresentationCode()
   {
      return presentationCode;
   }

   public void setPresentationCode(String presentationCode)
   {
      this.presentationCode = presentationCode;
   }

   public String getTechnologyCode()
   {
      return technologyCode;
   }

   public void setTechnologyCode(String technologyCode)
   {
      this.technologyCode = technologyCode;
   }

   @Override
   public String toString()
   {
      // Fields are written in a fixed order, with channelCode first rather than in the order they
      // are declared. Each value is wrapped in single quotes, and an unset field prints as 'null'.
      // For example, with only skinCode "ab" set the result is
      // TerminateSession{channelCode='null', skinCode='ab', uniqueID='null',
      // presentationCode='null', technologyCode='null'} followed by a trailing space.
      return new StringBuilder()
         .append("TerminateSession{channelCode='").append(channelCode)
            .append('\'')
         .append(", skinCode='").append(skinCode)
            .append('\'')
         .append(", uniqueID='").append(uniqueID)
            .append('\'')
         .append(", presentationCode='").append(presentationCode)
            .append('\'')
         .append(", technologyCode='").append(technologyCode)
            .append('\'')
         .append("} ")
         .toString();
   }
}
