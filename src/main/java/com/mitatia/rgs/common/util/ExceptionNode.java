package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.util.exception.IExceptionLookup;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Utility class for generating exception node
 * Exception Node looks like
 * <exception>
 *   <balance><!--- should be in formatted form, i.e. $50.00"/></balance>
 *   <message></message>
 *   <id></id> <!--- same as message id-->
 *   <reference></reference>
 * </exception>
 */
public class ExceptionNode {
    /** Balance string "balance" */
    public static final String kBalance   = "balance";
    /** Message string "message" */
    public static final String kMessage   = "message";
    /** ExceptionId string "id" */
    public static final String kExceptionId = "id";
    /** Exception Reference string "reference" */
    public static final String kExceptionRef  = "reference";
    /** the nextURL for this exception "nextUrl" */
    public static final String kNextURL = "nextUrl";

    /**
     * Create an IDataNode tree containing the regular data for an error screen.  Contains a balance
     * message, and exception id. This also sets the reference string (useful for using the error
     * display for  more than just errors).
     *
	 * @param e the exception which caused this error.
	 * @param exceptionLookup an object that can do an exceptionNumber -> localized string lookup.
     * @param lang lang string of device language
     *
     * @return IDataNode exception node with balance, message, id, and reference (if supplied)
     */

	public static IDataNode create(Throwable e, IExceptionLookup exceptionLookup, String lang) throws DataException {
		// A throwable that is not a NumberedException gets exception number 0 and a null
		// reference. Both the message and the next URL are then looked up for 0.
		int exceptionNumber = 0;
		String referenceid = null;
        // There is some probability this isn't a NumberedException. Make sure there is no exception formatting errors
        // if this isn't a NumberedException trying to find a localized message.
        if(e instanceof NumberedException) {
            NumberedException numberedException = (NumberedException)e;
    		exceptionNumber = numberedException.getExceptionNumber();
    		referenceid = numberedException.getExceptionReference();
        }

		// lang selects the localized form of the message.
		String exceptionMsg =  exceptionLookup.getString(exceptionNumber, lang);
        // The balance is always the placeholder "--" in this node.
        String balance = "--";

        TreeDataNode exceptionNode = new TreeDataNode();
        exceptionNode.addAccessor(kBalance, ConstantAccessorFactory.newAccessor(balance));
        exceptionNode.addAccessor(kMessage, ConstantAccessorFactory.newAccessor(exceptionMsg));
        // The id is the exception number as decimal text, for example "0" for a throwable that is
        // not numbered.
        exceptionNode.addAccessor(kExceptionId, ConstantAccessorFactory.newAccessor(Integer.toString(exceptionNumber)));
        exceptionNode.addAccessor(kExceptionRef, ConstantAccessorFactory.newAccessor(referenceid));
        exceptionNode.addAccessor(kNextURL, ConstantAccessorFactory.newAccessor(exceptionLookup.getNextURL(exceptionNumber)));

        return exceptionNode;
    }
    
    
}
