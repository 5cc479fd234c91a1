/*
 * Builds country and area jurisdiction objects from database rows, taken either from a JDBC
 * ResultSet or from a list of column-name-to-value maps, and derives country-level flags from the
 * areas. The create methods turn one row into a single country or area, and a boolean picks the
 * skin variant, which also reads menabled_ind. The mapJurisdictions and mapSkinGameJurisdictions
 * methods group rows by mcountry_code in a TreeMap, so the list they return is sorted by country
 * code, and each area is attached as a child with its parent set. updateByAreaFlags then collapses
 * each country's children into single wager, non-wager and skin-enabled values through
 * getByAreaFlags and getSkinEnabledByAreaFlags.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.model.AreaJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.BlockingGameStatusType;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.EnabledIndObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.JurisdictionStatusType;
import com.mitatia.rgs.admin.casinoadmin.business.model.JurisdictionWagerType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class JurisdictionDAOUtil {

	/**
	 * Groups area codes under their country code, keeping input order and duplicates. Every
	 * country code in the input gets an entry, even one that has only plain country objects.
	 * Example: [US country, US/NV area, US/NJ area, CA country] gives {US: [NV, NJ], CA: []}.
	 */
	static  Map<String, List<String>> mapAreaCodesToCountryCode(List<? extends CountryJurisdiction> jurisdictions) {
		Map<String, List<String>> jurMap = new HashMap<>();

		for (CountryJurisdiction jurisdiction : jurisdictions) {
			String countryCode = jurisdiction.getCountryCode();
			List<String> areaCodes =  jurMap.get(countryCode);
			// The list is created before the instanceof check, so a country without areas still
			// maps to an empty list and the add below never sees a missing key.
			if (areaCodes == null ) {
				List<String> newAreaCodes = new ArrayList<>();
				jurMap.put(countryCode, newAreaCodes);
			}

			if (jurisdiction instanceof AreaJurisdiction) {
				String areaCode = ((AreaJurisdiction) jurisdiction).getAreaCode();
				jurMap.get(countryCode).add(areaCode);
			}
		}

		return jurMap;
	}

	/**
	 * Reads the cursor's current row without moving it. menabled_ind is read only in the skin
	 * branch, so a non-skin query need not select that column.
	 */
	public static CountryJurisdiction createCountryJurisdiction(ResultSet rs, boolean isSkinJurisdictions) throws SQLException {

        JurisdictionWagerType wager = JurisdictionWagerType.fromType(rs.getString("mwager_type_flg"));
        JurisdictionWagerType nonWager = JurisdictionWagerType.fromType(rs.getString("mnonwager_type_flg"));
        CountryJurisdiction c;
		if (isSkinJurisdictions) {
	        JurisdictionStatusType statusType = JurisdictionStatusType.fromType(rs.getString("menabled_ind"));
			c = CountryJurisdiction.makeSkinCountryJurisdiction(rs.getString("mcountry_name"),
										rs.getString("mcountry_code"),
										rs.getString("mfips_code"),
										rs.getString("miso_a2_code"),
										rs.getString("miso_a3_code"),
										wager,
										nonWager,
										statusType);
		} else {
			c = CountryJurisdiction.makeCountryJurisdiction(rs.getString("mcountry_name"),
										rs.getString("mcountry_code"),
										rs.getString("mfips_code"),
										rs.getString("miso_a2_code"),
										rs.getString("miso_a3_code"),
										wager,
										nonWager);
		}

		return c;
	}

	/**
	 * Uses the same column mapping as the ResultSet overload. A missing key yields null, and a
	 * value that is not a String fails the cast with ClassCastException.
	 */
	public static CountryJurisdiction createCountryJurisdiction(Map<String, Object> rs, boolean isSkinJurisdictions) {

        JurisdictionWagerType wager = JurisdictionWagerType.fromType((String) rs.get("mwager_type_flg"));
        JurisdictionWagerType nonWager = JurisdictionWagerType.fromType((String) rs.get("mnonwager_type_flg"));
        CountryJurisdiction c;
		if (isSkinJurisdictions) {
	        JurisdictionStatusType statusType = JurisdictionStatusType.fromType((String) rs.get("menabled_ind"));
			c = CountryJurisdiction.makeSkinCountryJurisdiction((String) rs.get("mcountry_name"),
										(String) rs.get("mcountry_code"),
										(String) rs.get("mfips_code"),
										(String) rs.get("miso_a2_code"),
										(String) rs.get("miso_a3_code"),
										wager,
										nonWager,
										statusType);
		} else {
			c = CountryJurisdiction.makeCountryJurisdiction((String) rs.get("mcountry_name"),
										(String) rs.get("mcountry_code"),
										(String) rs.get("mfips_code"),
										(String) rs.get("miso_a2_code"),
										(String) rs.get("miso_a3_code"),
										wager,
										nonWager);
		}

		return c;
	}

	/**
	 * Builds one area from the current row, with the first letter of the state name upper-cased.
	 * includeSkinInd chooses the skin factory and also reads menabled_ind.
	 */
	public static AreaJurisdiction createAreaJurisdiction(ResultSet rs, boolean includeSkinInd) throws SQLException {
        JurisdictionWagerType wager = JurisdictionWagerType.fromType(rs.getString("mwager_type_flg"));
        JurisdictionWagerType nonWager = JurisdictionWagerType.fromType(rs.getString("mnonwager_type_flg"));
        AreaJurisdiction a;
		if (includeSkinInd) {
	        JurisdictionStatusType statusType = JurisdictionStatusType.fromType(rs.getString("menabled_ind"));
			a = CountryJurisdiction.makeSkinAreaJurisdiction(rs.getString("mcountry_name"),
										rs.getString("mcountry_code"),
										toUpperFirstLetter(rs.getString("mstate_name")),
										rs.getString("mstate_short_name"),
										wager,
										nonWager,
										statusType);
		} else {
			a = CountryJurisdiction.makeAreaJurisdiction(rs.getString("mcountry_name"),
										rs.getString("mcountry_code"),
										toUpperFirstLetter(rs.getString("mstate_name")),
										rs.getString("mstate_short_name"),
										wager,
										nonWager);
		}

		return a;
	}

	/**
	 * Map-based twin of the ResultSet overload, with the same casts and the same null result for
	 * absent keys.
	 */
	public static AreaJurisdiction createAreaJurisdiction(Map<String, Object> rs, boolean includeSkinInd) {
        JurisdictionWagerType wager = JurisdictionWagerType.fromType((String) rs.get("mwager_type_flg"));
        JurisdictionWagerType nonWager = JurisdictionWagerType.fromType((String) rs.get("mnonwager_type_flg"));
        AreaJurisdiction a;
		if (includeSkinInd) {
	        JurisdictionStatusType statusType = JurisdictionStatusType.fromType((String) rs.get("menabled_ind"));
			a = CountryJurisdiction.makeSkinAreaJurisdiction((String) rs.get("mcountry_name"),
										(String) rs.get("mcountry_code"),
										toUpperFirstLetter((String) rs.get("mstate_name")),
										(String) rs.get("mstate_short_name"),
										wager,
										nonWager,
										statusType);
		} else {
			a = CountryJurisdiction.makeAreaJurisdiction((String) rs.get("mcountry_name"),
										(String) rs.get("mcountry_code"),
										toUpperFirstLetter((String) rs.get("mstate_name")),
										(String) rs.get("mstate_short_name"),
										wager,
										nonWager);
		}

		return a;
	}

	// make first letter of state name uppercase
	private static String toUpperFirstLetter(String s) {
		// Null and empty names are returned unchanged, because offsetByCodePoints would fail on an
		// empty string.
		if ( StringUtils.isNullOrEmpty(s) )
			return s;

		// Gives the index just past the first code point, so a surrogate pair is upper-cased as a
		// whole. Example: "nevada" gives 1, so the result is "N" + "evada". toUpperCase() uses the
		// default locale's rules.
		int firstLen = s.offsetByCodePoints(0, 1);
		return s.substring(0, firstLen).toUpperCase().concat(s.substring(firstLen));
	}

	/**
	 * The do-while reads the current row before calling next(), so the caller must already have
	 * moved the cursor onto the first row. A cursor still before the first row makes getString
	 * throw. Example: rows (US, no state), (US, NV), (CA, no state) give [CA with no areas, US
	 * with NV].
	 */
	static List<CountryJurisdiction> mapJurisdictions(ResultSet rs, boolean isSkinJurisdictions) throws SQLException {
		TreeMap<String, CountryJurisdiction> jurMap = new TreeMap<>();

		do {
			String countryCode = rs.getString("mcountry_code");

			CountryJurisdiction currentJurisdiction = jurMap.get(countryCode);
			// Once a country has been seen, each later row with its code becomes an area. The
			// short name is not checked on this path.
			if (currentJurisdiction != null) {
				AreaJurisdiction a = createAreaJurisdiction(rs, isSkinJurisdictions);
				a.setParent(currentJurisdiction);
				currentJurisdiction.getChildren().add(a);
			}
			else {
				CountryJurisdiction newJurisdiction = createCountryJurisdiction(rs, isSkinJurisdictions);
				newJurisdiction.setChildren(new ArrayList<AreaJurisdiction>());

				// The first row for a country can also carry one area, which is added only when
				// mstate_short_name is non-empty.
				String areaCode = rs.getString("mstate_short_name");
				if (!StringUtils.isNullOrEmpty(areaCode)) {
					AreaJurisdiction a = createAreaJurisdiction(rs, isSkinJurisdictions);
					a.setParent(newJurisdiction);
					newJurisdiction.getChildren().add(a);
				}

				jurMap.put(countryCode, newJurisdiction);
			}

		} while (rs.next());

		// TreeMap values come out in ascending country-code order. With natural ordering, a null
		// country code makes get throw NullPointerException.
		return new ArrayList<>(jurMap.values());
	}

	/**
	 * Same grouping as the ResultSet overload, but empty maps are skipped. An empty list returns
	 * an empty list.
	 */
	static List<CountryJurisdiction> mapJurisdictions(List<Map<String, Object>> rslist, boolean isSkinJurisdictions) {
		TreeMap<String, CountryJurisdiction> jurMap = new TreeMap<>();

		for (Map<String, Object> rs : rslist) {
			if (!rs.isEmpty()) {
				String countryCode = (String) rs.get("mcountry_code");

				CountryJurisdiction currentJurisdiction = jurMap.get(countryCode);
				if (currentJurisdiction != null) {
					AreaJurisdiction a = createAreaJurisdiction(rs, isSkinJurisdictions);
					a.setParent(currentJurisdiction);
					currentJurisdiction.getChildren().add(a);
				}
				else {
					CountryJurisdiction newJurisdiction = createCountryJurisdiction(rs, isSkinJurisdictions);
					newJurisdiction.setChildren(new ArrayList<AreaJurisdiction>());

					String areaCode = (String) rs.get("mstate_short_name");
					if (!StringUtils.isNullOrEmpty(areaCode)) {
						AreaJurisdiction a = createAreaJurisdiction(rs, isSkinJurisdictions);
						a.setParent(newJurisdiction);
						newJurisdiction.getChildren().add(a);
					}

					jurMap.put(countryCode, newJurisdiction);
				}
			}
		}


		return new ArrayList<>(jurMap.values());
	}

	/**
	 * Countries with no children keep their own flags. For the rest, the collapsed flags replace
	 * the row values, and enabledForAllSkins is true when either flag differs from NOT_ALLOWED.
	 * Example: areas with wager ALLOWED and NOT_ALLOWED and non-wager both NOT_ALLOWED give
	 * ALLOW_BY_AREA and NOT_ALLOWED, so enabledForAllSkins is true.
	 */
	static void updateByAreaFlags(List<CountryJurisdiction> jurisdictions, boolean isSkinJurisdictions) {
        for (CountryJurisdiction c : jurisdictions) {
        	// The size check is needed because both helpers read element 0 of the children.
        	if (c.getChildren() != null && c.getChildren().size() > 0 ) {
                JurisdictionWagerType[] byAreaFlags = getByAreaFlags(c);
                JurisdictionWagerType wagerType = byAreaFlags[0];
                JurisdictionWagerType nonWagerType = byAreaFlags[1];

                c.setWagerInd(wagerType.getType());
                c.setNonWagerInd(nonWagerType.getType());
                c.setEnabledForAllSkins(nonWagerType != JurisdictionWagerType.NOT_ALLOWED || wagerType != JurisdictionWagerType.NOT_ALLOWED);

                // The skin status is collapsed only for skin queries, since other rows were built
                // without menabled_ind.
                if (isSkinJurisdictions) {
	                JurisdictionStatusType skinEnabledFlag = getSkinEnabledByAreaFlags(c);
	                c.setEnabledInSkinInd(skinEnabledFlag.getType());
	                // Any result other than ENABLED_IN_SKIN or ENABLED_IN_SKIN_BY_AREA counts as
	                // not enabled in the skin.
	                c.setEnabledInSkin(skinEnabledFlag == JurisdictionStatusType.ENABLED_IN_SKIN || skinEnabledFlag == JurisdictionStatusType.ENABLED_IN_SKIN_BY_AREA);
                }
            }
        }
	}

	/**
	 * Returns the status all areas share, or ENABLED_IN_SKIN_BY_AREA as soon as one area differs
	 * from the one before it. An empty child list throws IndexOutOfBoundsException. Example:
	 * [ENABLED_IN_SKIN, ENABLED_IN_SKIN] gives ENABLED_IN_SKIN, and adding any other status gives
	 * ENABLED_IN_SKIN_BY_AREA.
	 */
	static JurisdictionStatusType getSkinEnabledByAreaFlags(CountryJurisdiction skinJurisdiction) {
		List<AreaJurisdiction> areas = skinJurisdiction.getChildren();

		JurisdictionStatusType currentStatusType = areas.get(0).getJurisdictionStatusType();
	      for (AreaJurisdiction a : areas) {
	    	  JurisdictionStatusType statusType = a.getJurisdictionStatusType();
	    	  // Comparison uses reference equality, which suits enum constants. The first
	    	  // iteration compares the first area with itself and always matches.
	    	  if (currentStatusType != statusType) {
	    		  currentStatusType = JurisdictionStatusType.ENABLED_IN_SKIN_BY_AREA;
	    		  break;
	    	  }
	    	  currentStatusType = statusType;
	      }

	      return currentStatusType;
	}

	static JurisdictionWagerType[] getByAreaFlags(CountryJurisdiction jurisdiction) {
		// Index 0 holds the wager result and index 1 the non-wager result. Both NOT_ALLOWED
		// defaults are always overwritten below.
		JurisdictionWagerType[] results = { JurisdictionWagerType.NOT_ALLOWED, JurisdictionWagerType.NOT_ALLOWED };
		List<AreaJurisdiction> areas = jurisdiction.getChildren();

		// check all areas for differences in wagering flag
		JurisdictionWagerType currentWagerType = areas.get(0).getJurisdictionWagerType();
	      // Breaks at the first mismatch because one difference already decides ALLOW_BY_AREA.
	      // Example: [ALLOWED, ALLOWED, NOT_ALLOWED] gives ALLOW_BY_AREA, and [ALLOWED, ALLOWED]
	      // gives ALLOWED.
	      for (AreaJurisdiction a : areas) {
	    	  JurisdictionWagerType wagerType = a.getJurisdictionWagerType();
	    	  if (currentWagerType != wagerType) {
	    		  currentWagerType = JurisdictionWagerType.ALLOW_BY_AREA;
	    		  break;
	    	  }
	    	  currentWagerType = wagerType;
	      }
	      results[0] = currentWagerType;

		// check all areas for differences in non wagering flag
		JurisdictionWagerType currentNonWagerType = areas.get(0).getJurisdictionNonWagerType();
	      // A separate pass judges the non-wager flag on its own, so the two results can differ,
	      // for example ALLOWED and ALLOW_BY_AREA.
	      for (AreaJurisdiction a : areas) {
	    	  JurisdictionWagerType nonWagerType = a.getJurisdictionNonWagerType();
	    	  if (currentNonWagerType != nonWagerType) {
	    		  currentNonWagerType = JurisdictionWagerType.ALLOW_BY_AREA;
	    		  break;
	    	  }
	    	  currentNonWagerType = nonWagerType;
	      }
	      results[1] = currentNonWagerType;

		return results;
	}

	/**
	 * Builds a country carrying a game-block status decoded from mgame_block_ind. It reads only
	 * the current row and does not touch children.
	 */
	static CountryJurisdiction createBlockingCountryJurisdiction(ResultSet rs) throws SQLException {

		return CountryJurisdiction.makeBlockingCountryJurisdiction(rs.getString("mcountry_name"),
				rs.getString("mcountry_code"),
				JurisdictionWagerType.fromType(rs.getString("mwager_type_flg")),
				JurisdictionWagerType.fromType(rs.getString("mnonwager_type_flg")),
				BlockingGameStatusType.fromType(rs.getString("mgame_block_ind")));
	}

	/**
	 * Map twin of the ResultSet version above, reading the same five columns with String casts.
	 */
	static CountryJurisdiction createBlockingCountryJurisdiction(Map<String, Object> rs) {
		return CountryJurisdiction.makeBlockingCountryJurisdiction((String) rs.get("mcountry_name"),
															(String) rs.get("mcountry_code"),
															JurisdictionWagerType.fromType((String) rs.get("mwager_type_flg")),
															JurisdictionWagerType.fromType((String) rs.get("mnonwager_type_flg")),
															BlockingGameStatusType.fromType((String) rs.get("mgame_block_ind")));
	}

	/**
	 * Groups rows like mapJurisdictions, with the same rule that the cursor starts on a row. Each
	 * area and each new country holds its own EnabledIndObj, parsed from that row's
	 * menabled_ind_str, and no wager flags are read.
	 */
	static List<CountryJurisdiction> mapSkinGameJurisdictions(ResultSet rs) throws SQLException {
		TreeMap<String, CountryJurisdiction> jurMap = new TreeMap<>();

		do {
			String countryCode = rs.getString("mcountry_code");

			CountryJurisdiction currentJurisdiction = jurMap.get(countryCode);
			// Later rows for a country already seen always become an area, with no short-name
			// check.
			if (currentJurisdiction != null) {
				AreaJurisdiction a = CountryJurisdiction.makeSkinGameAreaJurisdiction(rs.getString("mcountry_name"),
											rs.getString("mcountry_code"),
											toUpperFirstLetter(rs.getString("mstate_name")),
											rs.getString("mstate_short_name"),
											new EnabledIndObj(rs.getString("menabled_ind_str")));
				a.setParent(currentJurisdiction);
				currentJurisdiction.getChildren().add(a);
			}
			else {
				// The country takes its EnabledIndObj from its first row only. Later rows for the
				// same code pass theirs only to their areas.
				CountryJurisdiction newJurisdiction = CountryJurisdiction.makeSkinGameCountryJurisdiction(rs.getString("mcountry_name"),
						rs.getString("mcountry_code"), new EnabledIndObj(rs.getString("menabled_ind_str")));
				newJurisdiction.setChildren(new ArrayList<AreaJurisdiction>());

				String areaCode = rs.getString("mstate_short_name");
				// The first row adds an area only when it has a non-empty state short name.
				if (!StringUtils.isNullOrEmpty(areaCode)) {
					AreaJurisdiction a = CountryJurisdiction.makeSkinGameAreaJurisdiction(rs.getString("mcountry_name"),
											rs.getString("mcountry_code"),
											toUpperFirstLetter(rs.getString("mstate_name")),
											rs.getString("mstate_short_name"),
											new EnabledIndObj(rs.getString("menabled_ind_str")));
					a.setParent(newJurisdiction);
					newJurisdiction.getChildren().add(a);
				}

				jurMap.put(countryCode, newJurisdiction);
			}

		} while (rs.next());

		// The result is sorted by country code, as in mapJurisdictions.
		return new ArrayList<>(jurMap.values());
	}

	/**
	 * List-based twin of the ResultSet version. Empty maps are skipped, and values are cast to
	 * String.
	 */
	static List<CountryJurisdiction> mapSkinGameJurisdictions(List<Map<String, Object>> rsList) {
		TreeMap<String, CountryJurisdiction> jurMap = new TreeMap<>();

		for (Map<String, Object> rs : rsList) {
			if (!rs.isEmpty()) {
				String countryCode = (String) rs.get("mcountry_code");

				CountryJurisdiction currentJurisdiction = jurMap.get(countryCode);
				// A repeated country code always adds an area built from this row.
				if (currentJurisdiction != null) {
					AreaJurisdiction a = CountryJurisdiction.makeSkinGameAreaJurisdiction((String) rs.get("mcountry_name"),
											(String) rs.get("mcountry_code"),
											toUpperFirstLetter((String) rs.get("mstate_name")),
											(String) rs.get("mstate_short_name"),
											new EnabledIndObj((String) rs.get("menabled_ind_str")));
					a.setParent(currentJurisdiction);
					currentJurisdiction.getChildren().add(a);
				}
				else {
					// Creates the country from its first non-empty row, with an empty child list
					// that later rows fill.
					CountryJurisdiction newJurisdiction = CountryJurisdiction.makeSkinGameCountryJurisdiction((String) rs.get("mcountry_name"),
							(String) rs.get("mcountry_code"), new EnabledIndObj((String) rs.get("menabled_ind_str")));
					newJurisdiction.setChildren(new ArrayList<AreaJurisdiction>());

					String areaCode = (String) rs.get("mstate_short_name");
					if (!StringUtils.isNullOrEmpty(areaCode)) {
						AreaJurisdiction a = CountryJurisdiction.makeSkinGameAreaJurisdiction((String) rs.get("mcountry_name"),
												(String) rs.get("mcountry_code"),
												toUpperFirstLetter((String) rs.get("mstate_name")),
												(String) rs.get("mstate_short_name"),
												new EnabledIndObj((String) rs.get("menabled_ind_str")));
						a.setParent(newJurisdiction);
						newJurisdiction.getChildren().add(a);
					}

					jurMap.put(countryCode, newJurisdiction);
				}
			}
		}

		// Returns countries in ascending country-code order, or an empty list when no usable rows
		// were given.
		return new ArrayList<>(jurMap.values());
	}
}
