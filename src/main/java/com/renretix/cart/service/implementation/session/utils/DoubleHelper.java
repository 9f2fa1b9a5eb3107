/*
 * Rounds doubles to two decimals and turns numbers or numeric strings into text, with two decimals
 * when the value has a fraction and none when it is whole; the text follows the default locale and
 * ends with a space.
 */
package com.renretix.cart.service.implementation.session.utils;

import com.renretix.models.utils.StringUtils;

import java.text.NumberFormat;
import java.util.Locale;

@Deprecated
public class DoubleHelper {

    private static final String DECIMAL_FORMAT = "%.2f ";
    private static final String INTEGER_FORMAT = "%.0f ";

    /**
     * Picks the pattern by fraction: 2.5 gives "%.2f " and prints "2.50 ", while 3.0 gives "%.0f "
     * and prints "3 ".
     */
    public static String getDecimalFormatString(double value){
        return  (hasDecimalComponents(value)) ?
                DECIMAL_FORMAT :
                INTEGER_FORMAT;
    }

    public static double getDoubleWithTwoDecimals(double value){
        // Rounds half up at the cents: 1.234 becomes 123.4, rounds to 123, then 1.23.
        return Math.round(value*100.0)/100.0;
    }

    public static double getDoubleWithTwoDecimalsCeil(double value){
        // Rounds toward positive infinity at the cents: 1.231 becomes 123.1, ceils to 124, then
        // 1.24.
        return Math.ceil(value*100.0)/100.0;
    }

    public static String getDoubleWithTwoDecimalsFromString(String str){
        String resStr = tryGetDoubleWithoutLocale(str);
        // Falls back to the locale parse only when the plain parse gave an empty result; if both
        // fail, an empty string is returned.
        if(StringUtils.isNullOrEmptyString(resStr)) resStr = tryGetDoubleWithLocale(str);
        return resStr;
    }

    public static String getDoubleWithTwoDecimalsString(double value){
        return String.format(Locale.getDefault(), getDecimalFormatString(value), value);
    }

    private static String tryGetDoubleWithLocale(String str){
        String resStr  = "";
        try {
            // NumberFormat uses the default locale's separators, so under a comma-decimal locale
            // "1,5" parses as 1.5; any exception leaves the result empty.
            Number numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()).parse(str);
            resStr = String.format(Locale.getDefault() ,getDecimalFormatString(numberFormat.doubleValue()), numberFormat.doubleValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resStr;
    }

    private static String tryGetDoubleWithoutLocale(String str){
        String resStr  = "";
        try {
            double num = Double.parseDouble(str);
            resStr = String.format(Locale.getDefault(), getDecimalFormatString(num), num);

        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return resStr;
    }

    private static boolean hasDecimalComponents(double value){
        return value % 1 != 0;
    }
}
