/*
 * Formats and parses dates with shared static SimpleDateFormat patterns, and builds start and end
 * timestamps for a month. The three month helpers follow the same steps: put a Calendar on day 1
 * of the target month and format it, then move to the month's last day via getActualMaximum and
 * format again. The time of day is never touched, so both strings carry the current clock time.
 */
package com.norvidor.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	/**
	 * 日期格式:1995-01-12
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * 年月<br/>
	 */
	private static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMM");

	/**
	 * 日期格式:2015-02-10 10:30:21
	 */
	private static SimpleDateFormat sdf3 = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
	
	/**
	 * Same pattern as sdf3, but with the device's default locale instead of Locale.CHINESE.
	 */
	private static SimpleDateFormat sdf6 = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * 时间格式：16:20 注:小时采用24小时制
	 */
	private static SimpleDateFormat sdf4 = new SimpleDateFormat("HH:mm");
	/**
	 * 时间格式：2015-02
	 */
	private static SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM");

	/**
	 * 格式化时间<br/>
	 * 格式:年-月-日
	 */
	public static String formatDate(Date date) {
		return sdf.format(date);
	}
	
	/**
	 * 格式化时间<br/>
	 * 格式:年月
	 */
	public static String formatDate2(Date date) {
		return sdf2.format(date);
	}

	/**
	 * 格式化时间，格式:年-月-日 时:分:秒
	 */
	public static String formatDate3(Date date) {
		return sdf3.format(date);
	}
	/**
	 * 格式化时间，格式: 时：分
	 */
	public static String formatDate4(Date date) {
		return sdf4.format(date);
	}

	/**
	 * 格式化时间，格式:年-月
	 */
	public static String formatDate5(Date date) {
		return sdf5.format(date);
	}
	
	/**
	 * 解析格式为2015-02-10 10:30:21的时间
	 * 
	 * @throws Exception
	 */
	public static Date parseString2Date(String date) throws Exception {
		return sdf3.parse(date);
	}
	
	
	public static Date parseString6Date(String date) throws Exception {
		return sdf6.parse(date);
	}
	

	/**
	 * 获取时间段
	 * @param year 年
	 * @param month 月
	 * @return [0] 指定月第一天(当前时刻) [1] 指定月最后一天(当前时刻)
	 */
	public static String[] getTimes(int year,int month){
		String[] times = new String[2];
		Calendar time = Calendar.getInstance();
		time.set(Calendar.YEAR,year);
		// month is 1-based here and Calendar months are 0-based, so month 2 becomes 1, February.
		// YEAR, MONTH and DATE are all set before getTime, so today's day of month, say 31, cannot
		// push a short month into the next one.
		time.set(Calendar.MONTH,month-1);
		time.set(Calendar.DATE,1);
		times[0] = DateUtil.formatDate3(time.getTime());
		// getActualMaximum works on the target month, so February yields 28 or 29 depending on the
		// year.
		int day=time.getActualMaximum(Calendar.DATE);
		time.set(Calendar.DATE, day);
		times[1] = DateUtil.formatDate3(time.getTime());
		return times;
	}
	
	/**
	 * 获取时间段
	 * @return [0] 当前月第一天(当前时刻) [1] 当前月最后一天(当前时刻)
	 */
	public static String[] getCurrentMonthTimes(){
		String[] times = new String[2];
		Calendar time = Calendar.getInstance();
		time.set(Calendar.DATE,1);
		times[0] = DateUtil.formatDate3(time.getTime());
		int day=time.getActualMaximum(Calendar.DATE);
		time.set(Calendar.DATE, day);
		times[1] = DateUtil.formatDate3(time.getTime());
		return times;
	}
	/**
	 * 获取时间段
	 * @return [0] 上个月第一天(当前时刻) [1] 上个月最后一天(当前时刻)
	 */
	public static String[] getLastMonthTimes(){
		String[] times = new String[2];
		Calendar time = Calendar.getInstance();
		int m = time.get(Calendar.MONTH);
		// In January m is 0, so MONTH becomes -1, and the lenient Calendar rolls that back to
		// December of the previous year.
		time.set(Calendar.MONTH, m-1);
		time.set(Calendar.DATE,1);
		times[0] = DateUtil.formatDate3(time.getTime());
		int day=time.getActualMaximum(Calendar.DATE);
		time.set(Calendar.DATE, day);
		times[1] = DateUtil.formatDate3(time.getTime());
		return times;
	}
}
