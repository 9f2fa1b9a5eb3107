/*
 * Holds the mutable state of one checkout session: the selected address, shop, delivery type and
 * time, card, voucher and cart, plus many flags that callers read and write directly. The derived
 * checks (free order through stamps, voucher visibility, preorder, delivery or pickup) are
 * computed from the current fields each time they are called, so their answers follow whatever was
 * set last. clear() resets most fields and then calls clearVoucher(). Fields such as isFirstOrder,
 * menuSections, deviceId, plusShop and several fwf flags are left unchanged by it. updateAddress
 * stores the address and copies zone, time and shipping values from a coordinate validation result
 * into the selected shop.
 */
package com.renretix.cart.service.repository.models

import com.renretix.models.apidata.SaveOrderDT
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.extensions.space
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.payment.BinDiscountData
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.profile.UserBilling
import com.renretix.models.models.shopping.Cart
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.results.GetCartResult
import com.renretix.models.results.ValidateCoordinatesResult

class CheckOutState {
    var selectedAddress: Address? = null
    var selectedPhoneNumber: String? = null
    var selectedShop: Shop? = null
    var notes: String? = null
    var selectedDeliveryType: DeliveryType? = null
    var selectedDeliveryTime: DeliveryDate? = null
    var selectedCreditCard: CreditCard? = null
    var selectedVoucherCode: String? = null
    var cart: Cart? = null
    var checkoutFlowSkiped: Boolean = false
    var selectedUserDocument: String? = null
    var stampsEnabled: Boolean = false
    var discountVoucherProduct: Double? = null
    var onlinePaymentBlocked: Boolean = false
    var shippingCost: Double = Double.default()
    var errorCount: Int = Int.default()
    var deliveryAddressType: String? = null
    var enteredUserDocument: String? = null
    /**
     * Starts as false and clear() sets it to null; getFromReorder reports both null and false as
     * false.
     */
    private var fromReorder: Boolean? = false
    private var fwfNoteFreeDelivery: Boolean? = null
    var isFirstOrder: Boolean = false
    var menuSections: List<MenuSection>? = null
    var section: MenuSection? = null
    var deviceId: String? = null
    var encryptedCard: String? = null
    var isRepeatOrderFromReminder: Boolean = false
    var isReorder: Boolean = false
    var userBilling: UserBilling? = null
    var creditCardAdded: CreditCard? = null
    var updatedDeliveryTime: Boolean = false
    var termsAndConditions: TermsAndConditionsModel? = null
    var termsAndConditionsChecked: Boolean = false
    /**
     * Stays null until the first rejected card is added; getRejectedCards turns null into an empty
     * list.
     */
    private var rejectedCards: List<CreditCard>? = null
    var errorCategoryPaymentCount: Int = Int.default()
    var plusDiscountDeliveryFee: Boolean = false
    var plusShop: PlusShop? = null
    var stampsDiscount: Double = Double.default()
    /**
     * Never null: the setter ignores a null argument, and clear() replaces the list with an empty
     * one.
     */
    private var cartPreorderTimesResult: List<DeliveryDate> = emptyList()
    var termsAndConditionsFlag: Boolean = false
    var oneClickCheckOutFWF: Boolean = false
    var fwfWalletCashBackCheckout: Boolean = false
    var fwfDefaultCheckoutCard: Boolean = false
    var fwfCheckoutWebView: Boolean = false
    var fwfCartUpselling: Boolean? = null
    var fwfContactLessDropOff: Boolean = false
    var fwfNewCheckoutModule: Boolean = false
    var fwfWalletMessage: Boolean = false
    var fwfGreenConfig: Boolean = false
    var webpayShowOptionFWF: Boolean = false
    var isDoingEmailValidation: Boolean = false
    var suggestedAddress: String? = null
    var userBillingDynamic: MutableMap<String, String> = mutableMapOf()
    var isContactLessOptionSelected: Boolean = false
    var isDisposableOptionSelected: Boolean = false
    var binDiscountData: BinDiscountData? = null
    /**
     * These tracking flags start as true, and clear() sets them back to true.
     */
    var hasToTrackCheckoutLoadPayment: Boolean = true
    var hasToTrackCheckoutLoadSummary: Boolean = true
    var fwfShowTooltipOnlinePayment: FwfResult? = null
    var cameFromOnlinePaymentError: Boolean = false
    var isPickupPoint: Boolean = false
    var isErrorModalsEnabled: Boolean = false
    var onOrderReminderDeeplink: Boolean = false
    var hideCustomerNotes: Boolean = false
    var peyaPays: Boolean = false
    var paymentMethodsOrigin: String? = null
    var voucherType: String? = null
    var voucherDiscount: Double = Double.default()
    var showPromoBrazeFlag: Boolean = false
    var cartResult: GetCartResult? = null
    var shouldShowPoll: Boolean = false
    var saveOrderDT: SaveOrderDT? = null
    var orderId: Long? = null

    /**
     * Duplicates are detected with the card's equality, so adding the same card twice keeps one
     * entry. The list is rebuilt with plus rather than changed in place.
     */
    fun addRejectedCard(rejectedCard: CreditCard) {
        if (!getRejectedCards().contains(rejectedCard)) {
            rejectedCards = getRejectedCards().plus(rejectedCard)
        }
    }

    /**
     * Sets stampsDiscount to the shop's stamp average only when the order is free and a shop is
     * selected. In every other case the previous discount stays as it was and is not zeroed.
     */
    fun calculateStamps() {
        if (isFreeOrder()) {
            selectedShop?.let {
                stampsDiscount = it.stamps.average.toDouble()
            }
        }
    }

    fun canShowAddress() = isDelivery()

    /**
     * A null isAcceptingVouchers counts as false. A free order hides the voucher even when the
     * shop accepts vouchers.
     */
    fun canShowVoucher() = selectedShop?.isAcceptingVouchers.isBooleanAndTrue() && !isFreeOrder()

    fun clear() {
        selectedAddress = null
        selectedPhoneNumber = null
        selectedShop = null
        notes = null
        selectedDeliveryType = null
        selectedDeliveryTime = null
        cart = null
        checkoutFlowSkiped = false
        selectedUserDocument = null
        stampsEnabled = false
        onlinePaymentBlocked = false
        shippingCost = Double.default()
        errorCount = Int.default()
        stampsDiscount = Double.default()
        deliveryAddressType = null
        enteredUserDocument = null
        selectedCreditCard = null
        updatedDeliveryTime = false
        termsAndConditions = null
        termsAndConditionsChecked = false
        userBilling = null
        // A new map is assigned, so any reference to the old map taken earlier keeps its entries.
        userBillingDynamic = mutableMapOf()
        fromReorder = null
        fwfNoteFreeDelivery = null
        creditCardAdded = null
        rejectedCards = null
        plusDiscountDeliveryFee = false
        fwfShowTooltipOnlinePayment = null
        hasToTrackCheckoutLoadPayment = true
        hasToTrackCheckoutLoadSummary = true
        cartResult = null
        cartPreorderTimesResult = arrayListOf()
        isDisposableOptionSelected = false
        fwfWalletMessage = false
        fwfContactLessDropOff = false
        isContactLessOptionSelected = false
        fwfNewCheckoutModule = false
        shouldShowPoll = false
        orderId = null
        // Voucher fields are reset in one place so that clear() and callers who drop only the
        // voucher reset the same set.
        clearVoucher()
    }

    @Deprecated(message = "Use PaymentStateRepository instead")
    fun clearPaymentData() {
        selectedCreditCard = null
    }

    fun clearVoucher() {
        voucherDiscount = Double.default()
        voucherType = null
        selectedVoucherCode = null
        peyaPays = false
    }

    fun getAgeRestriction(): AgeRestriction? = selectedShop?.country?.ageRestriction

    /**
     * Falls back to the default double when no cart result has been stored yet.
     */
    fun getAmountInCartWithOutDiscount() = cartResult?.foodItemsAmount ?: Double.default()

    fun getFromReorder(): Boolean {
        return fromReorder.isBooleanAndTrue()
    }

    fun setFromReorder(fromReorder: Boolean?) {
        this.fromReorder = fromReorder
    }

    fun getFwfNoteFreeDelivery(): Boolean {
        return fwfNoteFreeDelivery.isBooleanAndTrue()
    }

    fun setFwfNoteFreeDelivery(fwfNoteFreeDelivery: Boolean?) {
        this.fwfNoteFreeDelivery = fwfNoteFreeDelivery
    }

    fun getRejectedCards(): List<CreditCard> {
        // Returns a copy, so callers cannot change the stored list through the result.
        return rejectedCards?.toList() ?: arrayListOf()
    }

    /**
     * Gives 0 when there is no cart or no repeated order id; hasRepeatedOrder treats both null and
     * 0 as no repeat.
     */
    fun getRepeatedOrderId(): Long = cart?.repeatedOrderId ?: 0L

    fun getCartPreorderTimesResult(): List<DeliveryDate> {
        return this.cartPreorderTimesResult
    }

    /**
     * A null value keeps the earlier times rather than emptying them.
     */
    fun setCartPreorderTimesResult(value: List<DeliveryDate>?) {
        value?.let {
            this.cartPreorderTimesResult = it
        }
    }

    /**
     * True only when the shop flag is exactly true and the type is DELIVERY; with no shop selected
     * the result is false.
     */
    fun hasMandatoryAddressConfirmation() = selectedShop?.mandatoryAddressConfirmation == true &&
            selectedDeliveryType == DeliveryType.DELIVERY

    fun hasRepeatedOrder(): Boolean = cart?.repeatedOrderId != null && cart?.repeatedOrderId != 0L

    /**
     * Null or "" give false, but a code made only of spaces counts as a voucher.
     */
    fun hasVoucher(): Boolean = selectedVoucherCode?.isNotEmpty() ?: false

    /**
     * With no shop selected, the current delivery type is left unchanged.
     */
    fun initDeliveryWithDefaultValues() {
        selectedShop?.let {
            selectedDeliveryType = if (it.hasDeliveryTypeEnumAsPickUp()) {
                DeliveryType.PICK_UP
            } else {
                DeliveryType.DELIVERY
            }
        }
    }

    fun isDelivery() = selectedDeliveryType == DeliveryType.DELIVERY

    /**
     * Needs stampsEnabled and a selected shop that has stamps. For example, has=5 and needed=5
     * gives true. has=3 and needed=5 with state "ABANDONED" and average 2 also gives true. With
     * stampsEnabled false, the result is always false.
     */
    fun isFreeOrder(): Boolean {
        selectedShop?.stamps?.let { stamps ->
            if (stampsEnabled) {
                return stamps.has >= stamps.needed ||
                        (stamps.state == "ABANDONED" &&
                                stamps.average.toDouble() > 0)
            }
        }
        return false
    }

    fun isPickUp() = selectedDeliveryType == DeliveryType.PICK_UP

    fun isPreOrder(): Boolean {
        // Copied to a local value so the null check smart-casts the mutable property.
        val saveOrderDT = saveOrderDT
        return if (saveOrderDT != null) {
            // True only when saved order data exists, its order has a delivery date, and a shop is
            // selected.
            !(saveOrderDT.order?.deliveryDate == null || selectedShop == null)
        } else {
            false
        }
    }

    /**
     * Drops the chosen delivery time and then parses the minute range from the validation result
     * into the shop. The time is cleared before parsing, so it stays cleared even when parsing
     * fails.
     */
    private fun updateMinAndMaxTimeShipping(validateCoordinatesResult: ValidateCoordinatesResult) {
        try {
            if (selectedDeliveryTime != null) {
                // updatedDeliveryTime is raised only for a scheduled time: one that has a time
                // type and is not as-soon-as-possible.
                if (selectedDeliveryTime?.getTimeType() != null && selectedDeliveryTime?.isAsSoonAsPossible()?.not().isBooleanAndTrue()) {
                    updatedDeliveryTime = true
                }
                selectedDeliveryTime = null
            }
            // For example, "Entre 20' y 35'" loses its apostrophes, turns "y" into "-", and loses
            // "Entre" and the spaces, leaving "20-35".
            val timeRange =
                validateCoordinatesResult.deliveryTime.replace("'", String.empty()).replace("y", "-").replace("Entre", String.empty()).replace(String.space(), String.empty())
            val timeDeliveryList = timeRange.split("-")
            // Text without a dash or with non-numeric parts throws here. The catch below then
            // prints the error and leaves the shop's minutes unchanged.
            val min = timeDeliveryList[0].toInt()
            val max = timeDeliveryList[1].toInt()
            selectedShop?.apply {
                deliveryTimeMinMinutes = min
                deliveryTimeMaxMinutes = max
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The address is always stored. Shop values change only when both a shop and a result are
     * present, and the time text is parsed only when addressChanged is true.
     */
    fun updateAddress(address: Address?, result: ValidateCoordinatesResult?, addressChanged: Boolean) {
        selectedAddress = address
        selectedShop?.let {
            result?.apply {
                it.deliveryZoneId = deliveryZoneId
                it.deliveryTimeId = deliveryTimeId
                if (addressChanged) {
                    updateMinAndMaxTimeShipping(this)
                }
                if (shippingAmount != it.shippingAmount || minDeliveryAmount != it.minDeliveryAmount) {
                    it.minDeliveryAmount = minDeliveryAmount
                }
                // The percentage flag is copied only together with a changed shipping amount. If
                // only the flag differs, the shop keeps its old flag.
                if (shippingAmount != it.shippingAmount) {
                    it.shippingAmount = shippingAmount
                    it.isShippingAmountIsPerecentage = isPercentage
                }
            }
        }
    }
}
