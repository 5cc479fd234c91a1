/*
 * Builds sorted lists of country jurisdictions, each holding its area children, from CSV resources
 * on the classpath. Each public getter pairs one resource name with a factory for that file's
 * column layout and hands both to loadTestData. That method reads each line, skips lines starting
 * with "#", splits the line into a fixed-size row and groups rows by their first column. The first
 * row seen for a code becomes the country; later rows with the same code become areas appended to
 * that country's children.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.AreaJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.BlockingGameStatusType;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.EnabledIndObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.JurisdictionStatusType;
import com.mitatia.rgs.admin.casinoadmin.business.model.JurisdictionWagerType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Sample jurisdiction data loaded from CSV resources.
 */
public class JurisdictionSampleData {

	/**
	 * Grouping key column; it shares index 0 with ISO2_CODE, so countries are keyed by that same
	 * column.
	 */
	private static int COUNTRY_CODE = 0;

	private static int ISO2_CODE = 0;
	private static int ISO3_CODE = 1;
	private static int FIPS_CODE = 3;

	private static int COUNTRY_NAME = 4;
	/**
	 * SKIN_STATUS and BLOCKING_STATUS both read column 5; which meaning applies depends on the
	 * factory, and so on the file being loaded.
	 */
	private static int SKIN_STATUS = 5;
	private static int BLOCKING_STATUS = 5;

	private static int AREA_NAME = 6;
	private static int AREA_CODE = 7;

	private static int ALLOW_WAGER = 8;
	private static int ALLOW_NON_WAGER = 9;
	
	public static List<CountryJurisdiction> getGlobalJurisdictions() {
		JurisdictionFactory factory = new GlobalJurisdictionFactory();
		return loadTestData("TBRGS_COUNTRY.csv", factory);
	}

	public static List<CountryJurisdiction> getSkinJurisdictions() {
		JurisdictionFactory factory = new SkinJurisdictionFactory();
		return loadTestData("TBRGS_COUNTRY_SKIN.csv", factory);
	}
	
	public static List<CountryJurisdiction> getBlockedJurisdictions() {
		JurisdictionFactory factory = new BlockedGameJurisdictionFactory();
		return loadTestData("TBRGS_COUNTRY_GAMES.csv", factory);
	}
	
	public static List<CountryJurisdiction> getSkinGameJurisdictions() {
		// The enabled-indicator column is index 9, the same index ALLOW_NON_WAGER uses in the
		// other layouts.
		JurisdictionFactory factory = new BlockedSkinGameJurisdictionFactory(9);
		return loadTestData("TBRGS_SKIN_GAME_JURISDICTION_SMALL.csv", factory);
	}

	private static List<CountryJurisdiction> loadTestData(String fileName,
			JurisdictionFactory factory) {
		TreeMap<String, CountryJurisdiction> jurMap = new TreeMap<String, CountryJurisdiction>();
		BufferedReader input = null;
		try {
			// If the resource is absent, getResourceAsStream returns null and the
			// InputStreamReader constructor then throws a NullPointerException, not an
			// IOException.
			InputStream in = JurisdictionSampleData.class.getClassLoader()
					.getResourceAsStream(fileName);
			// No charset is given, so the platform default decodes the file.
			InputStreamReader inr = new InputStreamReader(in);
			input = new BufferedReader(inr);

			String line;
			while ((line = input.readLine()) != null) {
				// skip comment header lines
				if(line.startsWith("#")){
					continue;
				}
				
				String[] row = getRow(line);

				String countryCode = row[COUNTRY_CODE];

				CountryJurisdiction currentJurisdiction = jurMap
						.get(countryCode);
				// A country must already exist for its code before a row counts as an area. The
				// first row for a code is used only to build the country and is never added to its
				// own children.
				if (currentJurisdiction != null) {
					AreaJurisdiction areaJurisdiction = factory
							.makeAreaJurisdiction(row);
					currentJurisdiction.getChildren().add(areaJurisdiction);
				} else {
					CountryJurisdiction newJurisdiction = factory
							.makeCountryJurisdiction(row);
					newJurisdiction.setChildren(new ArrayList<AreaJurisdiction>());
					jurMap.put(countryCode, newJurisdiction);
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			// Wrapping the IOException in an unchecked exception lets the public getters skip a
			// throws clause.
			throw new RuntimeException(ex);
		} finally {
			// The finally block closes the reader on both success and failure. A failure while
			// closing is printed and not rethrown, so it cannot hide an earlier exception.
			try {
				if (input != null) {
					input.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// TreeMap values come out in ascending country-code order, so the returned list is sorted
		// by that key.
		return new ArrayList<CountryJurisdiction>(jurMap.values());
	}

	/**
	 * String.split drops trailing empty fields. For example, "AB,ABC,,," yields two entries.
	 * Copying into 15 slots makes any missing column read as null instead of throwing
	 * ArrayIndexOutOfBoundsException. A line with more than 15 fields makes arraycopy throw.
	 */
	private static String[] getRow(String line) {
		String[] row = line.split(",");
		String[] copyRow = new String[15];
		System.arraycopy(row, 0, copyRow, 0, row.length);
		return copyRow;
	}

	/**
	 * One implementation per CSV layout. makeCountryJurisdiction handles the first row for a code,
	 * and makeAreaJurisdiction handles each later row for it.
	 */
	private interface JurisdictionFactory {
		public CountryJurisdiction makeCountryJurisdiction(String[] row);

		public AreaJurisdiction makeAreaJurisdiction(String[] row);
	}

	/**
	 * Reads name, code, FIPS, ISO2 and ISO3 for countries, and area name and code for areas. It
	 * also reads the wager and non-wager flags for both.
	 */
	private static class GlobalJurisdictionFactory implements
			JurisdictionFactory {
		@Override
		public CountryJurisdiction makeCountryJurisdiction(String[] row) {
			JurisdictionWagerType wager = JurisdictionWagerType
					.fromType(row[ALLOW_WAGER]);
			JurisdictionWagerType nonWager = JurisdictionWagerType
					.fromType(row[ALLOW_NON_WAGER]);

			return CountryJurisdiction.makeCountryJurisdiction(
					row[COUNTRY_NAME], row[COUNTRY_CODE], row[FIPS_CODE],
					row[ISO2_CODE], row[ISO3_CODE], wager, nonWager);
		}

		@Override
		public AreaJurisdiction makeAreaJurisdiction(String[] row) {
			JurisdictionWagerType wager = JurisdictionWagerType
					.fromType(row[ALLOW_WAGER]);
			JurisdictionWagerType nonWager = JurisdictionWagerType
					.fromType(row[ALLOW_NON_WAGER]);

			return CountryJurisdiction.makeAreaJurisdiction(row[COUNTRY_NAME],
					row[COUNTRY_CODE], row[AREA_NAME], row[AREA_CODE], wager,
					nonWager);
		}
	}

	/**
	 * Same columns as the global layout, plus a skin status parsed from column 5.
	 */
	private static class SkinJurisdictionFactory implements JurisdictionFactory {
		@Override
		public CountryJurisdiction makeCountryJurisdiction(String[] row) {
			JurisdictionWagerType wager = JurisdictionWagerType
					.fromType(row[ALLOW_WAGER]);
			JurisdictionWagerType nonWager = JurisdictionWagerType
					.fromType(row[ALLOW_NON_WAGER]);
			JurisdictionStatusType statusType = JurisdictionStatusType
					.fromType(row[SKIN_STATUS]);

			return CountryJurisdiction.makeSkinCountryJurisdiction(
					row[COUNTRY_NAME], row[COUNTRY_CODE], row[FIPS_CODE],
					row[ISO2_CODE], row[ISO3_CODE], wager, nonWager,
					statusType);
		}

		@Override
		public AreaJurisdiction makeAreaJurisdiction(String[] row) {
			JurisdictionWagerType wager = JurisdictionWagerType
					.fromType(row[ALLOW_WAGER]);
			JurisdictionWagerType nonWager = JurisdictionWagerType
					.fromType(row[ALLOW_NON_WAGER]);
			JurisdictionStatusType statusType = JurisdictionStatusType
					.fromType(row[SKIN_STATUS]);

			return CountryJurisdiction.makeSkinAreaJurisdiction(
					row[COUNTRY_NAME], row[COUNTRY_CODE], row[AREA_NAME],
					row[AREA_CODE], wager, nonWager, statusType);
		}
	}
	
	/**
	 * Country rows here pass only name and code, with no FIPS or ISO columns. The status comes
	 * from column 5, read as a blocking status.
	 */
	private static class BlockedGameJurisdictionFactory implements JurisdictionFactory {

		@Override
		public CountryJurisdiction makeCountryJurisdiction(String[] row) {
			JurisdictionWagerType wager = JurisdictionWagerType.fromType(row[ALLOW_WAGER]);
			JurisdictionWagerType nonWager = JurisdictionWagerType.fromType(row[ALLOW_NON_WAGER]);
			BlockingGameStatusType statusType = BlockingGameStatusType.fromType(row[BLOCKING_STATUS]);
			
			return CountryJurisdiction.makeBlockingCountryJurisdiction(row[COUNTRY_NAME],row[COUNTRY_CODE],wager,nonWager,statusType);
		}

		@Override
		public AreaJurisdiction makeAreaJurisdiction(String[] row) {
			JurisdictionWagerType wager = JurisdictionWagerType.fromType(row[ALLOW_WAGER]);
			JurisdictionWagerType nonWager = JurisdictionWagerType.fromType(row[ALLOW_NON_WAGER]);
			BlockingGameStatusType statusType = BlockingGameStatusType.fromType(row[BLOCKING_STATUS]);
			
			return CountryJurisdiction.makeBlockingAreaJurisdiction(row[COUNTRY_NAME], row[COUNTRY_CODE], row[AREA_NAME], row[AREA_CODE], wager, nonWager, statusType);
		}
	}
	
	/**
	 * The indicator column is set at construction rather than by a constant.
	 */
	private static class BlockedSkinGameJurisdictionFactory implements JurisdictionFactory {
		private int enabledIndIndex;
		private BlockedSkinGameJurisdictionFactory(int enabledIndIndex) {
			this.enabledIndIndex = enabledIndIndex;
		}
		@Override
		public CountryJurisdiction makeCountryJurisdiction(String[] row) {
			String indicators = row[enabledIndIndex];
			// Rows are already split on commas, so the indicator list sits pipe-separated in one
			// column. It is turned back into commas for EnabledIndObj; for example, "1|0|1"
			// becomes "1,0,1". A missing column is null here and replace throws a
			// NullPointerException.
			indicators = indicators.replace("|", ",");
			EnabledIndObj enabledIndObj = new EnabledIndObj(indicators);
			return CountryJurisdiction.makeSkinGameCountryJurisdiction(row[COUNTRY_NAME], row[COUNTRY_CODE], enabledIndObj);
		}

		@Override
		public AreaJurisdiction makeAreaJurisdiction(String[] row) {
			String indicators = row[enabledIndIndex];
			indicators = indicators.replace("|", ",");
			EnabledIndObj enabledIndObj = new EnabledIndObj(indicators);
			return CountryJurisdiction.makeSkinGameAreaJurisdiction(row[COUNTRY_NAME], row[COUNTRY_CODE], row[AREA_NAME], row[AREA_CODE], enabledIndObj);
		}
	}
	
	
	/**
	 * Loads all four data sets in turn and prints how many countries each produced.
	 */
	public static void main(String[] args) {
		List<CountryJurisdiction> result = getGlobalJurisdictions();
		System.out.println("getGlobalJurisdictions: length=" + result.size());
		result = getSkinJurisdictions();
		System.out.println("getSkinJurisdictions: length=" + result.size());
		result = getBlockedJurisdictions();
		System.out.println("getBlockedJurisdictions: length=" + result.size());
		List<CountryJurisdiction> skinGameJurList = getSkinGameJurisdictions();
		System.out.println("getSkinGameJurisdictions: length=" + skinGameJurList.size());
	}
}
