/*
 * Builds a shop header's image and its info line. getImageResource prefers the shop's own header
 * image, then a picture from its top-ranked food category, with business-type artwork as
 * placeholder and error image. getShopInfo joins delivery time, shipping fee and minimum order
 * with dot separators and records where each separator sits. It hands those offsets to
 * changeDotsFont, which gives only those characters the default typeface.
 */
package com.renretix.detail.businesslogic.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.renretix.baseui.utils.CustomTypefaceSpan
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.detail.R
import com.renretix.detail.entities.ui.header.HeaderImage
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.providers.impl.ImageUrlExtension
import java.util.Locale
import kotlin.random.Random

internal class HeaderUtilsImpl(
    private val imageUrlProvider: ImageUrlProvider,
    private val imageHelper: ImageHelper,
    private val context: Context,
) : HeaderUtils {

    /**
     * Placeholder and error image both come from the business type, so a shop with no usable
     * header URL still shows its category artwork.
     */
    override fun getImageResource(shop: Shop): HeaderImage = HeaderImage(
        url = getImageHeader(shop),
        placeHolder = imageHelper.getHeaderBackground(shop.businessTypeId),
        error = imageHelper.getHeaderBackground(shop.businessTypeId),
    )

    /**
     * Returns an empty string when there is no header image and no food category yields a URL. The
     * category branch sorts the shop's own foodCategories list in place, so its order stays
     * changed after the call.
     */
    private fun getImageHeader(shop: Shop): String =
        if (shop.headerImage.isNullOrEmpty().not()) {
            imageUrlProvider.getProfileHeaders(shop.headerImage)
        } else {
            (shop.foodCategories?.takeIf { it.isNotEmpty() })
                ?.apply {
                    // Sorts ascending: by sortingIndex when both categories have one, else by
                    // percentage when both have one, else the pair counts as equal. With
                    // sortingIndex 1 and 3, the index-1 category comes first, and only that first
                    // category is used.
                    sortWith { o1, o2 ->
                        when {
                            (o1.sortingIndex != null && o2.sortingIndex != null) -> o1.sortingIndex!!.compareTo(
                                o2.sortingIndex!!)
                            (o1.percentage != null && o2.percentage != null) -> o1.percentage!!.compareTo(o2.percentage!!)
                            else -> 0
                        }
                    }
                }
                ?.firstOrNull()
                ?.let {
                    // A category with no image list falls back to its single image field via
                    // getS3HeaderBackground. Otherwise one list entry is picked at random and
                    // built as a JPG, and a null name is passed as an empty string.
                    if (it.foodCategory.foodCategoryImages.isNullOrEmpty()) {
                        imageUrlProvider.getS3HeaderBackground(it.foodCategory.image)
                    } else {
                        // Seeding with nanoTime makes the pick vary between calls; the shuffle
                        // works on a copy of the category's image list.
                        it.foodCategory.foodCategoryImages.shuffled(Random(System.nanoTime()))
                            .firstOrNull()
                            ?.let { imge ->
                                imageUrlProvider.getDHHeaderBackground(
                                    imge.name ?: "",
                                    ImageUrlExtension.JPG,
                                )
                            }
                    }
                }
        } ?: String.empty()

    /**
     * Outside deep linking the result reads time, separator, fee, separator, minimum. With deep
     * linking it is only time, separator and the deep-link shipping text, so dotTwo stays 0 and no
     * second separator is marked.
     */
    override fun getShopInfo(
        shop: Shop,
        isRestaurantDeepLinking: Boolean,
        currencySymbol: String,
        isShippingFee: Boolean,
    ): SpannableStringBuilder {
        var txtTimeSpan = String.empty()
        var convertTimeTo = String.empty()
        var convertShipTo = String.empty()
        var dotOne = 0
        var dotTwo = 0

        txtTimeSpan = getDeliveryTime(shop, shop.deliveryTime ?: "", txtTimeSpan)

        // Offset of the first dot separator: time text, then one space, so the dot sits at length
        // + 1. With "20 - 30 min" (11 chars) the value is 12, the index of the dot.
        dotOne = 1 + txtTimeSpan.length

        if (isRestaurantDeepLinking) {
            convertShipTo = txtTimeSpan + " " + context.getString(R.string.dot_separator) + " "
            convertShipTo += context.getString(R.string.text_profile_shipping_deeplink)
        } else {

            // Both amounts pass through toFormatted with the "##.##" pattern, and the results are
            // then used as the format argument of String.format below.
            val delFee = shop.shippingAmount.toDouble().toFormatted("##.##")
            val minAmount = shop.minDeliveryAmount.toDouble().toFormatted("##.##")

            val deliveryFeeString = if (isShippingFee) context.getString(R.string.text_home_infocard_delivery_variant)
            else getShippingAmount(shop, delFee, context, currencySymbol)
            convertTimeTo = txtTimeSpan + " " + context.getString(R.string.dot_separator) + " " + deliveryFeeString
            // Measured before the trailing " · " is appended, so it points at the second separator
            // using the same +1 offset as dotOne.
            dotTwo = 1 + convertTimeTo.length

            convertTimeTo += " " + context.getString(R.string.dot_separator) + " "

            // A minDeliveryAmount of exactly 0.0 swaps the minimum amount for the no-minimum
            // wording.
            convertShipTo =
                convertTimeTo + if (shop.minDeliveryAmount != 0.0) {
                    context.getString(R.string.minimum_upper_case) + " " + currencySymbol +
                            String.format(Locale.US,
                                minAmount,
                                shop.minDeliveryAmount)
                } else {
                    "${context.getString(R.string.profile_no_review)} ${
                        context.getString(R.string.minimum)
                    }"
                }
        }

        return changeDotsFont(convertShipTo, dotOne, dotTwo)
    }

    /**
     * Each offset marks a single character. An offset of 0 means there is no separator there, and
     * that offset is skipped.
     */
    private fun changeDotsFont(
        text: String,
        dotOne: Int,
        dotTwo: Int,
    ): SpannableStringBuilder {
        val tf = Typeface.DEFAULT

        val ss = SpannableStringBuilder(text)
        // setSpan throws when an offset lies outside the text. The exception is only printed, and
        // the builder is returned with any span set before it.
        try {
            if (dotOne > 0) {
                ss.setSpan(
                    CustomTypefaceSpan(
                        String.empty(),
                        tf
                    ),
                    dotOne, dotOne + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            if (dotTwo > 0) {
                ss.setSpan(
                    CustomTypefaceSpan(
                        String.empty(),
                        tf
                    ),
                    dotTwo, dotTwo + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ss
    }

    /**
     * A delivery time containing "horas" is used verbatim. Any other value is replaced by the min
     * and max minutes, so 20 and 30 give "20 - 30 min". txtTimeSpan is only prefixed.
     */
    private fun getDeliveryTime(
        shop: Shop,
        deliveryTime: String,
        txtTimeSpan: String,
    ) =
        if (shop.deliveryTime.contains("horas")) {
            txtTimeSpan + deliveryTime
        } else {
            "$txtTimeSpan${shop.deliveryTimeMinMinutes} - ${shop.deliveryTimeMaxMinutes} min"
        }

    private fun getShippingAmount(
        shop: Shop,
        delFee: String,
        context: Context,
        currencySymbol: String,
    ): String {
        // A non-zero percentage fee gives the amount, "%" and the shipping text. A non-zero flat
        // fee gives the shipping label, currency symbol and amount. A fee of exactly 0.0 gives the
        // free-delivery text.
        return if (shop.shippingAmount != 0.0) {
            if (shop.isRestaurantShippingAmountIsPerecentage) {
                String.format(
                    Locale.US,
                    delFee,
                    shop.shippingAmount
                ) + "% ${context.getString(R.string.text_shipping)}"
            } else {
                context.getString(R.string.shipping_upper_case) + " " + currencySymbol +
                        String.format(Locale.US,
                            delFee,
                            shop.shippingAmount)
            }
        } else {
            context.getString(R.string.profile_delivery_free)
        }
    }
}
