/*
 * Translates between the deprecated channel-and-presentation pair and the newer channel,
 * presentation and technology triple. One instance, built eagerly, fills two lookup tables in its
 * constructor. Keys are the enum names joined by underscores, with an empty segment for each null
 * part. toNewResult reads the pair-keyed table, but the string overload builds the triple directly
 * when the strings fit the new enums better. toOldResult reads the triple-keyed table, and a key
 * with no entry yields null.
 */
package com.mitatia.rgs.util.game.attributes;

import java.util.HashMap;
import java.util.Map;

public class ChanPresTechOldNewMapper {
	
	/**
	 * Created during class initialization, so both tables are filled before getIntance can return
	 * it; SEP is a compile-time constant, so it is usable here although declared later.
	 */
	private static ChanPresTechOldNewMapper inst = new ChanPresTechOldNewMapper();
	
	private Map<String, NewResult> mapNew = new HashMap<String, NewResult>();
	/**
	 * Keys have three segments, such as "TAB_STD_HTML", and a null technology leaves a trailing
	 * separator, as in "INT_STD_".
	 */
	private Map<String, OldResult> mapOld = new HashMap<String, OldResult>();
	
	private static final String SEP = "_";
	
	/**
	 * Non-static inner class, so each instance belongs to a mapper; lookups return the stored
	 * instance, so writing its public fields changes what later lookups return.
	 */
	public class NewResult {
		public ChannelEnum channel;
		public PresentationTypeEnum presentation;
		public TechnologyEnum technology;
		
		public NewResult(ChannelEnum channel, PresentationTypeEnum presentation, TechnologyEnum technology) 
		{
			this.channel = channel;
			this.presentation=presentation;
			this.technology=technology;
		}
	}
	
	public class OldResult {
		public DeprecatedChannelEnum channel;
		public DeprecatedPresentationTypeEnum presentation;
		
		public OldResult(DeprecatedChannelEnum channel, DeprecatedPresentationTypeEnum presentation) {
			this.channel = channel;
			this.presentation=presentation;
		}
	}
	
	private ChanPresTechOldNewMapper() {
		init();
	}
	
	public static ChanPresTechOldNewMapper getIntance() {
		return inst;
	}
	
	/**
	 * A null part becomes an empty segment, so (MOB, null) looks up "MOB_", which has no entry,
	 * and returns null.
	 */
	public NewResult toNewResult(DeprecatedChannelEnum channel, DeprecatedPresentationTypeEnum pres) {
		return mapNew.get(
				(channel==null?"":channel.toString()) 
				+ SEP 
				+ (pres==null?"":pres.toString())
				);
	}
	
	/**
	 * Parses each string against both enum sets, case-sensitively, with null or unknown strings
	 * giving null. For ("MOB", "MIN", null) the old count is 1, since MIN is no old presentation,
	 * and the new count is 2, so it returns new NewResult(MOB, MIN, null) without reading the
	 * table.
	 */
	public NewResult toNewResult(String channel, String pres, String tech) {
		
		DeprecatedChannelEnum oc = DeprecatedChannelEnum.fromString(channel);
		DeprecatedPresentationTypeEnum op = DeprecatedPresentationTypeEnum.fromString(pres);
		ChannelEnum nc = ChannelEnum.fromString(channel);
		PresentationTypeEnum np=PresentationTypeEnum.fromString(pres);
		TechnologyEnum nt = TechnologyEnum.fromString(tech);
		
		int oldMatch = (oc != null ? 1 : 0)+ (op != null ? 1 : 0);//max is 2. Must give priority. If old enums both match, force using them
		int newMatch = (nc != null ? 1 : 0) + (np != null ? 1 : 0) + (nt != null ? 1 : 0);
		
		// For ("INT", "HTML") both old parts are recognised, so the key "INT_HTML" returns (INT,
		// STD, HTML).
		if(oldMatch == 2 || oldMatch > newMatch){
			// Builds the key from the raw strings, not the parsed enums, and a null string becomes
			// an empty segment.
			return mapNew.get((channel==null?"":channel.toString()) + SEP + (pres==null?"":pres.toString()));
		}
		
		// Any part that was not recognised stays null, and this object is fresh, not a table
		// entry.
		return new NewResult(nc, np, nt);
	}
	
	public NewResult toNewResult(String channel, String pres) {
		return toNewResult( channel, pres, null);
	}
	
	/**
	 * Exact key match only: (TAB, STD, HTML) gives (MOB, HTAB), while (TAB, MIN, HTML) has no
	 * entry and gives null.
	 */
	public OldResult toOldResult(ChannelEnum channel, PresentationTypeEnum pres, TechnologyEnum tech) {
		return mapOld.get(
				(channel==null?"":channel.toString()) 
				+ SEP 
				+ (pres==null?"":pres.toString())
				+ SEP
				+ (tech==null?"":tech.toString())
				);
	}
	
	/**
	 * Each key here must be built the same way the lookups build theirs, or the entry can never be
	 * reached.
	 */
	private void init() {
		
		mapNew.put(
				DeprecatedChannelEnum.INT.toString() 
					+ SEP + DeprecatedPresentationTypeEnum.FLSH.toString()
					, new NewResult(ChannelEnum.INT, PresentationTypeEnum.STD, TechnologyEnum.FLSH)
				);
		
		mapNew.put(
				DeprecatedChannelEnum.INT.toString() 
					+ SEP + DeprecatedPresentationTypeEnum.MINI.toString()
					, new NewResult(ChannelEnum.INT, PresentationTypeEnum.MIN, TechnologyEnum.FLSH)
				);

		mapNew.put(
				DeprecatedChannelEnum.MOB.toString() 
					+ SEP + DeprecatedPresentationTypeEnum.HTML.toString()
					, new NewResult(ChannelEnum.MOB, PresentationTypeEnum.STD, TechnologyEnum.HTML)
				);

		mapNew.put(
				DeprecatedChannelEnum.MOB.toString() 
					+ SEP + DeprecatedPresentationTypeEnum.HTAB.toString()
					, new NewResult(ChannelEnum.TAB, PresentationTypeEnum.STD, TechnologyEnum.HTML)
				);
		
		
		
		// Concatenation calls toString implicitly, so this key is "INT_HTML" like the others.
		mapNew.put(
				DeprecatedChannelEnum.INT.toString() 
					+ SEP + DeprecatedPresentationTypeEnum.HTML
					, new NewResult(ChannelEnum.INT, PresentationTypeEnum.STD, TechnologyEnum.HTML)
				);
		
		mapNew.put(
				DeprecatedChannelEnum.INT.toString() 
					+ SEP + DeprecatedPresentationTypeEnum.MINH.toString()
					, new NewResult(ChannelEnum.INT, PresentationTypeEnum.MIN, TechnologyEnum.HTML)
				);

		mapNew.put(
				DeprecatedChannelEnum.MOB.toString() 
					+ SEP + DeprecatedPresentationTypeEnum.MINH.toString()
					, new NewResult(ChannelEnum.MOB, PresentationTypeEnum.MIN, TechnologyEnum.HTML)
				);

		mapOld.put(
				ChannelEnum.INT.toString() 
					+ SEP + PresentationTypeEnum.STD.toString()
					+ SEP + TechnologyEnum.FLSH.toString()
				, new OldResult(DeprecatedChannelEnum.INT, DeprecatedPresentationTypeEnum.FLSH)
				);
		
		mapOld.put(
				ChannelEnum.INT.toString() 
					+ SEP + PresentationTypeEnum.STD.toString()
					+ SEP + TechnologyEnum.HTML.toString()
				, new OldResult(DeprecatedChannelEnum.INT, DeprecatedPresentationTypeEnum.HTML)
				);

		mapOld.put(
				ChannelEnum.INT.toString() 
					+ SEP + PresentationTypeEnum.MIN.toString()
					+ SEP + TechnologyEnum.FLSH.toString()
				, new OldResult(DeprecatedChannelEnum.INT, DeprecatedPresentationTypeEnum.MINI)
				);
		
		mapOld.put(
				ChannelEnum.INT.toString() 
					+ SEP + PresentationTypeEnum.MIN.toString()
					+ SEP + TechnologyEnum.HTML.toString()
				, new OldResult(DeprecatedChannelEnum.INT, DeprecatedPresentationTypeEnum.MINH)
				);
		
		mapOld.put(
				ChannelEnum.MOB.toString() 
					+ SEP + PresentationTypeEnum.STD.toString()
					+ SEP + TechnologyEnum.HTML.toString()
				, new OldResult(DeprecatedChannelEnum.MOB, DeprecatedPresentationTypeEnum.HTML)
				);
		
		mapOld.put(
				ChannelEnum.MOB.toString() 
					+ SEP + PresentationTypeEnum.MIN.toString()
					+ SEP + TechnologyEnum.HTML.toString()
				, new OldResult(DeprecatedChannelEnum.MOB, DeprecatedPresentationTypeEnum.MINH)
				);
		
		mapOld.put(
				ChannelEnum.TAB.toString() 
					+ SEP + PresentationTypeEnum.STD.toString()
					+ SEP + TechnologyEnum.HTML.toString()
				, new OldResult(DeprecatedChannelEnum.MOB, DeprecatedPresentationTypeEnum.HTAB)
				);
		
		
		// Entries with an empty technology segment answer triples whose technology is null; INT
		// with STD then maps to FLSH.
		mapOld.put(
				ChannelEnum.INT.toString() 
					+ SEP + PresentationTypeEnum.STD.toString()
					+ SEP 
				, new OldResult(DeprecatedChannelEnum.INT, DeprecatedPresentationTypeEnum.FLSH)
				);
		
		mapOld.put(
				ChannelEnum.INT.toString() 
					+ SEP + PresentationTypeEnum.MIN.toString()
					+ SEP 
				, new OldResult(DeprecatedChannelEnum.INT, DeprecatedPresentationTypeEnum.MINI)
				);
		
		mapOld.put(						
				ChannelEnum.MOB.toString() 
					+ SEP + PresentationTypeEnum.STD.toString()
					+ SEP
				, new OldResult(DeprecatedChannelEnum.MOB, DeprecatedPresentationTypeEnum.HTML)
				);
		
		mapOld.put(
				ChannelEnum.MOB.toString() 
					+ SEP + PresentationTypeEnum.MIN.toString()
					+ SEP
				, new OldResult(DeprecatedChannelEnum.MOB, DeprecatedPresentationTypeEnum.MINH)
				);
		
		mapOld.put(
				ChannelEnum.TAB.toString() 
					+ SEP + PresentationTypeEnum.STD.toString()
					+ SEP
				, new OldResult(DeprecatedChannelEnum.MOB, DeprecatedPresentationTypeEnum.HTAB)
				);
		
		//channel only
		mapOld.put(
				ChannelEnum.INT.toString() 
					+ SEP 
					+ SEP
				, new OldResult(DeprecatedChannelEnum.INT, null)
				);	
		
		// Like the INT entry above, keys with two separators map a channel alone and leave the old
		// presentation null; TAB maps to the old MOB channel.
		mapOld.put(
				ChannelEnum.MOB.toString() 
					+ SEP 
					+ SEP
				, new OldResult(DeprecatedChannelEnum.MOB, null)
				);
		
		mapOld.put(
				ChannelEnum.TAB.toString() 
					+ SEP
					+ SEP
				, new OldResult(DeprecatedChannelEnum.MOB, null)
				);
		
	}
	
	/**
	 * Builds the same key format as the enum form of toNewResult and stores a fresh NewResult
	 * under it, replacing any entry already there.
	 */
	private void addMapNew(DeprecatedChannelEnum chnlOld, DeprecatedPresentationTypeEnum presOld, ChannelEnum chnl, PresentationTypeEnum pres, TechnologyEnum tech) {
		
		String key = escapeNull(chnlOld) + SEP + escapeNull(presOld);
		
		NewResult value = new NewResult(chnl, pres, tech);
		
		mapNew.put(key, value);
	}
	
	/**
	 * Builds a three-segment key in the format toOldResult uses and stores the old pair under it.
	 */
	private void addMapOld(ChannelEnum chnl, PresentationTypeEnum pres, TechnologyEnum tech, DeprecatedChannelEnum chnlOld, DeprecatedPresentationTypeEnum presOld) {
		
		String key = escapeNull(chnl) + SEP + escapeNull(pres) + SEP + escapeNull(tech);
		
		OldResult value = new OldResult(chnlOld, presOld);
		
		mapOld.put(key, value);
		
	}
	
	private String escapeNull(Object obj) {
		return obj == null ? "" : obj.toString();
	}

}
