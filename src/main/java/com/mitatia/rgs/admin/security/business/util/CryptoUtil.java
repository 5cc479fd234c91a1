/*
 * Declares an empty final class with no members.
 */
package com.mitatia.rgs.admin.security.business.util;

public final class CryptoUtil
{
}
