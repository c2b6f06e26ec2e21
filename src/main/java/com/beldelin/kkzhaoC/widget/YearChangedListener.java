/*
 * Resizes a DatePickDialog's day wheel when the year wheel moves. Only February depends on the
 * year, so 31-day and 30-day months are matched first from the month wheel's index + 1, and
 * otherwise the new year's leap status picks 29 or 28 days.
 */
package com.beldelin.kkzhaoC.widget;

import java.util.List;

/**
 * 监听年
 */
class YearChangedListener implements OnWheelChangedListener {

    final DatePickDialog dialog;
    private final List<String> list31;
    private final List<String> list30;

    YearChangedListener(DatePickDialog datePickDialog, List<String>
            list31, List<String> list30) {
        this.dialog = datePickDialog;
        this.list31 = list31;
        this.list30 = list30;
    }

    @Override
    public void onValueChanged(WheelView wheel, int oldValue, int newValue) {
        // The year comes from the new index, not from the wheel: index 124 gives 2024, which is
        // divisible by 4 and not 100, so February gets 29 days.
        int year_num = newValue + dialog.minYear;
        if (list31.contains(String.valueOf((dialog.monthWheel.getCurrentItem() +
                1)))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31, "日"));
        } else if (list30.contains(String.valueOf((dialog.monthWheel.getCurrentItem() +
                1)))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30, "日"));
        } else {
            if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num %
                    400 == 0) {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29, "日"));
            } else {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28, "日"));
            }
        }
    }
}
