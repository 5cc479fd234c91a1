/*
 * Builds a notification mail for an event from a stored template. Subclasses name the template,
 * give the skin code and supply placeholder values. createMail(AEvent) loads the template through
 * the DAO first, then asks for parameters, adds the system-setting map and passes both to the
 * private createMail, which sets the addresses and expanded subject. An invalid or disabled
 * template yields a null message, while other data-access failures become internal event errors.
 */
package com.mitatia.rgs.util.event.handler;

import com.talrolin.rgs.util.setting.SystemSettingUtil;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.event.mail.AbstractMailEventHandler;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.mail.message.GenericMailMessage;
import com.mitatia.framework.util.mail.message.ModularMailMessage;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.SQLErrorEnum;
import com.mitatia.rgs.util.event.dao.MailTemplateDAO;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractTemplateMailEventHandler extends AbstractMailEventHandler {
    /**
     * This key and the next one name the Config section and entry that hold the environment name
     * appended to each subject.
     */
    public static final String kEnvironmentKey = "environment";
    public static final String kNameKey = "name";

    @Override
    public GenericMailMessage createMail(AEvent event) throws InternalEventException {
        MailTemplate template = getMailTemplate(event);
        // A null template means the lookup hit the invalid-or-disabled error code, so no message
        // is built for this event.
        if(null == template) {
            return null;
        }
        Map<String, String> map = SystemSettingUtil.sendMailGetSystemPhoneMailParam();
        Map<String, String> params = getMailParams(event);
        GenericMailMessage message = null;
        // When the subclass returns no parameter map, no message is built and null is returned.
        if(params != null) {
            // System-setting values are put after the subclass values, so on a key both define,
            // the system-setting value is the one kept.
            params.putAll(map);
            message = createMail(params, template);
        }

        return message;
    }

    private MailTemplate getMailTemplate(AEvent event) throws InternalEventException {
        MailTemplate template = new MailTemplate();
        String templateName = getMailTemplateName(event);
        String skinCd = getSkinCode(event);
        try {
            MailTemplateDAO mailDao = new MailTemplateDAO();
            // The lookup uses the template name, the skin code and the current user id; a DAO
            // failure here goes to the error-code check below.
            Map<String ,Object> iDataNode = mailDao.getMailTemplate(templateName, skinCd, UserID.id());
            template.setFromAddress((String) iDataNode.get("from")); 
					String subject = ((String)iDataNode.get("subject"));
					String environmentName = null;
					try {
						environmentName = Config.getSectionNode(kEnvironmentKey).getString(kNameKey);
					} catch (DataException e) {
						LogFacade.logErrorExplicit(this.getClass(), "Envirnment name not found");
						throw new RuntimeException(e);
					}
					// Example: a stored subject "Jackpot Win" in an environment named "PROD"
					// becomes "Jackpot Win: PROD"; if the environment name can't be read, an
					// unchecked exception ends the call.
					subject = subject + ": " + environmentName;
            template.setSubject(subject);
            template.setBody((String) iDataNode.get("body"));
						StringBuffer toBuffer = new StringBuffer();
						// The "to" entry is a list whose first element is a String array; each
						// address is followed by a comma, so {"a", "b"} gives "a,b," and an empty
						// list gives "".
						List toList = (List) iDataNode.get("to");
						Iterator itToList = toList.iterator();
						if (itToList.hasNext()) {
								for (String to : (String[]) itToList.next()) {
										toBuffer.append(to).append(",");
								}
						}

						template.setToAddress(toBuffer.toString());
            // The cc and bcc lists below are joined the same way as the to list: first array,
            // trailing comma after each entry.
            StringBuffer ccBuffer = new StringBuffer();
            List ccList = (List) iDataNode.get("cc");
            Iterator itccList = ccList.iterator();
            if (itccList.hasNext()) {
            	for (String cc:(String [])itccList.next()) { 
            		ccBuffer.append(cc).append(",");
            	}
            }
            template.setCCAddress(ccBuffer.toString());
            StringBuffer bccBuffer = new StringBuffer();
            List bccList = (List) iDataNode.get("bcc");
            Iterator itbccList = bccList.iterator();
            if (itbccList.hasNext()) {
            	for (String bcc:(String []) itbccList.next()) {
            		bccBuffer.append(bcc).append(",");
            	}
            }
            template.setBccAddress(bccBuffer.toString());
            return template;
        } catch (DaoException e) {
        	// The DAO error code is compared as text with the invalid-or-disabled template code;
        	// that case logs a warning and returns null, and any other code is rethrown wrapped.
        	if(SQLErrorEnum.EMAILTEMPLATE20555.getCode().equals(Integer.toString(RGSUtil.getErrorCode(e)))) {
        		LogFacade.logWarning(this.getClass(), "The specified email template <%s> is invalid or disabled", templateName);
        		return null;
        	} else {
        		throw new InternalEventException(e);
        	}
        }    
    }
    
    /**
     * The body and the parameter map go into the message together; the second constructor argument
     * is passed as null.
     */
    private GenericMailMessage createMail(Map<String, String> params, MailTemplate template) {
        ModularMailMessage message = new ModularMailMessage(
                template.getBody(),
                null,
                params);
        message.setTo(template.getToAddress());
        message.setCc(template.getCCAddress());
        message.setBcc(template.getBccAddress());
        message.setFrom(template.getFromAddress());
        
        // The subject is expanded against the same params, with "__" given as both delimiters, and
        // the result is also written back onto the template.
        String subject = ModularMailMessage.expand(template.getSubject(), params, "__", "__");
        template.setSubject(subject);
        
        message.setSubject(subject);
        return message;
    }
    
    /**
     * Subclass hooks: the name and skin code feed the template lookup, and the parameter map fills
     * the placeholders; returning null from getMailParams suppresses the message.
     */
    public abstract String getMailTemplateName(AEvent event) throws InternalEventException;
    public abstract String getSkinCode(AEvent event) throws InternalEventException;
    public abstract Map<String,String> getMailParams(AEvent event) throws InternalEventException;
}
