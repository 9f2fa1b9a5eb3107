/*
 * Turns checkout data into the strings, flags and values sent as tracking parameters. The data
 * comes from the session, cart items, payment state, shop, saved locations, pre-order text and
 * delivery dates. Every function is stateless and sits on one object; the only shared data are the
 * string constants, which are public so callers can compare against them. Payment tracking is
 * layered: getUserOnlinePaymentMethods hands the payment state to createPaymentInfo, which picks a
 * balance or not-set fallback, a dash-joined online description or a dash-joined delivery
 * description. Most functions fall back to NOT_SET or an empty string on null input.
 */
package com.renretix.checkout.businesslogic.tracking.utils

import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.checkout.extensions.mapToTrackingString
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.toTime
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.extensions.removeSpaces
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.models.results.CartItemsResult
import java.util.Date

@Suppress("KotlinConstantConditions", "TooManyFunctions")
/**
 * Helper to convert entities (like session) to the values used to send tracking,
 * and provide utilities.
 */
object TrackingCheckoutHelper {

    /**
     * getErrorCategory and getPaymentWalletBalance use CheckoutTrackingEnum.NOT_SET.value instead
     * of the NOT_SET constant below.
     */
    const val BALANCE = "Balance"
    const val NOT_SET = "(not set)"
    const val BALANCE_ENABLED = "balance_enabled"
    const val BALANCE_DISABLED = "balance_disabled"
    const val BALANCE_UNAVAILABLE = "balance_unavailable"
    const val PAYMENT_ONLINE_TYPE = "Online"
    const val PAYMENT_DELIVERY_TYPE = "Delivery"
    const val ONLINE_PAYMENT_NEW_CARD = "new"
    const val ONLINE_PAYMENT_OLD_CARD = "old"
    const val NO_INFO = "NO_INFO"

    // Coupon Wallet Types
    const val ADD_COUPON = "add_coupon"
    const val REDEEM_COUPON = "redeem_coupon"

    /**
     * Converts a cart item result into a menu product.
     */
    fun convertToMenuProduct(item: CartItemsResult): MenuProduct {
        val menuOptions = arrayListOf<MenuProductOption>()
        for (options in item.optionGroups) {
            val option = MenuProductOption()
            option.apply {
                name = options.name
                id = options.id
                // Repeatability is the inverse of the group's notAvailable flag; each option
                // detail below is mapped the same way.
                isRepeatable = !options.notAvailable
                quantity = options.amount
                val unityGroups = options.options
                val optionDetails = arrayListOf<MenuProductOptionDetail>()
                for (details in unityGroups) {
                    val optionDetail = MenuProductOptionDetail()
                    optionDetail.apply {
                        id = details.id
                        name = details.name
                        isRepeatable = !details.notAvailable
                    }
                    optionDetails.add(optionDetail)
                }
                this.details = optionDetails
            }
            menuOptions.add(option)
        }

        val product = MenuProduct().apply {
            name = item.name
            id = item.product
            guid = item.guid
            count = item.quantity
            notes = item.notes
            // Unit price comes from the line subtotal, e.g. subtotal 30 with quantity 3 gives 10.
            price = item.subtotal / item.quantity
            options = menuOptions
        }

        return product
    }

    fun getCouponWalletType(
        session: Session,
        currentState: CurrentState,
        shopIsAcceptingVouchers: Boolean,
        userHasVouchers: Boolean
    ): String? {
        // A coupon type is reported only when the shop accepts vouchers, fwfVoucher is explicitly
        // true (null counts as off) and no joker is available.
        return if (shopIsAcceptingVouchers && currentState.fwfVoucher == true && !session.isJokerAvailable) {
            if (userHasVouchers) REDEEM_COUPON else ADD_COUPON
        } else {
            NOT_SET
        }
    }

    /**
     * Only the two risk levels pass through unchanged; null or any other value maps to the enum's
     * not-set value.
     */
    fun getErrorCategory(errorCategory: String?): String? =
        when (errorCategory) {
            "LOW_RISK" -> errorCategory
            "HIGH_RISK" -> errorCategory
            else -> CheckoutTrackingEnum.NOT_SET.value
        }

    /**
     * Produces TYPE-id-provider-OPERATION-CARDTYPE-CREATION, with a null card type replaced by
     * NO_INFO; createPaymentInfo already passes a non-null operation.
     */
    private fun getOnlinePaymentInfo(
        paymentMethod: PaymentMethod,
        selectedCreditCard: CreditCard,
        cardCreation: String,
        cardOperation: String?
    ): String =
        getPaymentType(paymentMethod) + "-" +
            paymentMethod.id + "-" +
            paymentMethod.paymentProvider + "-" +
            (cardOperation?.uppercase() ?: NO_INFO) + "-" +
            (selectedCreditCard.cardType?.uppercase() ?: NO_INFO) + "-" +
            cardCreation.uppercase()

    /**
     * Produces TYPE-id-descriptionES, with no card segments.
     */
    private fun getDeliveryPaymentInfo(paymentMethod: PaymentMethod): String =
        getPaymentType(paymentMethod) + "-" +
            paymentMethod.id + "-" +
            paymentMethod.descriptionES

    private fun getPaymentType(paymentMethod: PaymentMethod): String =
        if (paymentMethod.isOnline) PAYMENT_ONLINE_TYPE else PAYMENT_DELIVERY_TYPE

    /**
     * A card without id has not been stored yet, so it is a new one.
     */
    private fun getIfOnlinePaymentIsNewOrOld(selectedCreditCard: CreditCard): String =
        if (selectedCreditCard.id.isNull()) ONLINE_PAYMENT_NEW_CARD else ONLINE_PAYMENT_OLD_CARD

    /**
     * Branch order matters: the first branch absorbs a null method and an online method without a
     * card, so the second branch can use paymentMethod as non-null. Any offline method falls to
     * the last branch whether or not a card is selected. useWalletBalance only affects the first
     * branch.
     */
    private fun createPaymentInfo(
        paymentMethod: PaymentMethod?,
        selectedCreditCard: CreditCard?,
        useWalletBalance: Boolean
    ): String =
        when {
            paymentMethod == null || (paymentMethod.isOnline && selectedCreditCard == null) ->
                if (useWalletBalance) BALANCE else NOT_SET

            selectedCreditCard != null && paymentMethod.isOnline ->
                getOnlinePaymentInfo(
                    paymentMethod,
                    selectedCreditCard,
                    getIfOnlinePaymentIsNewOrOld(selectedCreditCard),
                    selectedCreditCard.cardOperationType ?: NO_INFO
                )

            else -> getDeliveryPaymentInfo(paymentMethod)
        }

    /**
     * Returns Any because the result is either the not-set string or the available wallet balance.
     */
    fun getPaymentWalletBalance(paymentState: PaymentState): Any =
        paymentState.paymentWalletData.run {
            if (!walletEnabled) CheckoutTrackingEnum.NOT_SET.value else availableWalletBalance
        }

    /**
     * Strips spaces and letters from the pre-order text and joins a two-part range with a dash.
     * For example, "10:00 y 10:30" splits into "10:00 " and " 10:30" and gives "10:00-10:30". The
     * text is split on every lowercase "y", so more than one gives more than two parts and leaves
     * the result empty. Null input also returns empty.
     */
    fun getPreOrderTimeSelected(orderPreOrderDetail: String?): String {
        var preOrderDate = String.empty()
        orderPreOrderDetail?.let {
            if (orderPreOrderDetail.contains("y")) {
                val preOrderDates = orderPreOrderDetail.split("y")
                if (preOrderDates.size == 2) {
                    preOrderDate = (preOrderDates[0].removeSpaces()).filterNot { it.isLetter() } +
                        "-" + (preOrderDates[1].removeSpaces()).filterNot { it.isLetter() }
                }
            } else {
                preOrderDate = orderPreOrderDetail.removeSpaces().filterNot { it.isLetter() }
            }
        }
        return preOrderDate
    }

    /**
     * Formats validated/total, e.g. 2 validated addresses out of 3 gives "2/3"; a null list gives
     * "0/0".
     */
    fun getQuantityMatchedAddress(locationDataRepository: LocationDataRepository): String {
        val addresses = locationDataRepository.myLocations
        return if (addresses.isNull()) "0/0"
        else {
            val validatedAddresses = addresses?.count() { it.isValidated }
            "$validatedAddresses/${addresses?.size}"
        }
    }

    /**
     * Builds a comma-joined status from delivery type, opening state, pre-order and newness. For
     * example, ALL, opened 2 and new gives "both,opens_later,new". ALL with an unlisted opened
     * value, pre-order accepted and not new gives "both,preorder,old". A null shop gives NOT_SET.
     */
    fun getRestaurantStatus(shop: Shop?): String =
        shop?.let {
            String.empty().let { method ->
                when (it.deliveryType) {
                    "ALL" -> method + "both"
                    "PICK_UP" -> method + "only_pickup"
                    "DELIVERY" -> method + "only_delivery"
                    else -> method
                }
            }.let { method ->
                when (it.opened) {
                    1 -> "$method,open"
                    5 -> "$method,closed_today"
                    2 -> "$method,opens_later"
                    else -> method
                }
            }.let { method ->
                if (!method.contains(",") && it.isAcceptsPreOrder) {
                    "$method,preorder"
                } else method
            }.let { method ->
                if (it.isNew) "$method,new" else "$method,old"
            }
        } ?: NOT_SET

    /**
     * The subject is compared with equals, so equal dates and two null dates both give
     * "inmediate".
     */
    fun getTimeTrackingString(from: Date?, to: Date?): String =
        when (to) {
            from -> "inmediate"
            else -> if (to != null) {
                // A null start leaves the range starting with " - ".
                val timeFrom = from?.toTime() ?: ""
                "$timeFrom - ${to.toTime()}"
            } else {
                // With no end date, only the start time is shown, or empty if both are missing.
                from?.toTime() ?: String.empty()
            }
        }

    fun getUserOnlinePaymentMethods(paymentState: PaymentState): String =
        createPaymentInfo(
            paymentState.selectedPaymentMethod,
            paymentState.selectedCreditCard,
            paymentState.paymentWalletData.useWalletBalance
        )

    fun isAddressValidated(locationDataRepository: LocationDataRepository): Boolean =
        locationDataRepository.temporaryAddress?.isValidated == true

    /**
     * Null detail counts as immediate; otherwise the result is true only if either keyword
     * appears, ignoring case.
     */
    fun isImmediateTimeSelected(orderPreOrderDetail: String?): Boolean =
        orderPreOrderDetail?.let { detail ->
            when {
                detail.contains(other = "posible", ignoreCase = true) -> true
                detail.contains(other = "Entrega", ignoreCase = true) -> true
                else -> false
            }
        } ?: true

    /**
     * A null cart or product list gives false.
     */
    fun contentUpsellingItem(session: Session) =
        session.cart?.products?.any { it.isUpsellingItem } == true

    /**
     * A null list skips mapping and hands null to orNoSet.
     */
    fun getOrderOptionsNotGroceries(deliveryTimesOptionsFromCartServ: List<DeliveryDate>?): String =
        deliveryTimesOptionsFromCartServ?.let { it.mapToTrackingString() }.orNoSet()

    /**
     * True when the available vouchers list is non-empty; a null anywhere in the chain reaches
     * toNotNullable as null.
     */
    fun userHasVouchers(session: Session): Boolean =
        session.couponSessionData?.voucherSessionResult?.availables?.isEmpty()?.not().toNotNullable()

    /**
     * Maps the two wallet flags to three states; useWalletBalance is ignored when the wallet is
     * disabled.
     */
    fun getPaymentWalletStatus(walletEnabled: Boolean, useWalletBalance: Boolean): String =
        if (walletEnabled) {
            if (useWalletBalance) BALANCE_ENABLED else BALANCE_DISABLED
        } else {
            BALANCE_UNAVAILABLE
        }
}
