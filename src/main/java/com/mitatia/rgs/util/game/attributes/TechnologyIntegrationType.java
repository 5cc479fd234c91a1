/*
 * Technology integration types LEGACY and IXF, with no attached data or behaviour.
 */
package com.mitatia.rgs.util.game.attributes;

public enum TechnologyIntegrationType {
	LEGACY,
	IXF
}
