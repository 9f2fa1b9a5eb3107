package com.renretix.presenters.checkout.header;

import android.content.Context;

import com.renretix.R;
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

    /** The notice that the shipping cost changed, naming the new cost ("... $ 35"). */
    public static String getShippingPriceChangeMessage(Context context, String currencySymbol, double shippingCost) {
        return context.getString(R.string.checkout_shipping_price_changed, getPriceFormatted(currencySymbol, shippingCost));
    }

    /** A discount is shown taken off the price: "- $ 20". */
    public static String getDiscountToShowFromPriceValue(String currencySymbol, double amount) {
        return "- " + getPriceFormatted(currencySymbol, amount);
    }
}
