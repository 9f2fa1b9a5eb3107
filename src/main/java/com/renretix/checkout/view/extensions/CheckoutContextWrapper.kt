/*
 * Declares the text, logo and navigation helpers that checkout code uses, so callers get resource
 * strings and payment presentation data without holding an Android Context.
 */
package com.renretix.checkout.view.extensions

import android.app.Activity
import androidx.annotation.StringRes
import com.renretix.models.models.shopping.Shop

/**
 * Provides checkout texts and logos built from context resources
 */
interface CheckoutContextWrapper {
    fun getString(@StringRes stringId: Int): String

    fun getVerticalTextWithGender(verticalGenderResId: Int, verticalText: String): String

    fun getDeliveryType(): String

    fun getBillingInfo(): String

    /**
     * The available funds value is passed into the formatted message as given, including when it
     * is null.
     */
    fun insufficientFunds(availableFunds: String?): String?

    fun notAuthorized(): String?

    fun getPaymentMethodLogo(): String

    fun getPaymentMethodDescription(): String

    fun openUrl(url: String, titleId: Int, activity: Activity)

    fun paymentMethodSelection(shop: Shop?)
}
