/*
 * Thin service over ContentManagementDAO for email templates: it lists the templates of a
 * category, loads a template alone or for a skin, and saves a template or the status of several
 * templates. The three reads call the DAO directly and turn a DAOException into a
 * ContentManagementException with the same message and cause. The two saves wrap the DAO call in
 * an AbstractTransaction and roll back on any exception before rethrowing it wrapped. The DAO must
 * be injected through setContentManagementDAO before any method is used.
 */
package com.mitatia.rgs.admin.contentmanagement.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.contentmanagement.business.dao.ContentManagementDAO;
import com.mitatia.rgs.admin.contentmanagement.business.transferobject.EmailTemplateTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.ContentManagementException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ContentManagementService {

	private ContentManagementDAO contentManagementDAO;

	/**
	 * @param contentManagementDAO
	 *            the contentManagementDAO to set
	 */
	@Autowired
	public void setContentManagementDAO(ContentManagementDAO contentManagementDAO) {
		this.contentManagementDAO = contentManagementDAO;
	}

	/**
	 * Returns the DAO's list unchanged as a raw List, so the element type is whatever the DAO puts
	 * in it.
	 */
	public List templateListForCategory(String tmplCategoryCode) throws ContentManagementException {

		try {
			LogFacade.logTrace(this.getClass(), "Inside templateListForCategory method", new Object[]{});


			return contentManagementDAO
					.templateListForCategory(tmplCategoryCode);

		} catch (DAOException de) {
			throw new ContentManagementException(de.getMessage(), de);
		}


	}

	public EmailTemplateTO loadEmailTemplate(int templateId) throws ContentManagementException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside loadEmailTemplate method", new Object[]{});
			return contentManagementDAO
					.loadEmailTemplate(templateId);
		} catch (DAOException de) {
			throw new ContentManagementException(de.getMessage(), de);
		}

	}

	/**
	 * Same as loadEmailTemplate, except that the skin code is passed to the DAO along with the id.
	 */
	public EmailTemplateTO loadSkinEmailTemplate(int templateId, String skinCode) throws ContentManagementException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside loadSkinEmailTemplate method", new Object[]{});
			return contentManagementDAO
					.loadSkinEmailTemplate(templateId, skinCode);
		} catch (DAOException de) {
			throw new ContentManagementException(de.getMessage(), de);

		}

	}

	public boolean saveEmailTemplate(EmailTemplateTO wrappedEmailTemplateTO)
			throws ContentManagementException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside loadEmailTemplate method", new Object[]{});
			AbstractTransaction.startTransaction();
			boolean success = contentManagementDAO
					.saveEmailTemplate(wrappedEmailTemplateTO);
			AbstractTransaction.commitTransaction();
			return success;
		} catch (Exception de) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new ContentManagementException(e1);
			}
			throw new ContentManagementException(de.getMessage(), de);
		}
	}

	/**
	 * The list goes to the DAO as given, inside the one transaction started here, with the same
	 * rollback handling as saveEmailTemplate.
	 */
	public boolean saveEmailTemplatesStatus(ArrayList unwrappedEmailTemplates) throws ContentManagementException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside loadEmailTemplate method", new Object[]{});
			AbstractTransaction.startTransaction();
			boolean success = contentManagementDAO
					.saveEmailTemplatesStatus(unwrappedEmailTemplates);
			AbstractTransaction.commitTransaction();
			return success;
		} catch (Exception de) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new ContentManagementException(e1);
			}
			throw new ContentManagementException(de.getMessage(), de);
		}
	}

}
