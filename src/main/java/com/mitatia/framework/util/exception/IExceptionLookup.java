package com.mitatia.framework.util.exception;

/**
 * Looks up the texts shown for an exception number, per language.
 */
public interface IExceptionLookup
{
    /**
     * @return the message of the exception number in the language
     */
    String getString(int exceptionNumber, String lang);

    /**
     * @return the message of the exception number in the language
     */
    String getExceptionMessage(int exceptionNumber, String lang);

    /**
     * @return the message of the exception number in the language, with the arguments put in
     */
    String getExceptionMessage(int exceptionNumber, String lang, String[] msgParams);

    /**
     * @return the URL that follows the message of the exception number
     */
    String getNextURL(int exceptionNumber);

    /**
     * @return the text of the button under the message of the exception number, in the language
     */
    String getButtonText(int exceptionNumber, String lang);
}
