/*
 * Builds the data for an outgoing mail from a stored template. getMailTemplate first loads the
 * template row by name. It then uses the row's ID and sendToTypeFlg, with the upper-cased skin
 * code and the acting user ID, to load CC and BCC address rows. It returns one map with the
 * template ID, sender, subject, body and the TO, CC and BCC addresses. The string constants serve
 * both as declared return names and as keys of the result map.
 */
package com.mitatia.rgs.util.event.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MailTemplateDAO extends ACommonDAO {

    public static final String TEMPLATE_ID = "templateId";
    public static final String FROM = "from";
    public static final String SUBJECT = "subject";
    public static final String BODY = "body";
    public static final String TO = "to";
    public static final String CC = "cc";
    public static final String BCC = "bcc";
    /**
     * Seeds the TO, CC and BCC lists in getMailTemplate, so each of the three always holds at
     * least this address.
     */
    public static final String DUMMY_EMAIL_ADDRESS = "do-not-reply@mailer.example";

    /**
     * This class' constructor.
     *
     * @throws DaoException
     */
    public MailTemplateDAO() throws DaoException {
        super();
    }
    
    @Statement(name = "getMailTemplateByName", returnParams = {TEMPLATE_ID, FROM, SUBJECT, BODY, "sendToTypeFlg"})
    public Map<String, Object> getMailTemplateByName (final @StatementParam("templateName") String templateName)
                                   throws DaoException {
        
        List<Map<String, Object>> result = super.doExecute(new Object[] { templateName });
        // The raw rows pass through checkQueryResult with TEMPLATE_ID before the first row is
        // taken.
        result = super.checkQueryResult(result, TEMPLATE_ID);
        return result.get(0);
    }

    @Statement(name = "getMailCCAddrList", returnParams = {TEMPLATE_ID, CC, BCC})
    public List<Map<String, Object>> getMailCCAddrList(final @StatementParam("templateId") int templateId,
                                                       final @StatementParam("sendToTypeFlg") String sendToTypeFlg,
                                                       final @StatementParam("skinCode") String skinCode,
                                                       final @StatementParam("actionUserId") int actionUserId)
                                                                                                throws DaoException {
        
        // Returns every matching row, and each row is read for its CC and BCC entries; the array
        // order matches the four declared parameters.
        return super.doExecute(new Object[] {templateId, sendToTypeFlg, skinCode, actionUserId });
    }

    public Map<String, Object> getMailTemplate (final String templateName, final String skinCode, final int actionUserId)
                                                                                        throws DaoException {
        
        final Map<String, Object> result = new HashMap<>();

        final Map<String, Object> mailTemplateRecord = getMailTemplateByName(templateName);
        
        // A null or empty template row becomes a DaoException built from ERR_20555, with the
        // template name as its argument.
        if (null == mailTemplateRecord || mailTemplateRecord.size() == 0) {
            throw new DaoException(DAOExceptionEnum.ERR_20555.buildSQLException(new Object[] { templateName }));
        }
        
        // The cast unboxes into an int, so a null template ID throws NullPointerException here.
        // The other values may be null and are copied into the result as they are.
        final int templateId = (Integer) mailTemplateRecord.get(TEMPLATE_ID);
        final String from = (String) mailTemplateRecord.get(FROM);
        final String subject = (String) mailTemplateRecord.get(SUBJECT);
        final String body = (String) mailTemplateRecord.get(BODY);
        final String sendToTypeFlg = (String) mailTemplateRecord.get("sendToTypeFlg");
        // The CC query receives the upper-cased skin code, not the caller's value.
        final String upperCaseSkinCode = StringUtils.upperCase(skinCode);

        final List<Map<String, Object>> ccAddressRecords = getMailCCAddrList(templateId, sendToTypeFlg, upperCaseSkinCode,
                                                                             actionUserId);

        // TO gets only DUMMY_EMAIL_ADDRESS, while CC and BCC start with it and then grow from the
        // query rows.
        final ArrayList<String> toAddrArray = new ArrayList<>();
        toAddrArray.add(DUMMY_EMAIL_ADDRESS);
        final ArrayList<String> ccAddrArray = new ArrayList<>();
        ccAddrArray.add(DUMMY_EMAIL_ADDRESS);
        final ArrayList<String> bccAddrArray = new ArrayList<>();
        bccAddrArray.add(DUMMY_EMAIL_ADDRESS);

        // Null or empty rows are skipped, and so are blank values. Duplicates are kept, and each
        // row adds at most one CC and one BCC entry. For example, rows {cc=a, bcc=blank} and
        // {cc=c, bcc=d} give CC [DUMMY_EMAIL_ADDRESS, a, c] and BCC [DUMMY_EMAIL_ADDRESS, d].
        if (ccAddressRecords != null && ccAddressRecords.size() > 0) {

            for (final Map<String, Object> ccAddressRecord : ccAddressRecords) {

                if (ccAddressRecord != null && ccAddressRecord.size() > 0) {

                    final String ccAddress = (String) ccAddressRecord.get(CC);
                    final String bccAddress = (String) ccAddressRecord.get(BCC);
                    
                    if (StringUtils.isNotBlank(ccAddress)) {
                        ccAddrArray.add(ccAddress);
                    }

                    if (StringUtils.isNotBlank(bccAddress)) {
                        bccAddrArray.add(bccAddress);
                    }
                }
            }
        }

        // A zero-length array passed to toArray only fixes the element type; toArray allocates a
        // String array of the right size.
        final String[] stringArrayType = new String[0];

        // Each of TO, CC and BCC is stored as a list holding exactly one String array, not as a
        // flat list of addresses.
        final ArrayList<String[]> toAddrList = new ArrayList<>();
        toAddrList.add(toAddrArray.toArray(stringArrayType));

        final ArrayList<String[]> ccAddrList = new ArrayList<>();
        ccAddrList.add(ccAddrArray.toArray(stringArrayType));

        final ArrayList<String[]> bccAddrList = new ArrayList<>();
        bccAddrList.add(bccAddrArray.toArray(stringArrayType));

        // The result holds seven keys; sendToTypeFlg is used only for the CC query and is not
        // copied in.
        result.put(TEMPLATE_ID, templateId);
        result.put(FROM, from);
        result.put(SUBJECT, subject);
        result.put(BODY, body);
        result.put(TO, toAddrList);
        result.put(CC, ccAddrList);
        result.put(BCC, bccAddrList);

        return result;
    }

}
