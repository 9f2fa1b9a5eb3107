/*
 * Formats doubles as text with up to two decimals. Whole values get a no-decimal pattern and all
 * others a two-decimal one, and string input falls back from a plain parse to a locale-aware
 * parse.
 */
package com.renretix.utils;

import com.renretix.models.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DoubleHelper {
    /**
     * Rounds to at most two decimals with the default locale's separator and drops trailing zeros,
     * e.g. 3.456 gives 3.46 and 2.0 gives 2.
     */
    static private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    static private final String DECIMAL_FORMAT_PATTERN = "#.##";
    /**
     * Both patterns end with a space, so results such as 3.50 carry a trailing space.
     */
    static private final String DECIMAL_FORMAT = "%.2f ";
    static private final String INTEGER_FORMAT = "%.0f ";

    public static String doubleToStringWithTwoDecimals(double value) {
        return decimalFormat.format(value);
    }

    public static String getDecimalFormatString(double value) {
        return hasDecimalComponents(value) ? DECIMAL_FORMAT : INTEGER_FORMAT;
    }

    public static double getDoubleWithTwoDecimals(double value) {
        // Example: 2.567 becomes 256.7, rounds to 257, and divides back to 2.57.
        return ((double) Math.round(value * 100) / 100);
    }

    /**
     * Tries a plain Double.parseDouble first, then a default-locale parse. If both fail the result
     * is an empty string, never null.
     */
    public static String getDoubleWithTwoDecimalsFromString(String value) {
        String result = tryGetDoubleWithoutLocale(value);
        if (StringUtils.isNullOrEmptyString(result)) {
            result = tryGetDoubleWithLocale(value);
        }

        return result;
    }

    public static String getDoubleWithTwoDecimalsString(double value) {
        return String.format(Locale.getDefault(), getDecimalFormatString(value), value);
    }

    private static String tryGetDoubleWithLocale(String value) {
        String result = "";

        try {
            // In a comma-decimal locale, "3,5" parses here to 3.5; parse() throws ParseException
            // when the start of the text is not a number.
            double number = NumberFormat.getNumberInstance(Locale.getDefault()).parse(value).doubleValue();
            result = String.format(Locale.getDefault(), getDecimalFormatString(number), number);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return result;
    }

    private static String tryGetDoubleWithoutLocale(String value) {
        String result = "";

        try {
            double number = Double.parseDouble(value);
            result = String.format(Locale.getDefault(), getDecimalFormatString(number), number);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }

        return result;
    }

    private static boolean hasDecimalComponents(double value) {
        // Any fractional part leaves a nonzero remainder, e.g. 2.5 % 1 is 0.5.
        return value % 1 != 0;
    }
}
