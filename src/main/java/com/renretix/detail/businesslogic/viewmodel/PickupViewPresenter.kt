/*
 * Turns a shop's header data into the formatted strings for delivery, Plus delivery and pickup,
 * and keeps the pickup-or-delivery choice the user last made. Each generate method reads one
 * HeaderInfoDataHolder, builds currency, fee, minimum-order and time text with the private
 * formatters, and wraps the results in a UI model. init must run before the click handlers or the
 * coachmark counter, since both use the view. trackTooltip sends whatever shop id and business
 * type retrieveTrackingInfo stored first. The last non-zero walking and distance values are kept
 * across calls.
 */
package com.renretix.detail.businesslogic.viewmodel

import android.content.Context
import android.content.SharedPreferences
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.commons.util.helper.PickupHelper
import com.renretix.detail.businesslogic.extensions.getFinalPrice
import com.renretix.detail.businesslogic.extensions.isFreeShipping
import com.renretix.detail.businesslogic.repository.PickupTextProvider
import com.renretix.detail.businesslogic.tracking.manager.PickupTrackingManager
import com.renretix.detail.entities.tracking.PickupTooltipTrackingModel
import com.renretix.detail.entities.ui.header.DeliveryUiModel
import com.renretix.detail.entities.ui.header.HeaderInfoDataHolder
import com.renretix.detail.entities.ui.header.PickUpUiModel
import com.renretix.detail.entities.ui.header.PlusDeliveryFee
import com.renretix.detail.views.shopdetail.CustomViewPickup
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.plus.PlusDiscount
import com.renretix.models.shop.repository.ShopDataRepository
import java.util.Locale

class PickupViewPresenter(
    private val locationDataRepository: LocationDataRepository,
    private val textProvider: PickupTextProvider,
    private val trackingManager: PickupTrackingManager,
    private val shopRepository: ShopDataRepository,
) : PickupPresenterContract {

    /**
     * Kotlin throws if this is read before init assigns it.
     */
    private lateinit var viewReference: CustomViewPickup

    private var shopId: Long? = null
    private var businessType: String? = null

    private var isPickup = false
    /**
     * Hold the last non-zero values seen, so a later holder that carries 0.0 still shows the
     * earlier distance.
     */
    private var pickupDistance: Double? = null
    private var pickupWalking: Double? = null

    override fun init(viewReference: CustomViewPickup) {
        this.viewReference = viewReference
    }

    override fun retrieveTrackingInfo(dataHolder: HeaderInfoDataHolder) {
        // Values are stored only while both are still unset, so later holders never replace the
        // first shop's tracking values.
        if (shopId == null && businessType == null) {
            shopId = dataHolder.shopId
            businessType = dataHolder.businessType
        }
    }

    override fun generateDeliveryUiModel(dataHolder: HeaderInfoDataHolder): DeliveryUiModel {
        val deliveryCosts = getShippingCost(dataHolder)
        val deliveryMinutes = getDeliveryTime(dataHolder)
        val minimumOrder = getMinimumOrder(dataHolder)
        return DeliveryUiModel(deliveryCosts, minimumOrder, deliveryMinutes)
    }

    override fun generatePlusDeliveryUiModel(dataHolder: HeaderInfoDataHolder): DeliveryUiModel {
        // Only the first discount of the current Plus shop is used; with no shop, plus data or
        // discount, the plain delivery model is built instead.
        val plusDiscount = shopRepository.getCurrentShopWithPlus()?.plus?.discounts?.firstOrNull()
        return if (plusDiscount != null) {
            val deliveryCosts = getPlusDeliveryFee(plusDiscount, dataHolder.shippingAmount)
            val deliveryMinutes = getDeliveryTime(dataHolder)
            val minimumOrder = getMinimumOrder(dataHolder)
            // The plain cost string keeps its placeholder here; the Plus fee object carries the
            // display text instead.
            DeliveryUiModel(minimum = minimumOrder, time = deliveryMinutes, plusDeliveryFee = deliveryCosts)
        } else {
            generateDeliveryUiModel(dataHolder)
        }
    }

    override fun generatePickupUiModel(dataHolder: HeaderInfoDataHolder): PickUpUiModel {
        // A value of 0.0 counts as missing. For example, walking 3.5 and then 0.0 on the next call
        // still passes 3.5 to the helper. If no non-zero value has ever arrived, the holder's own
        // 0.0 is used.
        if (dataHolder.walking != 0.0) pickupWalking = dataHolder.walking
        if (dataHolder.distance != 0.0) pickupDistance = dataHolder.distance
        val pickupMinutes = getPickupTime(dataHolder)
        val walking = PickupHelper.getPickupWalkingDistance(pickupWalking ?: dataHolder.walking)
        val distance = PickupHelper.getPickupDistance(pickupDistance ?: dataHolder.distance)
        return PickUpUiModel(distance, walking, pickupMinutes)
    }

    override fun onPickupClick() {
        // The view switches first, and the flag follows afterwards.
        viewReference.onPickup()
        isPickup = true
    }

    override fun onDeliveryClick() {
        viewReference.onDelivery()
        isPickup = false
    }

    override fun setPickup(isPickup: Boolean) {
        this.isPickup = isPickup
    }

    override fun isPickup(): Boolean = isPickup

    /**
     * Unlike the overload above, this reads the holder's pickup field and ignores the flag set by
     * clicks.
     */
    override fun isPickup(dataHolder: HeaderInfoDataHolder) : Boolean {
        return dataHolder.pickup
    }

    override fun trackTooltip() {
        trackingManager.trackTooltip(
            PickupTooltipTrackingModel(shopId.toNotNullable(), businessType.toNotNullable())
        )
    }

    override fun setCoachmarkVisibilityQuantity() {
        // A missing count reads as 1, so the first call stores 2. apply saves the new count
        // without waiting for the write to finish.
        val sharedPreferences = viewReference.context.getSharedPreferences(SHARED_PREF_PICKUP_COACHMARK, Context.MODE_PRIVATE)
        val showCount = sharedPreferences.getInt(COACHMARK_SHOWN_QUANTITY, 1)
        sharedPreferences.edit()
            .putInt(COACHMARK_SHOWN_QUANTITY, showCount + 1)
            .apply()
    }

    override fun shouldUsePlusDeliveryInfo(dataHolder: HeaderInfoDataHolder): Boolean {
        // Plus text is used only when Plus is enabled and the shipping amount is not zero, so free
        // shipping always takes the plain path.
        return dataHolder.isPlusEnabled && dataHolder.shippingAmount != FREE_SHIPPING
    }

    /**
     * The branches are tried in order: deep-link text, then variable-cost text, then a number. A
     * zero amount keeps the free-delivery text. With currency "$", 5.0 formats as "5 " and is
     * trimmed to "$5". A percentage of 2.5 gives "2.50 %" because that branch does not trim.
     */
    private fun getShippingCost(headerInfoDataHolder: HeaderInfoDataHolder): String {
        val currency = locationDataRepository.currency
        var shippingValue = textProvider.deliveryFree
        if (headerInfoDataHolder.isRestaurantDeepLinking) {
            shippingValue = textProvider.profileShippingDeeplink
        } else if (headerInfoDataHolder.variableShippingFee) {
            shippingValue = textProvider.variableCost
        } else {
            val decimalFormat = getDecimalFormatString(headerInfoDataHolder.shippingAmount)
            if (headerInfoDataHolder.shippingAmount != FREE_SHIPPING) {
                shippingValue = if (headerInfoDataHolder.isRestaurantShippingAmountIsPerecentage) {
                    sequenceOf(
                        String.format(Locale.US, decimalFormat, headerInfoDataHolder.shippingAmount),
                        PERCENTAGE
                    ).joinToString("")
                } else {
                    sequenceOf(
                        currency,
                        String.format(Locale.US, decimalFormat, headerInfoDataHolder.shippingAmount).trim()
                    ).joinToString("")
                }
            }
        }

        return shippingValue
    }

    // Rebuilds the time as a "min - max min" range unless it is already given in hours or matches that range
    private fun getDeliveryTime(headerInfoDataHolder: HeaderInfoDataHolder): String {
        // An empty delivery time stays empty unless the range check below replaces it.
        var deliveryTime = if (headerInfoDataHolder.deliveryTime.isNotEmpty()) {
            headerInfoDataHolder.deliveryTime
        } else {
            String.empty()
        }
        // Any text containing "horas" is returned unchanged. Otherwise min 20 and max 30 build "20
        // - 30", and the result becomes "20 - 30 min" when the stripped text differs from it.
        if (!headerInfoDataHolder.deliveryTime.contains(HORAS)) {
            val deliveryTimeWithoutSpaces = headerInfoDataHolder.deliveryTime.replace(String.space(), String.empty())
            val concatenatedDeliveryTime = sequenceOf(
                headerInfoDataHolder.deliveryTimeMin,
                headerInfoDataHolder.deliveryTimeMax
            ).joinToString(" - ")
            if (deliveryTimeWithoutSpaces != concatenatedDeliveryTime) {
                deliveryTime = "$concatenatedDeliveryTime min"
            }
        }
        return deliveryTime
    }

    /**
     * A zero minimum returns the without-minimum text. 12.5 formats with two decimals and becomes
     * "$12.50" when the currency is "$".
     */
    private fun getMinimumOrder(headerInfoDataHolder: HeaderInfoDataHolder): String {
        val decimalFormat = getDecimalFormatString(headerInfoDataHolder.minDeliveryAmount)
        val currency = locationDataRepository.currency
        var minOrder = textProvider.withoutMinimum
        if (headerInfoDataHolder.minDeliveryAmount != FREE_SHIPPING.toDouble()) {
            val minDeliveryString = String.format(Locale.US, decimalFormat, headerInfoDataHolder.minDeliveryAmount)
            minOrder = sequenceOf(currency, minDeliveryString.trim()).joinToString("")
        }
        return minOrder
    }

    /**
     * Only the minimum delivery time is shown. A minimum of 0 gives "-".
     */
    private fun getPickupTime(headerInfoDataHolder: HeaderInfoDataHolder): String =
        if (headerInfoDataHolder.deliveryTimeMin != 0) "${headerInfoDataHolder.deliveryTimeMin} min" else "-"

    private fun getDecimalFormatString(value: Double): String {
        return if (hasDecimalComponents(value)) DECIMAL_FORMAT else INTEGER_FORMAT
    }

    private fun hasDecimalComponents(value: Double): Boolean {
        // FREE_SHIPPING is used here as plain zero. 3.0 % 1 is 0.0, so it takes the integer
        // format, while 3.25 takes the two-decimal format.
        return value % 1 != FREE_SHIPPING
    }

    private fun getPlusDeliveryFee(
        discount: PlusDiscount,
        originalShippingAmount: Double
    ): PlusDeliveryFee {
        val currency = locationDataRepository.currency
        // When the discount covers the whole amount, only the free-delivery text and flag are set.
        // Otherwise the discounted and original prices are both prefixed with the currency, so the
        // view can show them side by side.
        return if (discount.isFreeShipping(originalShippingAmount)) {
            PlusDeliveryFee(textProvider.deliveryFree, isFreeShipping = true)
        } else {
            PlusDeliveryFee(
                finalPrice = currency + discount.getFinalPrice(originalShippingAmount),
                originalPrice = currency + originalShippingAmount.withHundredths(),
                isFreeShipping = false
            )
        }
    }


    companion object {
        /**
         * Also serves as the zero for the minimum-order and decimal checks.
         */
        private const val FREE_SHIPPING = 0.0
        private const val HORAS = "horas"
        /**
         * Both formats end with a space, which callers trim before adding the currency.
         */
        private const val DECIMAL_FORMAT = "%.2f "
        private const val INTEGER_FORMAT = "%.0f "
        private const val PERCENTAGE = "%"
        private const val SHARED_PREF_PICKUP_COACHMARK = "shared_pref_pickup_coachmark"
        private const val COACHMARK_SHOWN_QUANTITY = "coachmark_shown_quantity"

        private const val DELIVERY_FEE = "DELIVERY_FEE"
    }
}
