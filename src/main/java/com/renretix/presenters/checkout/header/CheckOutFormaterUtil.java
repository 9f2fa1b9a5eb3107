package com.renretix.presenters.checkout.header;

import com.renretix.utils.DoubleHelper;

/**
 * The amounts of the checkout header as the user reads them: the currency symbol, then the amount
 * with two decimals when it has cents and none when it has not ("$ 150", "$ 99.50").
 */
public final class CheckOutFormaterUtil {

    private CheckOutFormaterUtil() {
    }

    public static String getPriceFormatted(String currencySymbol, double amount) {
        return currencySymbol + " " + DoubleHelper.getDoubleWithTwoDecimalsString(amount).trim();
    }

    /** A discount is shown taken off the price: "- $ 20". */
    public static String getDiscountToShowFromPriceValue(String currencySymbol, double amount) {
        return "- " + getPriceFormatted(currencySymbol, amount);
    }
}
