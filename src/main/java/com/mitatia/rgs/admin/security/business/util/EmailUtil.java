/*
 * Sends a password email to a user. sendMail chooses a template name, loads that template, and
 * appends the configured environment name to its subject through updateSubject. It then fills the
 * body from the system phone and mail parameters plus the user's password and names, and posts the
 * message to the user's address. A singleton instance exists, but both methods are static.
 */
package com.mitatia.rgs.admin.security.business.util;

import com.talrolin.rgs.util.setting.SystemSettingUtil;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.SendMailException;
import com.mitatia.framework.util.mail.PostOffice;
import com.mitatia.framework.util.mail.message.ModularMailMessage;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.event.dao.MailTemplateDAO;

import java.util.Map;

public class EmailUtil {

    private static EmailUtil ourInstance = new EmailUtil();

    public static final String kEnvironmentKey = "environment";
    public static final String kNameKey = "name";

    public static EmailUtil getInstance() {
        return ourInstance;
    }

    private EmailUtil() {
    }

    public static void sendMail(UserInformationTO userInfo) throws DaoException, SendMailException {
        // fall back to the temporary password template when none is set
        String emailTemplateName = userInfo.getEmailTemplateName();
        // A null template name falls back to the temporary-password reset template; an empty name
        // is kept as is.
        if (userInfo.getEmailTemplateName() == null)
        	emailTemplateName = "RGS: RESET PASSWORD - TEMPORARY PASSWORD";
        MailTemplateDAO mailDao = new MailTemplateDAO();

        // retrieve the template from the database
        Map<String, Object> mailTemplate = null;
        try {
            mailTemplate = mailDao.getMailTemplate(emailTemplateName, null, UserID.id());
        }
        catch (DaoException e)
        {
            LogFacade.logError(EmailUtil.class
                    , "Unable to get email template " + emailTemplateName, e);
            // Logged with the template name, then rethrown unchanged, so no mail is built or sent.
            throw e;
        }

        String fromAddress = (String)mailTemplate.get( "from" );
		String subject = (String)mailTemplate.get( "subject" );
		// Given template subject "Reset" and environment name "prod", the subject becomes "Reset:
		// prod".
		subject = updateSubject( subject );
		String body = (String)mailTemplate.get( "body" );

        //retrieve the phone and mail attribute values (if they exist)
       Map<String, String> params = SystemSettingUtil.sendMailGetSystemPhoneMailParam();
       // Added to the map returned by SystemSettingUtil, so they replace any entries with the same
       // keys.
       params.put("TEMPORARYPASSWORD",userInfo.getPassword());
       params.put("FIRSTNAME",userInfo.getFirstName());
       params.put("LASTNAME",userInfo.getLastName());

       ModularMailMessage message = new ModularMailMessage(body,null,params);
       message.setTo(userInfo.getEmail());
       message.setFrom(fromAddress);
       message.setSubject(subject);
       PostOffice.send( message, true );
    }//end public static void sendMail()

    public static String updateSubject(String subject)
	{
    	String environmentName = null;
		try
		{
			environmentName = Config.getSectionNode(kEnvironmentKey).getString(kNameKey);
		}
		catch (DataException e)
		{
			LogFacade.logErrorExplicit(EmailUtil.class, "Envirnment name not found");
			// A missing environment section or name is logged and turned into an unchecked
			// exception, so sendMail fails before anything is sent.
			throw new RuntimeException(e);
		}
		return subject+": "+environmentName;
	}//end public static String updateSubject(String subject)


}//end public class EmailUtil
