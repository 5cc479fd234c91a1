/*
 * Process-wide singleton over a concurrent set of reference id strings, so threads can add and
 * remove ids without extra locking. reconReferenceId ignores null, while deleteReferenceId rejects
 * null with a checked exception and only logs when the id was absent, so a repeated or unknown
 * delete is not an error.
 */
package com.talrolin.rgs.gle.ode.referenceid;

import com.mitatia.framework.log.LogFacade;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, in memory, the reference ids (client wager ids) of the lottery wagers whose outcome is
 * still open: one is put in when a wager is reconciled and taken out once its outcome is saved.
 */
public final class ReferenceIdManager {

	private static final ReferenceIdManager INSTANCE = new ReferenceIdManager();

	/**
	 * A set, so reconciling one id twice keeps one entry and a single delete clears it.
	 */
	private final Set<String> mReferenceIds = ConcurrentHashMap.newKeySet();

	private ReferenceIdManager() {
	}

	public static ReferenceIdManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Puts the reference id of a wager under reconciliation into the store.
	 */
	public void reconReferenceId(String referenceId) {
		if (referenceId != null) {
			mReferenceIds.add(referenceId);
		}
	}

	/**
	 * Takes the reference id of a settled wager out of the store.
	 *
	 * @throws ReferenceIdStoreException when the id is null
	 */
	public void deleteReferenceId(String referenceId) throws ReferenceIdStoreException {
		if (referenceId == null) {
			throw new ReferenceIdStoreException("No reference id to delete");
		}
		if (!mReferenceIds.remove(referenceId)) {
			LogFacade.logDebug(ReferenceIdManager.class, "Reference id %s was not in the store", referenceId);
		}
	}
}
