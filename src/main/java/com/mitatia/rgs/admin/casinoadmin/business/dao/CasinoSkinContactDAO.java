/*
 * Contact and notification-settings persistence for casino skins, built on the inherited node
 * builder and broker, which run named queries from TreeDataNode parameter trees. Each public
 * method starts or joins a required transaction and passes it to executeQueryUserTxn. Most of them
 * end with CasinoAdminOperatorDAO.endTransactionPart() in a finally block, so it runs whether the
 * query succeeds or throws. Write queries carry doCommit set to N. Reads turn the returned child
 * nodes into CasinoSkinContactTO or NotificationTO objects, and every failure reaches callers as a
 * DAOException.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.NotificationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * CasinoSkinContactDAO
 * @stereotype DAO
 *
 */
public class CasinoSkinContactDAO extends ACommonDAO {

	/**
	 * Declared to throw DaoException only because the ACommonDAO constructor it delegates to can
	 * throw it; no other setup happens here.
	 */
	public CasinoSkinContactDAO() throws DaoException {
        super ( );

	} //end constructor
	

    /**
     * CasinoSkinContactDAO - saveContacts
	 * 
	 * @param  contactList
	 * @return boolean
	 * @throws DAOException
     */
    public boolean saveContacts ( List<CasinoSkinContactTO> contactList )
    throws DAOException {
        // Kept outside the try so the transaction obtained below can be handed to every
        // saveContact call in the loop.
        AbstractTransaction aTx = null;
    try {
        AbstractTransaction.startRequiredTransaction ( );
        aTx = AbstractTransaction.getAbstractTransaction ( );
		
        // Every contact is written through the same aTx, so the whole list shares one transaction;
        // an empty list runs no query but still returns true.
        for (CasinoSkinContactTO casinoSkinContactTO : contactList) {
            saveContact (casinoSkinContactTO, aTx);
        }
        return true;
    } //end of try-catch
    catch ( DaoException e ) {
        // Framework DaoExceptions are rewrapped so callers only have to handle the common
        // DAOException type.
        throw new DAOException(e);
    } //end of DaoException
    finally {
        // Runs after success and after failure alike, closing the part of the transaction opened
        // above.
        CasinoAdminOperatorDAO.endTransactionPart();
    }
	}     //end saveContacts

	/**
    * CasinoSkinContactDAO - saveContacts
	* 
	* @param  casinoSkinContactTO
	* @return boolean
	* @throws DAOException
    */
   public boolean saveContacts ( CasinoSkinContactTO casinoSkinContactTO )
   throws DAOException {
       AbstractTransaction aTx = null;
   try {
       AbstractTransaction.startRequiredTransaction ( );
       aTx = AbstractTransaction.getAbstractTransaction ( );
	  	
       // Single-contact variant: the same write path as the list overload, with exactly one
       // saveContact call inside its own transaction.
       saveContact (casinoSkinContactTO, aTx);

       return true;
   } //end of try-catch
   catch ( DaoException e ) {
       throw new DAOException(e);
   } //end of DaoException
   finally {
       CasinoAdminOperatorDAO.endTransactionPart();
   }
	}
	
	/**
	 * @param casinoSkinContactTO
	 * @param aTx
	 * @throws DAOException
	 */
	private void saveContact(CasinoSkinContactTO casinoSkinContactTO, AbstractTransaction aTx) throws DAOException {
	    // Builds the parameter tree for the saveCasinoSkinContact query and runs it in the
	    // caller's transaction. There is no finally here, so the caller ends the transaction part.
	    TreeDataNode queryParams = new TreeDataNode();
    
        try {
	        queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
	        queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(casinoSkinContactTO.getUserId()));
	        queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(casinoSkinContactTO.getSkinCode()));
	        // A person id of 0 means no stored person yet and is sent as null; for example
	        // getPersonId() 0 gives personId null, while 42 gives 42.
	        if(casinoSkinContactTO.getPersonId() != 0 ){
                queryParams.addAccessor("personId", ConstantAccessorFactory.newAccessor(casinoSkinContactTO.getPersonId()));
	        }
	        else{
	            Integer personId = null;
	            queryParams.addAccessor ( "personId", ConstantAccessorFactory.newAccessor(personId) );
	        }
	        // Spaces are stripped from names, phone numbers and email before saving, but jobTitle
	        // below is passed unchanged.
	        queryParams.addAccessor("firstName", ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getFirstName())));
	        queryParams.addAccessor("lastName", ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getLastName())));
	        queryParams.addAccessor("workPhoneNbr", ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getWorkPhoneNumber())));
	        queryParams.addAccessor("mobilePhoneNbr", ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getMobilePhoneNumber())));
	        queryParams.addAccessor("eMail", ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getEmail())));
	        queryParams.addAccessor("jobTitle", ConstantAccessorFactory.newAccessor(casinoSkinContactTO.getJobTitle()));
	        // Each true flag adds one "notification" entry under the same name, in the order SYSN,
	        // JACN, OPRN. With the system and operator flags set, the list holds SYSN then OPRN;
	        // with no flags set, an empty child is still attached.
	        TreeDataNode listNode = new TreeDataNode();
	        if(casinoSkinContactTO.getSystemNotification()){
	            listNode.addAccessor("notification", ConstantAccessorFactory.newAccessor("SYSN"));
	        }
	        if(casinoSkinContactTO.getJackpotNotification()){
	            listNode.addAccessor("notification", ConstantAccessorFactory.newAccessor("JACN"));
	        }
	        if(casinoSkinContactTO.getOperatorJackpotNotification()){
	            listNode.addAccessor("notification", ConstantAccessorFactory.newAccessor("OPRN"));
	        }
	        queryParams.addChild("notificationList", listNode);
	        // Runs with the caller's aTx instead of starting a transaction of its own, which lets
	        // saveContacts batch several contacts together.
	        mNodeBuilder.executeQueryUserTxn("saveCasinoSkinContact", mBroker, queryParams, aTx);
	    }
		catch (AccessException ae)
        {
                throw new DAOException ( ae );
        }
        catch (DataException de)
        {
                throw new DAOException ( de );
        }
		catch (Exception e)
        {
                // The generic catch comes after the two specific ones, so any other runtime
                // failure while building or running the query is also wrapped as DAOException.
                throw new DAOException ( e );
        }
	}
	
	 /**
     * CasinoSkinContactDAO - saveSharedContact
     * 
     * @param  casinoSkinContactTO
     * @throws DAOException
     */
    public void saveSharedContact ( CasinoSkinContactTO casinoSkinContactTO ) throws DAOException 
    {
        // Saves contact details without a skin code or notification list, using the
        // saveSharedContact query, and opens and ends its own transaction part.
        TreeDataNode queryParams = new TreeDataNode();
        AbstractTransaction aTx = null;
       
        try {
        	AbstractTransaction.startRequiredTransaction ( );
    		aTx = AbstractTransaction.getAbstractTransaction ( );
    		
    		queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
    		queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(casinoSkinContactTO.getUserId()));
    		// Same 0-to-null mapping for personId as in saveContact.
    		if(casinoSkinContactTO.getPersonId() != 0 ){
                queryParams.addAccessor("personId", ConstantAccessorFactory.newAccessor(casinoSkinContactTO.getPersonId()));
    		}
	        else{
	            Integer personId = null;
	            queryParams.addAccessor ( "personId", ConstantAccessorFactory.newAccessor(personId) );
	        }
            // Spaces are removed from the same five fields as in saveContact; jobTitle is again
            // left as given.
            queryParams.addAccessor("firstName",ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getFirstName())));
            queryParams.addAccessor("lastName",ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getLastName())));
            queryParams.addAccessor("workPhoneNbr",ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getWorkPhoneNumber())));
            queryParams.addAccessor("mobilePhoneNbr",ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getMobilePhoneNumber())));
            queryParams.addAccessor("eMail",ConstantAccessorFactory.newAccessor(DataFormatter.removeAllSpaces(casinoSkinContactTO.getEmail())));
            queryParams.addAccessor("jobTitle", ConstantAccessorFactory.newAccessor(casinoSkinContactTO.getJobTitle()));
        	mNodeBuilder.executeQueryUserTxn("saveSharedContact", mBroker, queryParams, aTx);
        }
        catch (AccessException ae)
        {
                throw new DAOException ( ae );
        }
        catch (DataException de)
        {
                throw new DAOException ( de );
        }
		catch (Exception e)
        {
                throw new DAOException ( e );
        }
        finally
        {
                CasinoAdminOperatorDAO.endTransactionPart();
        }
    }
    /**
     * CasinoSkinContactDAO - getCasinoSkinContactsList
     * 
     * @param  skinCode
     * @return ArrayList
     * @throws DAOException
     */

    public ArrayList getCasinoSkinContactsList ( String skinCode ) throws DAOException 
    {
		// Loads every contact for one skin. Each child node of the query result becomes one
		// CasinoSkinContactTO, in the order the children map returns them.
		TreeDataNode queryParams = new TreeDataNode();
        String personId = null;
        ArrayList skinContactArray = new ArrayList();
        AbstractTransaction aTx = null;
       
        try {
        	AbstractTransaction.startRequiredTransaction ( );
    		aTx = AbstractTransaction.getAbstractTransaction ( );
        	queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            //Person Id is passed as null to the database
            queryParams.addAccessor("personId", ConstantAccessorFactory.newAccessor(personId));
            // The acting user comes from UserID.id() rather than from a parameter.
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
        	IDataNode node = mNodeBuilder.executeQueryUserTxn("getCasinoSkinContactList", mBroker, queryParams, aTx);
        	
            //Retrieve my child list
            CasinoSkinContactTO casinoSkinContactTO = null;
            
            // Every child of the result node is treated as a contact row, so a result with no
            // children yields an empty list rather than null.
            Iterator iterator = node.getChildren().values().iterator();
	        while( iterator.hasNext() )
	        {
	        	IDataNode results = (IDataNode) iterator.next();
	        	// skinCode is passed in because makeSkinContact stamps the requested code on each
	        	// contact instead of reading it from the row.
	        	casinoSkinContactTO = makeSkinContact (skinCode, results);
	            skinContactArray.add(casinoSkinContactTO);
	        }
        }
        catch (AccessException ae)
        {
                throw new DAOException ( ae );
        }
        catch (DataException de)
        {
                throw new DAOException ( de );
        }
		catch (Exception e)
        {
                throw new DAOException ( e );
        }
        finally
        {
                CasinoAdminOperatorDAO.endTransactionPart();
        }
        // Returned only after the finally block has ended the transaction part; an exception skips
        // this return.
        return skinContactArray;
    }     //end getCasinoSkinContactsList
    
    /**
     * casinoSkinContactTO - makeSkinContact
     * Makes casinoSkinContactTO from the given IDataNode and skinCode.
     * 
     * @param skinCode
     * @param results
     * @return
     * @throws DataException
     */
    private CasinoSkinContactTO makeSkinContact ( String skinCode, IDataNode results )
    throws DataException
    {
    	// Result column names differ from the save parameters: email instead of eMail, and perId
    	// instead of personId.
    	CasinoSkinContactTO casinoSkinContactTO = new CasinoSkinContactTO();
    	casinoSkinContactTO.setFirstName(results.getString("firstName"));
    	casinoSkinContactTO.setLastName(results.getString("lastName"));
    	casinoSkinContactTO.setJobTitle(results.getString("jobTitle"));
    	casinoSkinContactTO.setWorkPhoneNumber(results.getString("workPhoneNbr"));
    	casinoSkinContactTO.setMobilePhoneNumber(results.getString("mobilePhoneNbr"));
    	casinoSkinContactTO.setEmail(results.getString("email"));
    	casinoSkinContactTO.setPersonId(results.getInt("perId"));
    	casinoSkinContactTO.setSkinCode(skinCode);
    	// notifications_codes holds the comma-separated codes and notification_descs their display
    	// text; resolveNotifications turns both into flags and a label.
    	String subIdStr = results.getString("notifications_codes");
    	String notificationSt = results.getString("notification_descs");
    	
    	resolveNotifications (casinoSkinContactTO, subIdStr, notificationSt );

    	return casinoSkinContactTO;
    }
    

	/**
	 * @param casinoSkinContactTO
	 * @param notifications
	 * @param allNotificationStr
	 */
	private void resolveNotifications(CasinoSkinContactTO casinoSkinContactTO, String notifications, String allNotificationStr) {
	    // Blank or null codes leave every notification flag and the label as the transfer object
	    // already had them.
	    if(StringUtils.isNotBlank(notifications)) {
	        // Entries are matched with contains, so each entry is tested against all three codes
	        // and may set more than one flag.
	        String[] notificationsArray = notifications.split(",");
	        for (int index = 0; index < notificationsArray.length; index++) {
	            if(notificationsArray[index].contains("SYSN")) {
	                casinoSkinContactTO.setSystemNotification(true);
	            }
	            if(notificationsArray[index].contains("JACN")) {
	                casinoSkinContactTO.setJackpotNotification(true);
	            }
	            if(notificationsArray[index].contains("OPRN")) {
	                casinoSkinContactTO.setOperatorJackpotNotification(true);
	            }
	        }
	        // The All case counts comma-separated entries, not which codes matched.
	        // "SYSN,JACN,OPRN" has length 3 and gets label All; "SYSN,OPRN" has length 2 and keeps
	        // the text from notification_descs.
	        if(notificationsArray.length == 3) {
	            casinoSkinContactTO.setAllNotification(true);
	            casinoSkinContactTO.setNotificationStr("All");
	        }
	        else{
	            casinoSkinContactTO.setAllNotification(false);
	            casinoSkinContactTO.setNotificationStr(allNotificationStr);
	        }
	    }
	   
	}


	/**
     * CasinoSkinContactDAO - deleteCasinoSkinContact
     * 
     * @param  casinoSkinSettingsTO
     * @return boolean
     * @throws DAOException
     */
    public boolean deleteCasinoSkinContact ( CasinoSkinSettingsTO casinoSkinSettingsTO )
        throws DAOException {
    	
		// The contact list is read before the transaction starts; only contacts whose isDelete()
		// is true are sent for deletion.
		ArrayList contacts = casinoSkinSettingsTO.getCasinoSkinContacts();
		CasinoSkinContactTO contact = null;
		Iterator iterator = contacts.iterator();
		AbstractTransaction aTx = null;
		
        try {
        	AbstractTransaction.startRequiredTransaction ( );
    		aTx = AbstractTransaction.getAbstractTransaction ( );
    		TreeDataNode queryParams = new TreeDataNode();
			
    		queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
    		queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getCasinoSkinCode()));
    		queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getUserId()));
			
			// Collects one "personId" entry per contact to delete, under the same name, and
			// attaches them below as personIdList.
			TreeDataNode contactIdNode = new TreeDataNode();
			
			while (iterator.hasNext())
			{
				contact = (CasinoSkinContactTO)iterator.next();
				// Contacts not marked for deletion are skipped. If none are marked, an empty
				// personIdList is still sent and the query still runs.
				if(contact.isDelete()){
					contactIdNode.addAccessor("personId", ConstantAccessorFactory.newAccessor(contact.getPersonId()));	
				}
			}
			queryParams.addChild("personIdList", contactIdNode);
	    	// Skin code and userId come from the settings object, not from each contact.
	    	mNodeBuilder.executeQueryUserTxn("deleteCasinoSkinContact", mBroker, queryParams, aTx);
	    	
	    	return true;
		}
        catch (AccessException ae)
        {
                throw new DAOException ( ae );
        }
        catch (DataException de)
        {
                throw new DAOException ( de );
        }
		catch (Exception e)
        {
                throw new DAOException ( e );
        }
        finally
        {
                CasinoAdminOperatorDAO.endTransactionPart();
        }
	}    
    
   /**
    * CasinoSkinContactDAO - deleteSharedContact
    * 
    * @param  personIdList
    * @param userId
    * @throws DAOException
    */
   public void deleteSharedContact ( List <Integer>personIdList, int userId) throws DAOException 
   {
	   // Unlike deleteCasinoSkinContact, the whole id list is passed as one accessor value rather
	   // than built into a child node.
	   TreeDataNode queryparams = new TreeDataNode();
       AbstractTransaction aTx = null;
      
       try {
	   		AbstractTransaction.startRequiredTransaction ( );
			aTx = AbstractTransaction.getAbstractTransaction ( );
	
			queryparams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			queryparams.addAccessor("personIdList", ConstantAccessorFactory.newAccessor(personIdList));
			// The acting user is passed in by the caller here, while the read methods take it from
			// UserID.id().
			queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(userId));
			mNodeBuilder.executeQueryUserTxn("deleteContacts", mBroker, queryparams, aTx);
       }
       catch (AccessException ae)
       {
               throw new DAOException ( ae );
       }
       catch (DataException de)
       {
               throw new DAOException ( de );
       }
		catch (Exception e)
       {
               throw new DAOException ( e );
       }
       finally
       {
               CasinoAdminOperatorDAO.endTransactionPart();
       }
      } //end of deleteSharedContact


     /**
	 * CasinoSkinContactDAO - loadEditNotifications
	 * 
	 * @param skinCode
	 * @return
	 * @throws DAOException
	 */
	public List loadEditNotifications(String skinCode) throws DAOException {
		  // Loads the notification templates configured for a skin, one NotificationTO per child
		  // of the notificationsList node.
		  LogFacade.logTrace(getClass(), "Inside loadEditNotifications method", new Object[0]);
		  ArrayList notificationsList = new ArrayList();
		  NotificationTO NotificationTO = null; 
		  TreeDataNode nodeParams = new TreeDataNode();
		  AbstractTransaction aTx = null;
	       
	       try {
	    	   AbstractTransaction.startRequiredTransaction ( );
	    	   aTx = AbstractTransaction.getAbstractTransaction ( );
	   
	    	   nodeParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
	    	   nodeParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
	    	   
	    	   IDataNode node = mNodeBuilder.executeQueryUserTxn("getSkinNotifications", mBroker, nodeParams, aTx);
	    	   
	    	   	// Only the children under notificationsList are read; other parts of the result
	    	   	// are ignored.
	    	   	Iterator itr = node.getChildren("notificationsList").values().iterator();
		        while (itr.hasNext()) {
		        	IDataNode notificationsNode = (IDataNode)itr.next();
		            NotificationTO = new NotificationTO();
		            NotificationTO.setCategoryCode(notificationsNode.getString("tmpl_category_code"));
		            NotificationTO.setCategoryDesc(notificationsNode.getString("tmpl_category_desc"));
		            NotificationTO.setTemplateId(notificationsNode.getInt("template_id"));
		            // enabled_ind is stored as an indicator string and converted to the boolean
		            // email flag by DataFormatter.
		            NotificationTO.setEmailInd(DataFormatter.convertIndStringToBoolean(notificationsNode.getString("enabled_ind")));
		            NotificationTO.setTemplateName(notificationsNode.getString("template_name"));
		            String frequencyCode = notificationsNode.getString("frequency_code");
		            String frequencyName = notificationsNode.getString("frequency_name");
		            int frequencyNo = notificationsNode.getInt("frequency_nbr");
		            notificationsList.add(NotificationTO);
		        }	
	           
	            }
	       
	        catch (AccessException ae)
	        {
	                throw new DAOException ( ae );
	        }
	        catch (DataException de)
	        {
	                throw new DAOException ( de );
	        }
			catch (Exception e)
	        {
	                throw new DAOException ( e );
	        }
	        finally
	        {
	                CasinoAdminOperatorDAO.endTransactionPart();
	        }
	     
		  // Reached only when no exception occurred; an empty notificationsList gives an empty
		  // list.
		  return notificationsList;

		} //end loadEditNotifications

	/**
	 * @param skinCode
	 * @param unwrappedNotifications
	 * @return
	 * @throws DAOException
	 */
	public boolean updateNotifications(String skinCode, ArrayList unwrappedNotifications) throws DAOException {
	    // Saves per-skin notification settings with three parallel child lists: template ids,
	    // enabled indicators and frequency codes.
	    LogFacade.logTrace(getClass(), "Inside updateNotifications method", new Object[0]);
	    TreeDataNode queryParams = new TreeDataNode();
	    AbstractTransaction aTx = null;
	    
	    
	    try {
			int userId = 1;
			AbstractTransaction.startRequiredTransaction ( );
			aTx = AbstractTransaction.getAbstractTransaction ( );
			
			queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));		
			TreeDataNode templateIdNode = new TreeDataNode();
			TreeDataNode enabledIdNode = new TreeDataNode();
			TreeDataNode frequencyNode = new TreeDataNode();
			NotificationTO notificationTO;
			// The user id comes from the first element, so the list must not be empty. An empty
			// list fails in get(0), and that failure is wrapped as DAOException by the generic
			// catch.
			queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(((NotificationTO) unwrappedNotifications.get(0)).getUserId()));		
			// Each notification appends one entry to all three lists in the same iteration, so
			// position n in every list describes the same template. For example, templates 5
			// (enabled) and 7 (disabled) give templateId 5,7, enabledInd for true then false, and
			// frequencyCode EVNT,EVNT.
			for (Iterator itr = unwrappedNotifications.iterator(); itr.hasNext();) {
			    notificationTO = (NotificationTO) itr.next();
			    templateIdNode.addAccessor("templateId", ConstantAccessorFactory.newAccessor(notificationTO.getTemplateId()));		
			    enabledIdNode.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(notificationTO.getEmailInd())));		
			    // Every entry gets the fixed frequency code EVNT, whatever frequency was loaded
			    // for that template.
			    frequencyNode.addAccessor("frequencyCode", ConstantAccessorFactory.newAccessor("EVNT"));		
			}
			queryParams.addChild("templateIdList", templateIdNode);
			queryParams.addChild("enabledIndList", enabledIdNode);
			queryParams.addChild("frequencyCodeList", frequencyNode);
			
			// All three lists are attached before this single call, so the query receives the
			// whole set at once.
			mNodeBuilder.executeQueryUserTxn("saveSkinNotifications", mBroker, queryParams, aTx);
	    	
	    	return true;
		}
        catch (AccessException ae)
        {
                throw new DAOException ( ae );
        }
        catch (DataException de)
        {
                throw new DAOException ( de );
        }
		catch (Exception e)
        {
                throw new DAOException ( e );
        }
        finally
        {
                CasinoAdminOperatorDAO.endTransactionPart();
        }
	    
	}

} //end class CasinoSkinContactDAO
