/*
 * Country-specific phone checks keyed by lowercase two-letter codes: validatePhone routes a number
 * to the rule for its country, and getInvalidMessage gives the matching error text. Each rule
 * tests exact length, plain digits through tryParseLong and, for some countries, a leading prefix.
 * Countries without a rule accept any number.
 */
package com.renretix.utils;

import android.content.Context;

import com.renretix.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneValidator {

    /**
     * Returns 8 for "cl" and -1 for every other code; a null code throws.
     */
    public static int getCountryMaxDigits(String countryCode) {

        switch (countryCode) {
            //returning the local digits number without prefix or separation characters
            // to validate
            case "cl":
                return 8;
            default:
                return -1;
        }
    }

    public static int getCountryPrefix(String countryCode) {

        switch (countryCode) {
            case "cl":
                return 8;
            default:
                return -1;
        }
    }

    /**
     * Unknown codes pass as valid, while any exception (a null code or number, or a number too
     * short for a prefix check) turns into false.
     */
    public static boolean validatePhone(String phoneNumber, String countryCode) {
        try {
            switch (countryCode) {
                case "ar":
                    return validateArgentinianPhone(phoneNumber);
                case "uy":
                    return validateUruguayanPhone(phoneNumber);
                case "bo":
                    return validateBolivianPhone(phoneNumber);
                case "cl":
                    return validateChileanPhone(phoneNumber);
                default:
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getInvalidMessage(Context context, String countryCode) {
        switch (countryCode) {
            case "ar":
                return context.getString(R.string.checkout_invalid_phone_example_ar);
            case "uy":
                return context.getString(R.string.checkout_invalid_phone_example_uy);
            case "pa":
                return context.getString(R.string.checkout_invalid_phone_example_pa);
            case "cr":
                return context.getString(R.string.checkout_invalid_phone_example_cr);
            case "cl":
                return context.getString(R.string.sms_dialog_chile_message);
            default:
                // Any other code gets an empty string.
                return "";
        }
    }

    private static boolean validateArgentinianPhone(String phoneNumber) {
        return phoneNumber.length() == 10 && tryParseLong(phoneNumber);
    }

    private static boolean validateUruguayanPhone(String phoneNumber) {
        // Taking the prefix before the length check means a number under three characters throws,
        // which validatePhone's catch turns into false.
        String prefix = phoneNumber.substring(0, 3);
        List<String> prefixes = new ArrayList<>();
        prefixes.add("091");
        prefixes.add("092");
        prefixes.add("093");
        prefixes.add("094");
        prefixes.add("095");
        prefixes.add("096");
        prefixes.add("097");
        prefixes.add("098");
        prefixes.add("099");
        int maxCharacters = 9;
        // For example "099123456" passes with nine characters, prefix "099" and all digits, while
        // "090123456" fails on the prefix.
        return phoneNumber.length() == maxCharacters && prefixes.contains(prefix) && tryParseLong(phoneNumber);
    }

    private static boolean validateBolivianPhone(String phoneNumber) {
        return phoneNumber.length() == 8 && tryParseLong(phoneNumber);
    }

    /**
     * Requires 9 numeric characters starting with 9.
     */
    private static boolean validateChileanPhone(String phoneNumber) {
        try {
            if (phoneNumber.length() != 9) {
                return false;
            }
            // getNumericValue returns -1 for a non-digit, so the comparison with 9 also rejects
            // letters; "912345678" passes and "812345678" fails.
            int firstDigit = Character.getNumericValue(phoneNumber.charAt(0));
            return firstDigit == 9 && tryParseLong(phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean tryParseLong(String phoneNumber) {
        // Long.parseLong also accepts a leading sign, so the first character must be a digit.
        if (phoneNumber.isEmpty() || !Character.isDigit(phoneNumber.charAt(0))) {
            return false;
        }
        boolean isNumber = true;
        try {
            // Numbers of ten digits or fewer always fit in a long, so with the length checks
            // above, parsing fails only on non-digit characters.
            Long.parseLong(phoneNumber);
        } catch (NumberFormatException e) {
            isNumber = false;
        }

        return isNumber;
    }
}
