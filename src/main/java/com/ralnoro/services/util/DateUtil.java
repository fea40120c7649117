package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * <tt>DateUtil</tt> contains utility functions for translating date times
 * between various formats.
 */
@SASScope
public class DateUtil
{

	/**
	 * The number of seconds from 1 January 1960 00:00 to 1 January 1970 00:00
	 */
	private static final double SECONDSINTHESIXTIES=315619200.0;
	
	/**
	 * SASDateTimeToJavaDate converts a SAS datetime value to a Java long value.
	 * SAS datetime is a double value representing the number of seconds from
	 * January 1, 1960, 0:00 in the given time zone.
	 * 
	 * A long is a Java value that represents the number of milliseconds
	 * since January 1, 1970, 0:00 GMT.
	 * 
	 * @param SASDateTime SAS datetime value
	 * @param timeZone A java.util.TimeZone value representing the TimeZone
	 * that the SAS datetime number used as its offset. If null the
	 * default time zone will be used.
	 * @return A long value representing Java date
	 */
	public static long SASDateTimeToJavaDate(double SASDateTime,
	                                         TimeZone timeZone)
    {
		// A null zone means the JVM default time zone, so the same SAS value can give different
		// results on hosts with different default zones.
		if (timeZone == null)
			timeZone=TimeZone.getDefault();

		// Subtract the 1960-to-1970 gap in seconds, scale to milliseconds, then remove the zone's
		// standard offset. For example, 315619200.0 in UTC gives 0.
		long javaDate=(long)((SASDateTime-SECONDSINTHESIXTIES)*1000-timeZone.getRawOffset());
		
		Calendar cal=Calendar.getInstance();
		cal.setTimeZone(timeZone);
		// The DST offset is looked up at the instant already shifted by the raw offset alone.
		cal.setTimeInMillis(javaDate);

		// Offset for daylight savings
		javaDate-=cal.get(Calendar.DST_OFFSET);

		return javaDate;
	}

	/**
	 * javaDateToSASDateTime converts a Java time value to a SAS datetime value.
	 * For definitions on SAS datetime and long see SASDateTimeToJavaDate.
	 *
	 * @param javaDate Java long value for date
	 * @param timeZone A java.util.TimeZone value representing the TimeZone
	 * that the SAS datetime number used as its offset. If null the
	 * default time zone will be used.
	 * @return A double value representing a SAS datetime value
	 */
	public static double javaDateToSASDateTime(long javaDate,
	                                           TimeZone timeZone)
    {
		if (timeZone == null)
			timeZone=TimeZone.getDefault();

		Calendar cal=Calendar.getInstance();
		cal.setTimeZone(timeZone);
		cal.setTimeInMillis(javaDate);
		
		// Reverses the conversion above: add the raw and DST offsets to get local wall time, then
		// convert to seconds. For example, 0 in UTC gives 315619200.0.
		javaDate+=(timeZone.getRawOffset()+cal.get(Calendar.DST_OFFSET));

		// Milliseconds survive as the fractional part of the seconds value.
		return (((double)javaDate/1000)+SECONDSINTHESIXTIES);
	}
}
