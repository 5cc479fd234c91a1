/*
 * Represents a reporting window as string parts (from/to date, hour and minute) plus the name of
 * the preset it was built from. The static factories pass a preset name to the private
 * constructor, which calls getDateRangeFromType to compute the parts from the current system clock
 * and DataFormatter's date pattern. Static lists supply preset names and zero-padded hour and
 * minute choices, and the instance getters return those same shared lists. After construction
 * every part, including the preset name, can be overwritten through setters without recomputation.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.NameValueType;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateRange implements Serializable {


	public static final String kToday = "Today";
	public static final String kYesterday = "Yesterday";
	public static final String kMonthToDate = "Month To Date";
	public static final String kLastWeek = "Last Week";
	public static final String kLastMonth = "Last Month";
	public static final String kLastTwoWeeks = "Last Two Weeks";
	public static final String kLastThreeMonths = "Last Three Months";
	public static final String kLastSixMonths = "Last Six Months";
        public static final String kLast48Hours = "Last 48 Hours";


	/**
	 * Lists seven of the nine presets, each with its name as both name and value; Last Six Months
	 * and Last 48 Hours have factories but are not offered here.
	 */
	public static final List<NameValueType> DATE_RANGES = new ArrayList<NameValueType>();
	static {
		DATE_RANGES.add(new NameValueType(kToday,kToday));
		DATE_RANGES.add(new NameValueType(kYesterday,kYesterday));
		DATE_RANGES.add(new NameValueType(kMonthToDate,kMonthToDate));
		DATE_RANGES.add(new NameValueType(kLastWeek,kLastWeek));
		DATE_RANGES.add(new NameValueType(kLastTwoWeeks,kLastTwoWeeks));		
		DATE_RANGES.add(new NameValueType(kLastMonth,kLastMonth));
		DATE_RANGES.add(new NameValueType(kLastThreeMonths,kLastThreeMonths));
	}
	
	/**
	 * The summary choices are limited to Today and Last 48 Hours.
	 */
	public static final List<NameValueType> DATE_RANGES_FOR_SUMMARY = new ArrayList<NameValueType>();
	static {
        DATE_RANGES_FOR_SUMMARY.add(new NameValueType(kToday,kToday));
        DATE_RANGES_FOR_SUMMARY.add(new NameValueType(kLast48Hours,kLast48Hours));
	}

	
	public static final List<String> HOURS = new ArrayList<String>();
	static {
		HOURS.add("00");
		// Builds 24 entries "00" to "23"; values below 10 get a leading zero so each entry has two
		// characters, e.g. 7 becomes "07".
		for (int i=1; i<24; ++i) {
			if (i < 10) {
				HOURS.add("0" + String.valueOf(i));
			}
			else {
				HOURS.add(String.valueOf(i));
			}
		}
	}

	public static final List<String> MINUTES = new ArrayList<String>();
	static {
		MINUTES.add("00");
		// Builds 60 entries "00" to "59", padded the same way as HOURS.
		for (int i=1; i<60; ++i) {
			if (i < 10) {
				MINUTES.add("0" + String.valueOf(i));
			}
			else {
				MINUTES.add(String.valueOf(i));
			}
		}
	}

	private String fromDate;
	private String toDate;
	private String fromHour;
	private String fromMinute;
	private String toHour;
	private String toMinute;
	private String dateRange;

	private DateRange(String dateRangeType) {
		// A null type throws NullPointerException inside getDateRangeFromType, while an unknown
		// name still builds an instance with a null fromDate.
		String[] dateRangeFromType = getDateRangeFromType(dateRangeType);
		this.dateRange = dateRangeType;
		this.fromDate = dateRangeFromType[0];
		this.fromHour = dateRangeFromType[1];
		// Minutes sit at indexes 4 and 5 of the array, after the to-date parts, so the indexes are
		// read out of order relative to the hours.
		this.fromMinute = dateRangeFromType[4];
		this.toDate = dateRangeFromType[2];
		this.toHour = dateRangeFromType[3];
		this.toMinute = dateRangeFromType[5];
	}
	
	public static DateRange today() {
		return new DateRange(kToday);
	}
	
	public static DateRange yesterday() {
		return new DateRange(kYesterday);
	}
	
	public static DateRange monthToDate() {
		return new DateRange(kMonthToDate);
	}
	
	public static DateRange lastWeek() {
		return new DateRange(kLastWeek);
	}
	
	public static DateRange lastMonth() {
		return new DateRange(kLastMonth);
	}
	
	public static DateRange lastTwoWeeks() {
		return new DateRange(kLastTwoWeeks);
	}
	
	public static DateRange lastThreeMonths() {
		return new DateRange(kLastThreeMonths);
	}

	public static DateRange lastSixMonths() {
		return new DateRange(kLastSixMonths);
	}

	public static DateRange last48Hours() {
        return new DateRange(kLast48Hours);
    }
	
	/**
	 * Preset names are matched exactly, case included, so "today" yields a range whose fromDate is
	 * null.
	 */
	public static DateRange fromDateRangeType(String type) {
		return new DateRange(type);
	}

	


	public String getFromDate()
	{
		return fromDate;
	}


	public void setFromDate(String fromDate)
	{
		this.fromDate = fromDate;
	}


	public String getToDate()
	{
		return toDate;
	}


	public void setToDate(String toDate)
	{
		this.toDate = toDate;
	}


	public String getFromHour() {
		return fromHour;
	}


	public void setFromHour(String fromHour) {
		this.fromHour = fromHour;
	}


	public String getFromMinute() {
		return fromMinute;
	}


	public void setFromMinute(String fromMinute) {
		this.fromMinute = fromMinute;
	}


	public String getToHour() {
		return toHour;
	}


	public void setToHour(String toHour) {
		this.toHour = toHour;
	}


	public String getToMinute() {
		return toMinute;
	}


	public void setToMinute(String toMinute) {
		this.toMinute = toMinute;
	}

	public String getDateRange() {
		return dateRange;
	}


	/**
	 * Changing the name does not recompute the date, hour or minute parts.
	 */
	public void setDateRange(String dateRange) {
		this.dateRange = dateRange;
	}

	public List<NameValueType> getDateRanges() {
		return DATE_RANGES;
	}
	
	public List<NameValueType> getDateRangesForSummary() {
        return DATE_RANGES_FOR_SUMMARY;
    }
	
	public List<String> getHours() {
		return HOURS;
	}

	public List<String> getMinutes() {
		return MINUTES;
	}

	@Override
	public String toString() {
		// Returns only the preset name, so two ranges with the same name print alike even if their
		// parts were changed through setters.
		return dateRange;
	}

	/**
	 * Constructs date range from range type specification. dr[0] = from date,
	 * dr[1] = from hour, dr[2] = to date, dr[3] = to hour. dr[4] = from minutes, dr[5] = to minutes.
	 * 
	 * @param rangeType
	 *            one of: "Today", "Last 48 Hours", "Yesterday", "Month To Date",
	 *            "Last Week", "Last Two Weeks", "Last Month", "Last Three Months",
	 *            "Last Six Months"
	 * @return the six date range parts described above
	 */
	public static String[] getDateRangeFromType(String rangeType) {
		// A new formatter is built on each call from the pattern DataFormatter supplies.
		SimpleDateFormat sdf = new SimpleDateFormat(DataFormatter.getDateFormat());
		String[] dateRange = new String[6];
		Calendar calTo = Calendar.getInstance();
		// The default end is tomorrow at 00:00, so a range covers all of today; run on the 10th,
		// toDate is the 11th with hour and minute "00".
		calTo.add(Calendar.DATE, 1);
		dateRange[1] = "00";
		dateRange[2] = sdf.format(calTo.getTime());
		dateRange[3] = "00";
		dateRange[4] = "00";
		dateRange[5] = "00";
		// A fresh calendar at the current time, which the matching branch moves to find the start
		// date.
		Calendar cal = Calendar.getInstance();
		
		if (rangeType.equals(kToday)) {
			// Today runs from today 00:00 to tomorrow 00:00.
			dateRange[0] = sdf.format(cal.getTime());
		} else if (rangeType.equals(kLast48Hours)) {
                    // Covers two whole calendar days, yesterday 00:00 to tomorrow 00:00, not the
                    // 48 hours back from now.
                    cal.add(Calendar.DATE, -1);
                    dateRange[0] = sdf.format(cal.getTime());        
                } else if (rangeType.equals(kYesterday)) {
			// The end moves back to today 00:00 before the calendar steps back a day; run on the
			// 10th this gives the 9th 00:00 to the 10th 00:00.
			dateRange[2] = sdf.format(cal.getTime());
			cal.add(Calendar.DATE, -1);
			dateRange[0] = sdf.format(cal.getTime());
		} else if (rangeType.equals(kMonthToDate)) {
			// Start is the first day of the current month, end is tomorrow.
			cal.set(Calendar.DAY_OF_MONTH, 1);
			dateRange[0] = sdf.format(cal.getTime());
		} else if (rangeType.equals(kLastWeek)) {
			// Ends today at 00:00 and starts seven days earlier; run on the 10th this gives the
			// 3rd to the 10th.
			dateRange[2] = sdf.format(cal.getTime());
			cal.add(Calendar.DATE, -7);
			dateRange[0] = sdf.format(cal.getTime());
		} else if (rangeType.equals(kLastTwoWeeks)) {
			cal.add(Calendar.DATE, -14);
			// The start date is formatted before the calendar is changed again, so the settings
			// below affect only the hour read into dateRange[1].
			dateRange[0] = sdf.format(cal.getTime());
			cal.set(Calendar.HOUR,-336);
			cal.set(Calendar.AM_PM,Calendar.AM);
			cal.set(Calendar.MINUTE,0);
			// -336 is 14 × 24, so the hour of day read back is 0 and dateRange[1] becomes "00".
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			dateRange[1] = (hour < 10) ? "0" + String.valueOf(hour) : String.valueOf(hour);
			
		} else if (rangeType.equals(kLastMonth)) {
			// Here the hour is set before formatting, so the -720 hours (30 × 24) move the start
			// date back thirty days, at 00:00, to tomorrow's end.
			cal.set(Calendar.HOUR,-720);
			cal.set(Calendar.AM_PM,Calendar.AM);
			cal.set(Calendar.MINUTE,0);
			dateRange[0] = sdf.format(cal.getTime());
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			dateRange[1] = (hour < 10) ? "0" + String.valueOf(hour) : String.valueOf(hour);
		} else if (rangeType.equals(kLastThreeMonths)) {
			// Counts 90 days, not three calendar months.
			cal.add(Calendar.DATE, -90);
			dateRange[0] = sdf.format(cal.getTime());
		} else if (rangeType.equals(kLastSixMonths)) {
			// Counts 180 days, not six calendar months.
			cal.add(Calendar.DATE, -180);
			dateRange[0] = sdf.format(cal.getTime());
		}
		// An unmatched rangeType leaves dateRange[0] null while the other five parts keep their
		// defaults.
		return dateRange;
	}



}
