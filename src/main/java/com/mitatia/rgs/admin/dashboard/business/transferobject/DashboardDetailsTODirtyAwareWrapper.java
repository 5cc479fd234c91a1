package com.mitatia.rgs.admin.dashboard.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

/**
 * Decorator for the DashboardDetailsTO object. Allows changes within wrapped
 * DashboardDetailsTO object to possibly determine whether it's dirty or not.
 * 
 */
public class DashboardDetailsTODirtyAwareWrapper extends DashboardDetailsTO
		implements DirtyAware {

	/**
	 * Not set in the constructor, so it starts false by the language default. Once a setter sees a
	 * change, it stays true until setDirty(false) is called.
	 */
	private boolean mDirty;

	/**
	 * The getters and setters overridden below read and write this wrapped TO, not the fields
	 * inherited from DashboardDetailsTO.
	 */
	private DashboardDetailsTO mDashboardDetailsTO;

	/**
	 * Create an instance of this class.
	 * 
	 * @param dashBoardDetails
	 *            DashboardDetailsTO
	 */
	public DashboardDetailsTODirtyAwareWrapper(
			DashboardDetailsTO dashBoardDetails) {
		// No null check; if it is null, every getter and setter throws NullPointerException.
		// Unlike the email template wrapper, no user id is kept.
		this.mDashboardDetailsTO = dashBoardDetails;

	}

	/**
	 * Get whether TO is dirty.
	 * 
	 * @return boolean dirty
	 */
	@Override
	public boolean isDirty() {
		return this.mDirty;
	}

	/**
	 * Whether dirty or not.
	 * 
	 * @param dirty
	 *            dirty
	 */
	@Override
	public void setDirty(boolean dirty) {
		this.mDirty = dirty;
	}

	/**
	 * Whether the given object equals the wrapped DashboardDetailsTO.
	 * 
	 * @param dashboardDetailsTODirtyAwareWrapper
	 *            dashboardDetailsTODirtyAwareWrapper
	 * @return boolean whether the wrapped DashboardDetailsTO equals the given object
	 */
	@Override
	public boolean equals(final Object dashboardDetailsTODirtyAwareWrapper) {
		// Equality is the wrapped TO's; the dirty flag plays no part.
		return this.mDashboardDetailsTO
				.equals(dashboardDetailsTODirtyAwareWrapper);
	}

	/**
     * Returns the affectedServices attribute for the DashboardDetailsTO object.
     * 
     * @return String affectedServices
     */
	@Override
	public String getAffectedServices() {
		return this.mDashboardDetailsTO.getAffectedServices();
	}

	/**
     * Sets the affectedServices attribute for the DashboardDetailsTO object.
     * 
     * @param affectedServices
     */
	@Override
	public void setAffectedServices(final String affectedServices) {
		// The comparison runs against the wrapped value before it is replaced. If these two steps
		// were swapped, every change would go unseen.
		updateDirty(affectedServices, this.mDashboardDetailsTO
				.getAffectedServices());
		this.mDashboardDetailsTO.setAffectedServices(affectedServices);
	}

	/**
     * Returns the casinoskinCode attribute for the DashboardDetailsTO object.
     * 
     * @return String casinoSkinCode
     */
	@Override
	public String getCasinoSkinCode() {
		return this.mDashboardDetailsTO.getCasinoSkinCode();
	}

	/**
     * Sets the casinoSkinCode attribute for the DashboardDetailsTO object.
     * 
     * @param casinoSkinCode
     */
	@Override
	public void setCasinoSkinCode(final String casinoSkinCode) {
		updateDirty(casinoSkinCode, this.mDashboardDetailsTO.getCasinoSkinCode());
		this.mDashboardDetailsTO.setCasinoSkinCode(casinoSkinCode);
	}

	/**
     * Returns the casinoskinName attribute for the DashboardDetailsTO object.
     * 
     * @return String casinoSkinName
     */
	@Override
	public String getCasinoSkinName() {
		return this.mDashboardDetailsTO.getCasinoSkinName();
	}

	/**
     * Sets the casinoskinName attribute for the DashboardDetailsTO object.
     * 
     * @param casinoSkinName
     */
	@Override
	public void setCasinoSkinName(final String casinoSkinName) {
		updateDirty(casinoSkinName, this.mDashboardDetailsTO.getCasinoSkinName());
		this.mDashboardDetailsTO.setCasinoSkinName(casinoSkinName);
	}

	/**
     * Returns the description attribute for the DashboardDetailsTO object.
     * 
     * @return String description
     */
	@Override
	public String getDescription() {
		return this.mDashboardDetailsTO.getDescription();
	}

	/**
     * Sets the description attribute for the DashboardDetailsTO object.
     * 
     * @param description
     */
	@Override
	public void setDescription(final String description) {
		updateDirty(description, this.mDashboardDetailsTO.getDescription());
		this.mDashboardDetailsTO.setDescription(description);
	}

	/**
     * Returns the operatorCode attribute for the DashboardDetailsTO object.
     * 
     * @return String operatorCode
     */
	@Override
	public String getOperatorCode() {
		return this.mDashboardDetailsTO.getOperatorCode();
	}

	/**
     * Sets the operatorCode attribute for the DashboardDetailsTO object.
     * 
     * @param operatorCode
     */
	@Override
	public void setOperatorCode(final String operatorCode) {
		updateDirty(operatorCode, this.mDashboardDetailsTO.getOperatorCode());
		this.mDashboardDetailsTO.setOperatorCode(operatorCode);
	}

	/**
     * Returns the operatorName attribute for the DashboardDetailsTO object.
     * 
     * @return String operatorName
     */
	@Override
	public String getOperatorName() {
		return this.mDashboardDetailsTO.getOperatorName();
	}

	/**
     * Sets the operatorName attribute for the DashboardDetailsTO object.
     * 
     * @param operatorName
     */
	@Override
	public void setOperatorName(final String operatorName) {
		updateDirty(operatorName, this.mDashboardDetailsTO.getOperatorName());
		this.mDashboardDetailsTO.setOperatorName(operatorName);
	}

	/**
     * Returns the savedDate attribute for the DashboardDetailsTO object.
     * 
     * @return String savedDate
     */
	@Override
	public String getSavedDate() {
		return this.mDashboardDetailsTO.getSavedDate();
	}

	/**
     * Sets the savedDate attribute for the DashboardDetailsTO object.
     * 
     * @param savedDate
     */
	@Override
	public void setSavedDate(final String savedDate) {
		updateDirty(savedDate, this.mDashboardDetailsTO.getSavedDate());
		this.mDashboardDetailsTO.setSavedDate(savedDate);
	}

	/**
	 * Updates dirty flag if values changes.
	 * 
	 * @param oldVal
	 * @param newVal
	 */
	private void updateDirty(final Object oldVal, final Object newVal) {
		// Null-safe comparison: null against null is no change, while null against "" is a change.
		// The new value arrives first, which gives the same result for strings. Example: current
		// "X", set "X" leaves the flag as it was; set "Y" marks dirty, and setting "X" back later
		// does not clear it.
		this.mDirty = this.mDirty
				|| (oldVal == null ? newVal != null : !oldVal.equals(newVal));
	}

}
