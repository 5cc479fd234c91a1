/*
 * Holds the admin message codes as public static final int constants, plus a language code and an
 * error key prefix as String constants. As compile-time constants, these values are copied into
 * the classes that use them, so changing one means recompiling those callers. Every code here is
 * distinct, so a new one should be checked against the whole list before it is added.
 */
package com.mitatia.rgs.common.util;

/**
 * The class has only static members, but its implicit public constructor still allows instances.
 */
public class AdminMessageConstants {

	/**
	 * A single fixed language string, not chosen at run time.
	 */
	public static final String kLanguage = "en";
	/**
	 * Ends with a dot, so appending a code such as 1111 gives "error.code.1111".
	 */
	public static final String kErrorPrefix = "error.code.";

	// Message codes 
	/***************************************************************************
	 * Save Global Settings:
	 **************************************************************************/
	public static final int kSaveSuccess = 1111;
	/**
	 * It is one above kSaveSuccess, so no code fits between these two without renumbering.
	 */
	public static final int kNoSaveAsDataSame = 1112;
	
	
	/***************************************************************************
	 * Save Casino Skins:
	 **************************************************************************/
	public static final int kSaveCasinoSkinFailure = 323000;
	public static final int kSaveCasinoSkinContactFailure = 324000;
	public static final int kAddSaveCasinoSkinOperatorFailure = 322000;
	/**
	 * Starts with an upper-case K, unlike most names here, so references must use this exact
	 * spelling.
	 */
	public static final int KAddSaveCasionOperatorSuccess = 322001;
	

	/***************************************************************************
	 * Edit Casino Skins:
	 **************************************************************************/
	public static final int KLoadEditCasinoSkinOperatorFailure = 3220001;
	/**
	 * Codes under this heading have both six and seven digits, so the digit count does not mark
	 * the group.
	 */
	public static final int kSaveCasinoSkinEditOperatorFailure = 3220002;
	public static final int kSaveCasinoSkinCountriesFailure = 327002;
	public static final int kSaveCasinoSkinCountriesSuccess = 3270001;
	
	/***************************************************************************
	 * Save Delete Skins:
	 **************************************************************************/
	public static final int kSaveDeleteSkinContactFailure = 324002;
	
	/***************************************************************************
	 * Disable Skins:
	 **************************************************************************/
	public static final int kDisableCasinoSkinFailure = 323004;
	
	/***************************************************************************
	 * Enable Skins:
	 **************************************************************************/
	public static final int KLoadCasinoSkinGamesFailure = 323003;
	/**
	 * The failure code is one above the success code in this pair.
	 */
	public static final int kSaveCasinoSkinGamesFailure = 325001;
	public static final int kSaveCasinoSkinGamesSuccess = 325000;

	
	/***************************************************************************
	 * Update Reconcile transfers:
	 **************************************************************************/
	public static final int kUpdateReconcileTranfersSuccess = 3300000;
	/**
	 * These three sit under the reconcile heading, though their names refer to email templates and
	 * user status.
	 */
	public static final int kSaveEmailTemplatesStatus = 3420000;
	public static final int kComfirmSuspendUser = 361003;
	public static final int kComfirmReactivateUser = 361004;

	/***************************************************************************
	 * Load Reconcile transfers:
	 **************************************************************************/
	public static final int kLoadReconcileFailure = 3300001;

	/***************************************************************************
	 * No results found:
	 **************************************************************************/
	public static final int kNoResults = 3110000;

	/***************************************************************************
	 * Ok - email edit
	 **************************************************************************/
	public static final int kSaveEditEmailTemplatesStatus = 342002;

	/***************************************************************************
	 * Save Global settings
	 **************************************************************************/
	public static final int kSaveGlobalSettingsSuccess = 351000;

	/***************************************************************************
	 * Save Help Content
	 **************************************************************************/
	public static final int kSaveHelpContentSuccess = 399999;
	
	/***************************************************************************
	 * Save Role
	 **************************************************************************/
	public static final int kSaveStatusFailure = 1114;

	
	/***************************************************************************
	 * Change Password Failures
	 **************************************************************************/
	public static final int kPasswordsDoNotMatch = 3030001;
	/**
	 * The change-password codes run in sequence from 3030001 to 3030005, so the next free value in
	 * this group is 3030006.
	 */
	public static final int kNewPwdSameAsOldPwd = 3030002;
	public static final int kPwdWithInvalidChars = 3030003;
	public static final int kChangePwdLimitExceeded = 3030004;
	/**
	 * The one success code comes last, after the four failure codes.
	 */
	public static final int kChangePwdSuccess = 3030005;
}//class end
