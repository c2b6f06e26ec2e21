/*
 * Converts between epoch times, date strings and display text, using shared static
 * SimpleDateFormat instances in the device's default time zone. The format methods that take a
 * long expect seconds and multiply by 1000. formatDateDots and formatDateMinuteDots take
 * milliseconds, and the parse methods return milliseconds, so units must be matched per method.
 * formatRelativeTime builds on formatDateTime and parseDateTime. The current year, month and day
 * getters each read a fresh Monday-first calendar.
 */
package com.beldelin.kkzhaoC.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Backs both formatDateTime and parseDateTime, so a string made by one can be read back by the
     * other.
     */
    private static final SimpleDateFormat dateTimeCache = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    private static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");

    /**
     * Takes seconds since the epoch. The time is formatted, parsed back to a Date, then placed
     * against midnight today and midnight yesterday.
     */
    public static String formatRelativeTime(long lDateTime){
    	if (lDateTime <=0){
    		return "";
    	}
    	String strDateTime = formatDateTime(lDateTime);
    	Calendar oCalendar = Calendar.getInstance();
    	try {
			oCalendar.setTime(parseDateTime(strDateTime));
			Date oNow = new Date();
			Calendar nowCal = Calendar.getInstance();
			nowCal.setTime(oNow);
			// Truncates now to 00:00:00.000 today, the lower bound for 今天.
			nowCal.set(Calendar.HOUR_OF_DAY, 0);
			nowCal.set(Calendar.MINUTE, 0);
			nowCal.set(Calendar.SECOND, 0);
			nowCal.set(Calendar.MILLISECOND, 0);
			// Only times in the current year get 今天, 昨天 or month-day text. A time at 08:05 after
			// midnight today gives 今天 08:05, one during the previous day gives 昨天 plus its time,
			// and older ones give MM-dd HH:mm.
			if (oCalendar.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)){
				// after() is strict, so a time of exactly midnight drops to the next band down.
				// Later times in this year, including future ones, count as 今天.
				if (oCalendar.after(nowCal)){
					return "今天 " + hourMinuteFormat.format(parseDateTime(strDateTime));
				}
				nowCal.add(Calendar.DATE, -1);
				if (oCalendar.after(nowCal)){
					return "昨天 " + hourMinuteFormat.format(parseDateTime(strDateTime));
				}
				return monthDayTimeFormat.format(parseDateTime(strDateTime));
			}
			// Any other year, earlier or later, gets the full yyyy-MM-dd HH:mm form. So on a
			// year's first day, times from the previous day never show as 昨天.
			return minuteFormat.format(parseDateTime(strDateTime));
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	return "";
    }
    

    /**
     * Makes a new calendar on each call with Monday as the first day of the week.
     */
    public static Calendar getChineseCalendar() {
        Calendar cal = GregorianCalendar.getInstance(Locale.CHINESE);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        return cal;
    }

    public static Date parseDateTime(String strDateTime) throws ParseException {
        return dateTimeCache.parse(strDateTime);
    }
    
    /**
     * Compares dotted yyyy.MM.dd dates. It returns true when the first is on or before the second,
     * and false when it is later or either string fails to parse.
     */
    public static boolean isDateNotAfter(String strDateTime1,String strDateTime2) {
    	SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy.MM.dd");
    	try {
			Date date1=simpleDateFormat.parse(strDateTime1);
			Date date2=simpleDateFormat.parse(strDateTime2);
			if(date1.getTime()<date2.getTime()||date1.getTime()==date2.getTime()){
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
    }
    
    /**
     * 获得当前年份
     * @return 当前年份
     */
    public static int getCurrentYear() {
    	Logger.d("APP",getChineseCalendar().get(Calendar.YEAR)+"");
    	return getChineseCalendar().get(Calendar.YEAR);
    }
    

    public static String formatDateTime(long lDateTime) {
        String strDateTime = "";
        if (lDateTime > 0) {
            dateTimeCache.setTimeZone(TimeZone.getDefault());
            strDateTime = dateTimeCache.format(new Date(lDateTime * 1000));
            Logger.d("DateUtils", strDateTime);
        }
        return strDateTime;
    }
    
    /**
     * 通过出生年月获得年龄
     * @return 年龄文字，无法获取时为空串
     */
    public static String getAgeFromYear(String strDateTime) {
    	if (strDateTime==null||strDateTime.length()<4) {
			return "";
		}
    	// Age is the current year minus the first four characters read as a year, ignoring month
    	// and day. Those characters must be digits, or Integer.parseInt throws
    	// NumberFormatException, which is not caught here.
    	int age=getCurrentYear()-Integer.parseInt(strDateTime.substring(0, 4));
        return age+"岁";
    }
    

    /**
     * Calendar.MONTH is zero-based, so January returns 0.
     */
    public static int getCurrentMonth() {
        return getChineseCalendar().get(Calendar.MONTH);
    }
    
    /**
     * Parses yyyy.MM.dd to milliseconds at local midnight. If parsing fails it returns the current
     * time instead, because dDate starts as now.
     */
    @SuppressLint("SimpleDateFormat")
	public static long parseDateDotsToMillis(String strDate){
    	SimpleDateFormat sft=new SimpleDateFormat("yyyy.MM.dd");
    	Date dDate=new Date();
    	try {
			 dDate=sft.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		} 
    	return dDate.getTime();
    }

    public static int getCurrentDay() {
        return getChineseCalendar().get(Calendar.DAY_OF_MONTH);
    }
    
    /**
     * Parses yyyy.MM.dd HH:mm to milliseconds and returns 0 on a parse failure, rather than the
     * current time as parseDateDotsToMillis does.
     */
    @SuppressLint("SimpleDateFormat")
	public static long parseDateMinuteToMillis(String strDate){
    	SimpleDateFormat sft=new SimpleDateFormat("yyyy.MM.dd HH:mm");
    	long lTime=0;
    	try {
    		Date dDate=sft.parse(strDate.toString());
    		lTime = dDate.getTime();
    	} catch (ParseException e) {
    		e.printStackTrace();
    	} 
    	return lTime;
    }
    
    /**
     * Same format, input and output as formatDateTime.
     */
    public static String formatDateTimeSecond(long lDateTime) {
        String strDateTime = "";
        if (lDateTime > 0) {
            dateTimeCache.setTimeZone(TimeZone.getDefault());
            strDateTime = dateTimeCache.format(new Date(lDateTime * 1000));
            Logger.d("DateUtils", strDateTime);
        }
        return strDateTime;
    }


    /**
     * This method and the two format methods after it take seconds and return an empty string for
     * zero or negative input. Each resets its shared format to the default zone before use.
     */
    public static String formatMinute(long lTime) {
        String strDateTime = "";
        if (lTime > 0) {
            minuteFormat.setTimeZone(TimeZone.getDefault());
            strDateTime = minuteFormat.format(new Date(lTime * 1000));
            Logger.d("DateUtils", strDateTime);
        }
        return strDateTime;
    }

    public static String formatChineseDate(long lTime) {
        String strDateTime = "";
        if (lTime > 0) {
            chineseDateFormat.setTimeZone(TimeZone.getDefault());
            strDateTime = chineseDateFormat.format(new Date(lTime * 1000));
            Logger.d("DateUtils", strDateTime);
        }
        return strDateTime;
    }

    public static String formatDate(long lDate) {
        String strDate = "";
        if (lDate > 0) {
            dateFormat.setTimeZone(TimeZone.getDefault());
            strDate = dateFormat.format(new Date(lDate * 1000));
            Logger.d("DateUtils", strDate);
        }
        return strDate;
    }

    /**
     * A date given as text: seconds since the epoch become yyyy-MM-dd, yyyyMMdd gets its
     * dashes, anything else is returned as it is.
     */
    public static String formatDate(String strDate) {
        if (strDate == null) {
            return "";
        }
        // This check comes before the 8-digit one: nine or more digits are taken as seconds. More
        // than 19 digits overflow a long, and Long.parseLong throws.
        if (strDate.matches("\\d{9,}")) {
            return formatDate(Long.parseLong(strDate));
        }
        if (strDate.matches("\\d{8}")) {
            // Only inserts dashes; the digits are not checked as a real date.
            return strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" + strDate.substring(6);
        }
        return strDate;
    }
    
  @SuppressLint("SimpleDateFormat")
  public static String formatDateDots(long time){
	  // Takes milliseconds, unlike formatDate(long). A new format is made on each call, using the
	  // default time zone.
	  Date date = new Date(time);
	  SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
	  return format.format(date);
  }
  
  @SuppressLint("SimpleDateFormat")
  public static String formatDateMinuteDots(long time){
	  Date date = new Date(time);
	  SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
	  return format.format(date);
  }
}
