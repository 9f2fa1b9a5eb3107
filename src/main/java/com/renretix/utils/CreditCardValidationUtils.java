/*
 * Checks only the security code's length: four characters for brand AMERICAN_EXPRESS, three for
 * any other brand, including a null brand; a null code fails.
 */
package com.renretix.utils;

public class CreditCardValidationUtils {

    public static boolean cardSecurityCodeIsValid(
            String securityCode,
            String brand) {
        final String AMERICAN_EXPRESS = "AMERICAN_EXPRESS";
        return AMERICAN_EXPRESS.equals(brand)
                ? securityCode != null && securityCode.length() == 4
                : securityCode != null && securityCode.length() == 3;

    }

}
