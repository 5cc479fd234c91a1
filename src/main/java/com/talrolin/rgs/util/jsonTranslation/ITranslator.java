/*
 * Declares no methods, so it serves only as a type tag.
 */
package com.talrolin.rgs.util.jsonTranslation;

public interface ITranslator {
}
