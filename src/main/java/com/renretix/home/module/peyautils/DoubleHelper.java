/*
 * Rounds doubles to two decimals and formats them as text, with no decimals for whole values.
 * Strings are parsed first with the locale-free Double.parseDouble and then with the
 * default-locale number parser. A successful parse is formatted in the default locale with a
 * trailing space, and a failed one gives an empty string.
 */
package com.renretix.home.module.peyautils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.NumberFormat;
import java.util.Locale;

public class DoubleHelper {

    private static final String DECIMAL_FORMAT = "%.2f ";
    private static final String INTEGER_FORMAT = "%.0f ";

    public static String getDecimalFormatString(double value) {
        String format;
        if (hasDecimalComponents(value)) {
            format = DECIMAL_FORMAT;
        } else {
            format = INTEGER_FORMAT;
        }
        return format;
    }

    /**
     * x % 1 keeps the fraction: 3.0 gives 0 and picks the integer pattern, while 3.25 gives 0.25
     * and picks two decimals.
     */
    private static boolean hasDecimalComponents(double value) {
        return value % 1 != 0;
    }

    /**
     * 1.237 scales to 123.7, rounds half up to 124 and returns 1.24.
     */
    public static double getDoubleWithTwoDecimals(double number) {
        return Math.round(number * 100.0) / 100.0;
    }

    /**
     * Rounds up at the second decimal: 1.231 gives 1.24, and -1.239 gives -1.23.
     */
    public static double getDoubleWithTwoDecimalsCeil(double number) {
        return Math.ceil(number * 100) / 100;
    }

    @NonNull
    public static String getDoubleWithTwoDecimalsFromString(String number) {
        String value;
        value = tryGetDoubleWithoutLocale(number);
        if (TextUtils.isEmpty(value)) {
            value = tryGetDoubleWithLocale(number);
        }
        return value;
    }

    public static String getDoubleWithTwoDecimalsString(double number) {
        return String.format(Locale.getDefault(), getDecimalFormatString(number), number);
    }

    @NonNull
    private static String tryGetDoubleWithLocale(String number) {
        String value;
        try {
            Number num = NumberFormat.getNumberInstance(Locale.getDefault()).parse(number);
            value = String.format(Locale.getDefault(), getDecimalFormatString(num.doubleValue()), num.doubleValue());
        } catch (Exception e) {
            value = "";
            e.printStackTrace();
        }
        return value;
    }

    @NonNull
    private static String tryGetDoubleWithoutLocale(String number) {
        String value;
        try {
            double num = Double.parseDouble(number);
            value = String.format(Locale.getDefault(), getDecimalFormatString(num), num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

}
