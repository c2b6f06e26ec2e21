/*
 * Shows a dialog of scroll wheels for picking a date. The mode picks the wheels: 1 shows year
 * only, 2 year and month, 3 year, month and day, and any other value adds hour and minute.
 * onCreate takes the starting date from dateText if it holds '-' or '.', else from the year, month
 * and day passed in, and uses today for any of them that is 0. It then sizes the day wheel for
 * that month and year, and registers year and month listeners that resize it again. Wheel indexes
 * are offsets: the year index is the year minus minYear, and the month and day indexes are the
 * value minus 1.
 */
package com.beldelin.kkzhaoC.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickDialog extends Dialog implements View.OnClickListener {
    /**
     * Package-visible so YearChangedListener and MonthChangedListener can read the selected year
     * and month and replace the day wheel's adapter.
     */
    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    private Button ensureButton;

    private Button cancelButton;

    private DateSelectListener listener;

    private boolean useLargeText = false;

    /**
     * Starting selection, with month 1-based. A 0 in year, month or day means onCreate uses
     * today's value for it. hour and minute are never set in this class, so the time wheels always
     * start at 00:00.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private int hour = 0;
    private int minute = 0;

    /**
     * 1 means year only, 2 means year.month, 3 means year.month.day, and any other value means
     * year.month.day hour:minute.
     */
    private int mode;

    private int screenWidth;
    private int screenHeight;

    private float density;
    private int densityDpi;
    /**
     * Set to the full screen height in pixels; onCreate derives the wheel text size from it.
     */
    public int dialogHeight;

    /**
     * Starting date text, read in the forms yyyy-MM-dd or yyyy.MM.dd.
     */
    private String dateText;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat monthFormat = new SimpleDateFormat("yyyy.MM");

    /**
     * The year at index 0 of the year wheel, so index 115 stands for 2015.
     */
    static int minYear = 1900;  //最小年份
    /**
     * Static, so it is computed once when the class loads and stays fixed for the life of the
     * process; it is the last year on the year wheel.
     */
    private static int currentYear = Calendar.getInstance(Locale.CHINA).get(
            Calendar.YEAR);

    /**
     * The context is cast to Activity to read the display metrics, so any other context throws
     * ClassCastException here.
     */
    public DatePickDialog(Context context, int themeResId, int year, int
            month, int day, int mode, String DateText) {
        super(context, themeResId);
        this.year = year;
        this.month = month;
        this.day = day;
        this.mode = mode;
        // Only the height is used later, for the text size; it is captured here because the
        // dialog's own window has no size yet.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics
                (dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        densityDpi = dm.densityDpi;
        dialogHeight = dm.heightPixels;
        this.dateText = DateText;
        Logger.d("DateScroll", "传进来的日期year=" + this.year +
                "month=" + this.month + "day=" + this.day + "this.mcontent=" + this
                .dateText);
    }

    public DatePickDialog(Context context, int year, int month, int day,
                          int mode, String DateText) {
        this(context, R.style.add_dialog, year, month, day, mode, DateText);
    }

    /**
     * Year, month and day are all 0, so onCreate takes the date from dateText or, failing that,
     * from today.
     */
    public DatePickDialog(Context context, String dateText, int mode) {
        this(context, R.style.add_dialog, 0, 0, 0, mode, dateText);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DatePickDialog setListener(DateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 获取当前选中日期
     *
     * @return
     */
    public String getSelectedDate() {
        String date = "";
        StringBuffer sb = new StringBuffer();
        // The wheels are only found in onCreate, so this must not run before the dialog is
        // created. Modes 1, 2 and 3 do not zero-pad: 2015.8 and 2015.8.12. The default mode pads
        // every field to two digits: 2015.08.12 09:05. All modes use '.', even though the dash
        // format is accepted as input.
        if (mode == 2) {
            sb.append((yearWheel.getCurrentItem() + minYear)).append(".").
                    append((monthWheel.getCurrentItem() + 1));
            date = sb.toString();
        } else if (mode == 3) {
            sb.append((yearWheel.getCurrentItem() + minYear)).append(".").
                    append((monthWheel.getCurrentItem() + 1)).append(".")
                    .append(dayWheel.getCurrentItem() + 1);
            date = sb.toString();
        } else if (mode == 1) {
            sb.append(yearWheel.getCurrentItem() + minYear);
            date = sb.
                    toString();
        } else {
            // For example, month index 7 gives 8, which is below 10, so it becomes "08". The hour
            // and minute wheels start at 0, so they use their index with no +1.
            String mMonth = monthWheel.getCurrentItem() + 1 < 10 ? "0" + String
                    .valueOf(monthWheel.getCurrentItem() + 1) : String.valueOf
                    (monthWheel.getCurrentItem() + 1);
            String mDay = dayWheel.getCurrentItem() + 1 < 10 ? "0" + String
                    .valueOf(dayWheel.getCurrentItem() + 1) : String.valueOf
                    (dayWheel.getCurrentItem() + 1);
            String mHour = hourWheel.getCurrentItem() < 10 ? "0" + String
                    .valueOf(hourWheel.getCurrentItem()) : String.valueOf
                    (hourWheel.getCurrentItem());
            String mMinute = minuteWheel.getCurrentItem() < 10 ? "0" + String
                    .valueOf(minuteWheel.getCurrentItem()) : String.valueOf
                    (minuteWheel.getCurrentItem());
            sb.append((yearWheel.getCurrentItem() + minYear)).append(".").
                    append(mMonth).append(".").append(mDay).append(" ").
                    append(mHour).append(":").append(mMinute);
            date = sb.toString();
        }
        return date;
    }

    /**
     * 验证是否为空
     *
     * @param object
     * @return true 为空
     */
    public boolean isNull(String object) {
        boolean bl = false;
        // Only null counts as empty; an empty string returns false here.
        if (object == null) {
            bl = true;
        }
        return bl;
    }

    /**
     * @param str
     * @param format 格式(yyyyMMdd)
     * @return 传入的时间是否是指定格式的日期
     */
    public boolean isValidDate(String str, String format) {
        // Returns false for null, and also when strict, non-lenient parsing throws, so an
        // impossible day such as 2015-02-30 is rejected.
        boolean convertSuccess = false;
        if (!isNull(str)) {
            SimpleDateFormat format2 = new SimpleDateFormat(format);
            try {
                // 设置lenient为false，否则SimpleDateFormat会比较宽松地验证日期，比如2007/02/29会被接受，并转换成2007/03/01
                format2.setLenient(false);
                // Only the exception matters; the formatted result is thrown away.
                format2.format(format2.parse(str));
                convertSuccess = true;
            } catch (Exception e) {
                // 如果throw java.text.ParseException或者NullPointerException，就说明格式不对
                convertSuccess = false;
            }
        }
        return convertSuccess;
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog here, so closing it is up to the listener. With no
        // listener set, the clicks do nothing.
        switch (v.getId()) {
            case R.id.rl_ensure:  //提交按钮
                if (listener != null) {
                    String dateStr = this.getSelectedDate();
                    listener.onSelect(dateStr);
                }
                break;
            case R.id.btn_cancel:  //取消按钮
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The date is resolved before the wheels get their adapters and positions. The change
        // listeners are added last, so setting the starting positions cannot trigger them.
        setContentView(R.layout.datepick);
        //如果获取的日期为空, 或者传入的时间不是"yyyy-MM-dd"的格式, 则自动使用当前
        // 时间进行校正.
        if (dateText == null || "".equals(dateText)) {

        } else {   //如果获取的时间不空
            // Any text with '-' comes here even if it does not parse. mdate then keeps the current
            // time, so year, month and day become today's date and replace any values passed in.
            if (dateText.contains("-")) {  //  2015-08-12 yyyy-MM-dd 类型的时
                // 间进行操作
                Calendar mdate = Calendar.getInstance();
                //如果时间是正常时间格式则对时间和年月日进行分割
                if (this.isValidDate(dateText, "yyyy-MM-dd")) {
                    try {
                        mdate.setTime(dateFormat.parse(dateText));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // For 2015-08-12, Calendar.MONTH gives 7, so month becomes 8 and day becomes 12.
                this.year = mdate.get(Calendar.YEAR);
                this.month = mdate.get(Calendar.MONTH) + 1;
                this.day = mdate.get(Calendar.DAY_OF_MONTH);
                Logger.d("DateScroll", "mcontent=" + dateText + "this.year=" +
                        this.year + "this.month=" + this.month + this.day);
            } else if (dateText.contains(".")) {    // 2015.08.12 yyyy.MM.dd
                // 类型时间操作
                Calendar mdate = Calendar.getInstance();
                //如果时间是正常时间格式则对时间和年月日进行分割
                if (this.isValidDate(dateText, "yyyy.MM.dd")) {
                    try {
                        mdate.setTime(new SimpleDateFormat("yyyy.MM.dd").parse(dateText));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Same as the dash branch: text with '.' that does not parse yields today's date.
                this.year = mdate.get(Calendar.YEAR);
                this.month = mdate.get(Calendar.MONTH) + 1;
                this.day = mdate.get(Calendar.DAY_OF_MONTH);
                Logger.d("DateScroll", "mcontent=" + dateText + "this.year=" +
                        this.year + "this.month=" + this.month + this.day);
            }
        }
        // Month numbers as strings, compared with String.valueOf(month index + 1). February is in
        // neither list, so it falls through to the leap-year check.
        String[] a31 = {"1", "3", "5", "7", "8", "10", "12",};
        String[] a30 = {"4", "6", "9", "11"};
        List<String> list31 = Arrays.asList(a31);
        List<String> list30 = Arrays.asList(a30);
        dayWheel = (WheelView) findViewById(R.id.daywheel);
        monthWheel = (WheelView) findViewById(R.id.monthwheel);
        yearWheel = (WheelView) findViewById(R.id.yearwheel);
        hourWheel = (WheelView) findViewById(R.id.hour);
        minuteWheel = (WheelView) findViewById(R.id.min);

        // The year wheel runs from minYear to currentYear, so 2015 sits at index 2015 - 1900 =
        // 115.
        yearWheel.setAdapter(new NumericWheelAdapter(minYear, currentYear, "年"));
        yearWheel.setCyclic(true);
        // A zero year, from the constructor or from no date text, becomes the current year.
        if (this.year == 0) {
            this.year = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
            Logger.d("DateScroll", "获取的本机的日期year=" + this.year);
        }
        yearWheel.setCurrentItem(this.year - minYear);   //用传递过来的时间参数进行设定
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12, "月"));
        monthWheel.setCyclic(true);
        // Calendar.MONTH is 0-based, so it is used directly as the index. this.month then holds
        // the 0-based value (August is 7), unlike the else branch, where it stays 1-based.
        if (this.month == 0) {
            this.month = Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH);
            monthWheel.setCurrentItem(this.month);
            Logger.d("DateScroll", "获取的本机的日期month=" + this.month);
        } else {
            monthWheel.setCurrentItem(this.month - 1);
        }

        dayWheel.setCyclic(true);
        // The day count comes from the month now on the wheel and from this.year. For example,
        // month 2 in 2000 gives 29 days, while 1900 is divisible by 100 but not 400, so it gives
        // 28.
        if (list31.contains(String.valueOf((monthWheel.getCurrentItem() + 1)))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 31, "日"));
        } else if (list30.contains(String.valueOf((monthWheel.getCurrentItem() + 1)))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 30, "日"));
        } else {
            if ((this.year % 4 == 0 && this.year % 100 != 0) || this.year %
                    400 == 0) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 29, "日"));
            } else {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 28, "日"));
            }
        }
        if (this.day == 0) {
            this.day = Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_MONTH);
            Logger.d("DateScroll", "获取的本机的日期day=" + this.day);
        }
        // The day index is the day minus 1, so the 12th is index 11.
        dayWheel.setCurrentItem(this.day - 1);

        // Both time wheels are shown first; the mode checks at the end of onCreate hide them for
        // modes 1, 2 and 3.
        hourWheel.setVisibility(View.VISIBLE);
        minuteWheel.setVisibility(View.VISIBLE);
        hourWheel.setAdapter(new NumericWheelAdapter(0, 23, "时"));
        hourWheel.setCyclic(true);
        hourWheel.setCurrentItem(hour);

        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59, "分"));
        minuteWheel.setCyclic(true);
        minuteWheel.setCurrentItem(minute);


        // Both listeners share list31 and list30 with this method, so they size the day wheel by
        // the same rules as above.
        YearChangedListener yearChangedListener = new
                YearChangedListener(this,list31,list30);
        MonthChangedListener monthChangedListener = new MonthChangedListener
                (this,list31,list30);
        /*
         * 年份改变监听事件
		 */
        yearWheel.addChangedListener(yearChangedListener);
        /*
         * 月份改变监听事件
		 */
        monthWheel.addChangedListener(monthChangedListener);

        //设置字体
        int textSize = 0;
        if (useLargeText) {
            // Integer division comes first, so a 1920-pixel height gives 19 * 3 = 57; both
            // branches give the same size.
            textSize = (dialogHeight / 100) * 3;
        } else {
            textSize = (dialogHeight / 100) * 3;
        }
        Logger.d("DateScroll", "textSize=" + textSize);
        // The size is written straight to each wheel's field instead of through a setter.
        dayWheel.textSize = textSize;
        monthWheel.textSize = textSize;
        yearWheel.textSize = textSize;
        hourWheel.textSize = textSize;
        minuteWheel.textSize = textSize;

        ensureButton = (Button) findViewById(R.id.rl_ensure);
        ensureButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        // The wheels are hidden after they are fully set up, so getSelectedDate can still read
        // every wheel in any mode.
        if (mode == 2) {   //yyyy.MM
            dayWheel.setVisibility(View.GONE);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }
        if (mode == 1) {  //modeYear  yyyy
            dayWheel.setVisibility(View.GONE);
            monthWheel.setVisibility(View.GONE);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }
        if (mode == 3) {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }
    }
}
