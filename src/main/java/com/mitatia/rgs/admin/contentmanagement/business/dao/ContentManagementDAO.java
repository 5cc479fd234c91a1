/*
 * Reads and writes email templates by running named queries through the inherited mNodeBuilder and
 * mBroker, passing parameters as a TreeDataNode and mapping result nodes onto EmailTemplateTO. The
 * three load methods each open their own transaction and close it in a finally block. The two save
 * methods instead join the thread's required transaction, pass doCommit as "N" and leave
 * committing to the caller. Failures reach callers as DAOException; an SQLException from closing a
 * load transaction is also reported through AdminEventUtil before being rethrown.
 */
package com.mitatia.rgs.admin.contentmanagement.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.contentmanagement.business.transferobject.EmailTemplateTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContentManagementDAO extends ACommonDAO {
    /**
     * Declares both the framework DaoException and the application DAOException, so a caller must
     * handle both exception types.
     */
    public ContentManagementDAO() throws DAOException , DaoException {
        super();
    }

    /**
     * This method calls a query to load the list of email templates for the given category.
     * @return
     * @throws DAOException 
     */
    public List templateListForCategory(String tmplCategoryCode) throws DAOException {
        LogFacade.logTrace(this.getClass(), "Inside template List For Category  method", new Object[0]);
        // When the templatesList child has no rows the loop never runs, and the caller gets an
        // empty list rather than null.
        ArrayList emailTemplatesList = new ArrayList();
        TreeDataNode nodeParams = new TreeDataNode();
                
        AbstractTransaction aTx=null;

        try{
			try{
				// The read runs in a transaction opened only for this call, which the finally
				// block closes whether or not the rows map cleanly.
				aTx = mNodeBuilder.startTransaction(mBroker);
				
				nodeParams.addAccessor("tmplCategoryCode", ConstantAccessorFactory.newAccessor(tmplCategoryCode));
				IDataNode node=mNodeBuilder.executeQueryUserTxn("getEmailTemplates",
	                        mBroker, nodeParams, aTx);
				// Each child of templatesList is one template row, and rows are added in the order
				// the map's values() iteration returns them.
				Iterator itr=node.getChildren("templatesList").values().iterator();
				while(itr.hasNext()){
					IDataNode emailTemplateNode =(IDataNode) itr.next();
					EmailTemplateTO emailTemplateTO = new EmailTemplateTO();
					emailTemplateTO.setTemplateId(emailTemplateNode.getInt("template_id"));
					emailTemplateTO.setTemplCategoryCode(emailTemplateNode.getString("tmpl_category_code"));
					emailTemplateTO.setEmailTemplateName(emailTemplateNode.getString("template_Name"));
					emailTemplateTO.setDescription(emailTemplateNode.getString("template_desc"));
					// enabled_ind comes back as an indicator string, and DataFormatter turns it
					// into the boolean the transfer object holds.
					emailTemplateTO.setEnabledInd(
	                         DataFormatter.convertIndStringToBoolean(emailTemplateNode.getString("enabled_ind")));
					emailTemplatesList.add(emailTemplateTO);
				}
			}
			catch(AccessException ae) {
				throw new DAOException(ae);
			}
			catch(DataException de) {
				throw new DAOException(de);
			}
			catch (Exception e) {
				// Catching Exception here also wraps an SQLException thrown while running the
				// query, so the outer SQLException handler only sees failures from aTx.close() in
				// the finally block.
				throw new DAOException(e);
			}
			finally{
				// aTx is still null if startTransaction itself threw, and this guard keeps the
				// finally block from throwing a NullPointerException in that case.
				if (aTx != null) {
					aTx.close();
				}
			} 
		}
		catch (SQLException sqle){
            // A close failure is logged as an admin event before being wrapped, because it happens
            // after the data may already have been read.
            AdminEventUtil.submitError(this.getClass(),
                "Get Email Templates - SQLException \t"
                    + "while closing Abstract transaction");
            throw new DAOException(sqle);
        }
        return emailTemplatesList;

    }

    /**
     * To load email template details
     * @param templateId
     * @return
     * @throws DAOException 
     */
    public EmailTemplateTO loadEmailTemplate(int templateId) throws DAOException {
        LogFacade.logTrace(this.getClass(), "Inside loadEmailTemplate method", new Object[0]);
        // The transfer object is built before the query runs; if any step fails, the exception
        // propagates and the partly filled object is dropped.
        EmailTemplateTO emailTemplateTO = new EmailTemplateTO();
        AbstractTransaction aTx=null;
        try{
            try{
                aTx = mNodeBuilder.startTransaction(mBroker);
                TreeDataNode queryparams= new TreeDataNode();
                queryparams.addAccessor("templateId", ConstantAccessorFactory.newAccessor(templateId));
                // This query returns a single node whose fields are read directly by camelCase
                // names, unlike the per-row children and column names used by the list query.
                IDataNode templateNode=mNodeBuilder.executeQueryUserTxn("getTemplateDetails", mBroker, queryparams, aTx);
                emailTemplateTO.setTemplCategoryCode(templateNode.getString("templateCategoryCode"));
                emailTemplateTO.setEmailTemplateName(templateNode.getString("templateName"));
                emailTemplateTO.setDescription(templateNode.getString("templateDesc"));
                emailTemplateTO.setFromAddress(templateNode.getString("fromAddress"));
                emailTemplateTO.setSubject(templateNode.getString("emailSubject"));
                // The body is read with getClob rather than getString, so it can hold long
                // template text.
                emailTemplateTO.setEmailBody(templateNode.getClob("emailBody"));
                
			}
			catch(AccessException ae) {
				throw new DAOException(ae);
			}
			catch(DataException de) {
				throw new DAOException(de);
			}
			catch (Exception e) {
				throw new DAOException(e);
			}
			finally{
				if (aTx != null) {
					aTx.close();
				}
			} 
		}
		catch (SQLException sqle){
        AdminEventUtil.submitError(this.getClass(),
                "Get template details - SQLException \t"
                    + "while closing Abstract transaction");
        throw new DAOException(sqle);
    }
     return emailTemplateTO;
    }

    
    /**
	 * To load email template details
	 * @param templateId
	 * @return
	 * @throws DAOException
	 */
	public EmailTemplateTO loadSkinEmailTemplate(int templateId, String skinCode) throws DAOException {
		// Works like loadEmailTemplate but runs a skin-specific query, binding the skin code and
		// the acting user as well as the template id, and also reads the BCC address.
		LogFacade.logTrace(this.getClass(), "Inside loadSkinEmailTemplate method", new Object[0]);
		EmailTemplateTO emailTemplateTO = new EmailTemplateTO();
		AbstractTransaction aTx=null;
		try{
			try{
				aTx = mNodeBuilder.startTransaction(mBroker);
				TreeDataNode queryparams= new TreeDataNode();
				queryparams.addAccessor("templateId", ConstantAccessorFactory.newAccessor(templateId));
				queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
				// The acting user comes from UserID.id() at call time, not from any transfer
				// object, so the query sees whoever is running the request.
				queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
				IDataNode templateNode=mNodeBuilder.executeQueryUserTxn("getSkinTemplateDetails", mBroker, queryparams, aTx);
				emailTemplateTO.setTemplCategoryCode(templateNode.getString("templateCategoryCode"));
				emailTemplateTO.setEmailTemplateName(templateNode.getString("templateName"));
				emailTemplateTO.setDescription(templateNode.getString("templateDesc"));
				emailTemplateTO.setFromAddress(templateNode.getString("fromAddress"));
				emailTemplateTO.setSubject(templateNode.getString("emailSubject"));
				emailTemplateTO.setEmailBody(templateNode.getClob("emailBody"));
				// As with the body, the BCC address is read with getClob.
				emailTemplateTO.setBccAddress(templateNode.getClob("bccAddress"));
			}
			catch(AccessException ae) {
				throw new DAOException(ae);
			}
			catch(DataException de) {
				throw new DAOException(de);
			}
			catch (Exception e) {
				throw new DAOException(e);
			}
			finally{
				if (aTx != null) {
					aTx.close();
				}
			}
		}
		catch (SQLException sqle){
			AdminEventUtil.submitError(
					this.getClass(), "Get template details - "
							+ "SQLException \twhile closing Abstract transaction");
			throw new DAOException(sqle);
		}

		return emailTemplateTO;
	}

    
    /**
     * To save/update a given email template.
     * @param wrappedEmailTemplateTO
     * @throws DAOException 
     */
    public boolean saveEmailTemplate(EmailTemplateTO wrappedEmailTemplateTO) throws DAOException {
        // The only return is true, so a failed save never shows up as false; it is reported only
        // by a DAOException.
        LogFacade.logTrace(this.getClass(), "Inside saveEmailTemplate method", new Object[0]);
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx=null;
        
		try{
			
			// Joins or starts the required transaction and uses it as aTx. This method does not
			// commit it; the finally block ends its part.
			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();
			
			// doCommit is set to "N" to match the joined transaction, so nothing is committed
			// here.
			queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			queryParams.addAccessor("templateId", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getTemplateId())); 
			queryParams.addAccessor("templateCategoryCode", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getTemplCategoryCode())); 
			queryParams.addAccessor("templateName", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getEmailTemplateName())); 
			queryParams.addAccessor("templateDesc", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getDescription())); 
			queryParams.addAccessor("fromAddress", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getFromAddress())); 
			queryParams.addAccessor("emailSubject", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getSubject())); 
			queryParams.addAccessor("emailBody", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getEmailBody())); 
			queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(wrappedEmailTemplateTO.getUserId())); 
			
			mNodeBuilder.executeQueryUserTxn("saveEmailTemplate", mBroker, queryParams,  aTx);
			
			return true;
		}
		catch(AccessException ae) {
			throw new DAOException(ae);
		}
		catch(DataException de) {
			throw new DAOException(de);
		}
		catch (Exception e) {
			throw new DAOException(e);
		}
		finally {
			// ends this part of the caller's transaction, which the caller commits or rolls back
			try {
				// The framework's DaoException from closeTransaction is rewrapped so that callers
				// only see the application DAOException.
				AbstractTransaction.closeTransaction();
			} catch (DaoException de) {
				throw new DAOException(de);
			}
		}
    }

    /**
     * To save/update email templates status
     * @param unwrappedEmailTemplates
     * @throws DAOException 
     */
    public boolean saveEmailTemplatesStatus(ArrayList unwrappedEmailTemplates) throws DAOException {
        // Builds one batch of status changes and sends it in a single query that joins the
        // caller's transaction.
        LogFacade.logTrace(this.getClass(), "Inside saveEmailTemplatesStatus method", new Object[0]);
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx=null;
        
        
		try{
			
			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();
			
			queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			// For each template in list order, one templateId accessor goes into templateIdNode
			// and one enabledInd accessor goes into enabledIdNode, so the two children are filled
			// in step.
			TreeDataNode templateIdNode = new TreeDataNode();
			TreeDataNode enabledIdNode = new TreeDataNode();
			Iterator itr=unwrappedEmailTemplates.iterator();
			// userId keeps the first template userId that is not -1. For example, users -1, 7 and
			// 9 give 7. An empty list, or one where every user is -1, sends -1.
			int userId = -1;
			while(itr.hasNext()){
				// Any element that is not an EmailTemplateTO causes a ClassCastException, which
				// the catch of Exception below wraps in a DAOException.
				EmailTemplateTO template=(EmailTemplateTO)itr.next();
				templateIdNode.addAccessor("templateId",ConstantAccessorFactory.newAccessor(template.getTemplateId()));
				enabledIdNode.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(template.getEnabledInd())));
				if (userId == -1) {
				    userId = template.getUserId();
				} // if
			}
			queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(userId));
			queryParams.addChild("templateIdList", templateIdNode);
			queryParams.addChild("enabledIndList", enabledIdNode);
			// An empty list still runs the query, with empty id and indicator children and userId
			// -1.
			mNodeBuilder.executeQueryUserTxn("saveEmailTemplatesStatus", mBroker, queryParams, aTx);
			
			return true;
		}
		catch(AccessException ae) {
			throw new DAOException(ae);
		}
		catch(DataException de) {
			throw new DAOException(de);
		}
		catch (Exception e) {
			throw new DAOException(e);
		}
		finally {
			// ends this part of the caller's transaction, which the caller commits or rolls back
			try {
				AbstractTransaction.closeTransaction();
			} catch (DaoException de) {
				throw new DAOException(de);
			}
		}
    }
}
