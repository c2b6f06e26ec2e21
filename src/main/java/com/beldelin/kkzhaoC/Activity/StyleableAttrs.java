/*
 * Holds attribute-set tables as int arrays, each paired with index constants that name positions
 * in it, for Emojicon, RoundProgressBar and SwitchView. For example, RoundProgressBar_max is 5,
 * which selects the sixth entry of the RoundProgressBar array.
 */
package com.beldelin.kkzhaoC.Activity;

public final class StyleableAttrs {

    /**
     * The Emojicon indices are declared out of order. Size is 0, start is 1 and length is 2,
     * covering the array's three entries.
     */
    public static final int Emojicon_emojiconSize = 0;
    public static final int Emojicon_emojiconTextLength = 2;
    public static final int Emojicon_emojiconTextStart = 1;
    public static final int[] Emojicon = { 2130771968, 2130771969, 2130771970 };
    public static final int[] RoundProgressBar = { 2130771971, 2130771972,
        2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
        2130771978
    };
    /**
     * The RoundProgressBar indices run 0 through 7 in declaration order, one for each of the
     * array's eight entries.
     */
    public static final int RoundProgressBar_roundColor = 0;
    public static final int RoundProgressBar_roundProgressColor = 1;
    public static final int RoundProgressBar_roundWidth = 2;
    public static final int RoundProgressBar_textColor = 3;
    public static final int RoundProgressBar_textSize = 4;
    public static final int RoundProgressBar_max = 5;
    public static final int RoundProgressBar_textIsDisplayable = 6;
    public static final int RoundProgressBar_style = 7;
    /**
     * The SwitchView constants are declared out of order but cover 0 through 7 exactly once,
     * matching the eight array entries. Any new entry needs both an array slot and a unique index.
     */
    public static final int SwitchView_textTrue = 0;
    public static final int SwitchView_cursor_Hight = 4;
    public static final int SwitchView_cursor_Background = 6;
    public static final int SwitchView_container_Width = 3;
    public static final int[] SwitchView = { 2130771979, 2130771980, 2130771981,
        2130771982, 2130771983, 2130771984, 2130771985, 2130771986
    };
    public static final int SwitchView_cursor_Width = 5;
    public static final int SwitchView_container_Hight = 2;
    public static final int SwitchView_container_Background = 7;
    public static final int SwitchView_textFalse = 1;

}
