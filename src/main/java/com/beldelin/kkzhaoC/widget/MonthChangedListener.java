/*
 * Keeps the day wheel's length matched to the month on a DatePickDialog's month wheel. newValue is
 * the 0-based month index, so n = newValue + 1 is looked up in the shared 31-day and 30-day lists.
 * February gets 29 or 28 days, depending on the year now on the year wheel.
 */
package com.beldelin.kkzhaoC.widget;

import com.beldelin.kkzhaoC.utils.Logger;

import java.util.List;

/**
 * 监听月
 */
class MonthChangedListener implements OnWheelChangedListener {
    final DatePickDialog dialog;
    private final List<String> list31;
    private final List<String> list30;

    MonthChangedListener(DatePickDialog datePickDialog, List<String>
            list31, List<String> list30) {
        this.dialog = datePickDialog;
        this.list31 = list31;
        this.list30 = list30;
    }

    @Override
    public void onValueChanged(WheelView wheel, int oldValue, int newValue) {
        //判断大小月及是否闰年,用来确定"日"的数据
        Logger.d("DateScroll", "onChanged方法被调用了");
        // For example, index 1 gives n = 2, which is in neither list, so the leap-year check
        // decides.
        int n = newValue + 1;
        if (list31.contains(String.valueOf(n))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31, "日"));
        } else if (list30.contains(String.valueOf(n))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30, "日"));
        } else {
            // The year is the year wheel's index plus minYear. Index 100 is 2000, divisible by
            // 400, so 29 days; index 0 is 1900, divisible by 100 but not 400, so 28 days.
            if (((dialog.yearWheel.getCurrentItem() + dialog.minYear) % 4 == 0 && (dialog
                    .yearWheel.getCurrentItem() + dialog.minYear)
                    % 100 != 0) || (dialog.yearWheel.getCurrentItem() + dialog
                    .minYear) % 400 == 0) {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29, "日"));
            } else {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28, "日"));
            }
        }
    }
}
