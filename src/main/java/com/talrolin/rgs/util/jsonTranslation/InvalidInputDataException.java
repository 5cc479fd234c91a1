/*
 * Unchecked error the translators throw after logging a parse failure; it carries no message.
 */
package com.talrolin.rgs.util.jsonTranslation;

public class InvalidInputDataException extends RuntimeException {
	private static final long serialVersionUID = 3475925800942458046L;
}
