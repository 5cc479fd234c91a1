package com.mitatia.rgs.common.game.dataextract;

import java.util.HashMap;
import java.util.Map;

/**
 * The SoftwareId game qualifiers and their values.
 */
public enum SoftwareIdEnum {
	VAC2000017001("200-0017-001"),
	VAC2000017002("200-0017-002"),
	WOF2000020001("200-0020-001"),
	WOF2000020002("200-0020-002"),
	GOAL2000032001("200-0032-001"),
	GOAL2000032101("200-0032-101"),
	BAN2000029001("200-0029-001"),
	BAN2000029101("200-0029-101"),
	TPIR2000040101("200-0040-101"),
	TPIR2000066001("200-0066-001"),
	WOFTAF2000075001("200-0075-001"),
	MONO2000076001("200-0076-001"),
	ENCUNI2000081001("200-0081-001"),
	ENCUNI2000081002("200-0081-002"),
	MONOMEGA2000085001("200-0085-001"),
	CLUEMEGA2000087001("200-0087-001"),
	TEXTEA2000088001("200-0088-001"),
	RRWBSD2000116001("200-0116-001"),
	DEFAULT("200-0000-000");
	

	/**
	 * Keyed by toString, which returns the dashed ID, so "200-0116-001" finds RRWBSD2000116001
	 * while the constant name itself finds nothing.
	 */
	private static Map<String, SoftwareIdEnum> gMap = new HashMap<String, SoftwareIdEnum>();

	static {
		// Runs after all constants are built; two constants with the same ID string would leave
		// only the later one in the map.
		for (SoftwareIdEnum s : SoftwareIdEnum.values()) {
			String n = s.toString();
			gMap.put(n, s);
		}
	}
	
	private String mSoftwareId;
	
	private SoftwareIdEnum(String softwareId) {
		this.mSoftwareId = softwareId;
	}
	
	/**
	 * Gets a SoftwareId based on String.
	 * 
	 * @param softwareId The String version of the SoftwareId
	 * @return The proper SoftwareId, or a DEFAULT.
	 */
	public static SoftwareIdEnum getSoftwareId(String softwareId) {
		SoftwareIdEnum nt= gMap.get(softwareId);
		// A null or unknown ID gives DEFAULT, never null.
		return nt == null ? DEFAULT : nt;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString() {
		return mSoftwareId;
	}	
}
