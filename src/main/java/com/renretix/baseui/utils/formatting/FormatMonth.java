package com.renretix.baseui.utils.formatting;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class FormatMonth {

    private FormatMonth() {
    }

    // The abbreviated name of a month numbered 1 (January) to 12 in the device's language, for a
    // review date such as "07 <month>. 2019"
    public static String formatMonth(final int month) {
        return DateFormatSymbols.getInstance(Locale.getDefault()).getShortMonths()[month - 1];
    }

}
