/*
 * Wraps one CheckOutState object and exposes it to checkout code through the
 * CheckoutStateRepository interface. Most properties and setters read or write the matching field
 * or getter/setter pair on that object. Every repository built on the same CheckOutState therefore
 * sees the same values, and the order in which screens write them is the only ordering there is. A
 * few members compute results instead of passing them through: tracking strings for shop payment
 * methods, user cards, cart discounts and order content, plus flags derived from the selected
 * shop's payment methods, its country, or the cart's discount list. Setters that take a nullable
 * Boolean ignore null, leaving the stored value as it was.
 */
package com.renretix.cart.service.repository

import com.renretix.cart.service.extension.toDoubleWithTwoDecimals
import com.renretix.cart.service.repository.models.CheckOutState
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.apidata.SaveOrderDT
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.default
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.payment.BinDiscountData
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.profile.UserBilling
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.results.GetCartResult
import com.renretix.models.results.ValidateCoordinatesResult

/**
 * Holds no state of its own, so every value lives in the injected checkOutState. Whoever
 * constructs this class decides how long that state lives and who shares it.
 */
class CheckoutStateRepositoryImpl(private val checkOutState: CheckOutState) : CheckoutStateRepository,
    PeyaKoinComponent {
    override var isTermsAndConditionsChecked: Boolean
        get() = checkOutState.termsAndConditionsChecked
        set(termsAndConditionsChecked) {
            checkOutState.termsAndConditionsChecked = termsAndConditionsChecked
        }

    override var isTermsAndConditionsFlag: Boolean
        get() = checkOutState.termsAndConditionsFlag
        set(termsAndConditionsFlag) {
            checkOutState.termsAndConditionsFlag = termsAndConditionsFlag
        }

    override var termsAndConditions: TermsAndConditionsModel?
        get() = checkOutState.termsAndConditions
        set(termsAndConditions) {
            checkOutState.termsAndConditions = termsAndConditions
        }

    override val isStampsEnabled: Boolean
        get() = checkOutState.stampsEnabled

    /**
     * A null argument is dropped rather than stored, so null cannot be used to turn stamps off.
     * Callers must pass false explicitly. The other nullable-Boolean setters below follow the same
     * rule.
     */
    override fun setStampsEnabled(stampsEnabled: Boolean?) {
        stampsEnabled?.let { checkOutState.stampsEnabled = it }
    }

    /**
     * Unlike most properties here, this goes through CheckOutState's
     * getFwfNoteFreeDelivery/setFwfNoteFreeDelivery methods rather than a field. Any logic in
     * those methods applies on both read and write.
     */
    override var fwfNoteFreeDelivery: Boolean?
        get() = checkOutState.getFwfNoteFreeDelivery()
        set(fwfNoteFreeDelivery) {
            checkOutState.setFwfNoteFreeDelivery(fwfNoteFreeDelivery)
        }

    override var suggestedAddress: String?
        get() = checkOutState.suggestedAddress
        set(suggestedAddress) {
            checkOutState.suggestedAddress = suggestedAddress
        }

    override var fwfCartUpselling: Boolean?
        get() = checkOutState.fwfCartUpselling
        set(fwfCartUpselling) {
            checkOutState.fwfCartUpselling = fwfCartUpselling
        }

    override var paymentMethodsOrigin: String?
        get() = checkOutState.paymentMethodsOrigin
        set(paymentMethodsOrigin) {
            checkOutState.paymentMethodsOrigin = paymentMethodsOrigin
        }

    override var fwfShowTooltipOnlinePayment: FwfResult?
        get() = checkOutState.fwfShowTooltipOnlinePayment
        set(fwfShowTooltipOnlinePayment) {
            checkOutState.fwfShowTooltipOnlinePayment = fwfShowTooltipOnlinePayment
        }

    override val saveOrderDT: SaveOrderDT?
        get() = checkOutState.saveOrderDT

    /**
     * Only a non-null order can be stored through this setter. The read side is a separate
     * nullable val.
     */
    override fun setSaveOrderDT(saveOrderDT: SaveOrderDT) {
        checkOutState.saveOrderDT = saveOrderDT
    }

    override var selectedAddress: Address?
        get() = checkOutState.selectedAddress
        set(selectedAddress) {
            checkOutState.selectedAddress = selectedAddress
        }

    override var updatedDeliveryTime: Boolean
        get() = checkOutState.updatedDeliveryTime
        set(updatedDeliveryTime) {
            checkOutState.updatedDeliveryTime = updatedDeliveryTime
        }

    override var deviceId: String?
        get() = checkOutState.deviceId
        set(deviceId) {
            checkOutState.deviceId = deviceId
        }

    /**
     * Never null: when there is no cart result, or the cart's guid is null, the literal "not_set"
     * is returned instead.
     */
    override val cartGuid: String
        get() = checkOutState.cartResult?.guid ?: "not_set"

    override var enteredUserDocument: String?
        get() = checkOutState.enteredUserDocument
        set(enteredUserDocument) {
            checkOutState.enteredUserDocument = enteredUserDocument
        }

    override var selectedUserDocument: String?
        get() = checkOutState.selectedUserDocument
        set(selectedUserDocument) {
            checkOutState.selectedUserDocument = selectedUserDocument
        }

    override fun calculateStamps() = checkOutState.calculateStamps()

    override var orderId: Long?
        get() = checkOutState.orderId
        set(orderId) {
            checkOutState.orderId = orderId
        }

    override var deliveryAddressType: String?
        get() = checkOutState.deliveryAddressType
        set(deliveryAddressType) {
            checkOutState.deliveryAddressType = deliveryAddressType
        }

    override var encryptedCard: String?
        get() = checkOutState.encryptedCard
        set(encryptedCard) {
            checkOutState.encryptedCard = encryptedCard
        }

    override var selectedDeliveryType: DeliveryType?
        get() = checkOutState.selectedDeliveryType
        set(selectedDeliveryType) {
            checkOutState.selectedDeliveryType = selectedDeliveryType
        }

    override var selectedDeliveryTime: DeliveryDate?
        get() = checkOutState.selectedDeliveryTime
        set(selectedDeliveryTime) {
            checkOutState.selectedDeliveryTime = selectedDeliveryTime
        }

    override var selectedPhoneNumber: String?
        get() = checkOutState.selectedPhoneNumber
        set(selectedPhoneNumber) {
            checkOutState.selectedPhoneNumber = selectedPhoneNumber
        }

    override val notes: String?
        get() = checkOutState.notes

    /**
     * Notes are exposed read-only and can only be replaced with a non-null String through this
     * method.
     */
    override fun setNotes(notes: String) {
        checkOutState.notes = notes
    }

    override var shippingCost: Double
        get() = checkOutState.shippingCost
        set(shippingCost) {
            checkOutState.shippingCost = shippingCost
        }

    override var selectedShop: Shop?
        get() = checkOutState.selectedShop
        set(selectedShop) {
            checkOutState.selectedShop = selectedShop
        }

    /**
     * The next three values are derived from the currently selected shop. Each is null when no
     * shop is selected, so they change as soon as selectedShop is reassigned.
     */
    override val shopId: Long?
        get() = checkOutState.selectedShop?.id

    override val businessType: String?
        get() = checkOutState.selectedShop?.businessType?.value

    /**
     * storeType reads the shop's businessTypeId, while businessType above reads
     * businessType.value. The two can differ.
     */
    override val storeType: String?
        get() = checkOutState.selectedShop?.businessTypeId

    /**
     * Like isPickUp, isPreOrder, isDelivery and isFreeOrder below, this is computed by
     * CheckOutState, so its result depends on whatever fields that method consults at call time.
     */
    override val repeatedOrderId: Long?
        get() = checkOutState.getRepeatedOrderId()

    override val isPickUp: Boolean
        get() = checkOutState.isPickUp()

    override var section: MenuSection?
        get() = checkOutState.section
        set(section) {
            checkOutState.section = section
        }

    override var voucherType: String?
        get() = checkOutState.voucherType
        set(voucherType) {
            checkOutState.voucherType = voucherType
        }

    override var selectedVoucherCode: String?
        get() = checkOutState.selectedVoucherCode
        set(selectedVoucherCode) {
            checkOutState.selectedVoucherCode = selectedVoucherCode
        }

    override var cartResult: GetCartResult?
        get() = checkOutState.cartResult
        set(cartResult) {
            checkOutState.cartResult = cartResult
        }

    /**
     * Kept once (CheckOutState skips a card already rejected, by equals); a null card is ignored.
     */
    override fun addRejectedCard(rejectedCard: CreditCard?) {
        rejectedCard?.let { checkOutState.addRejectedCard(it) }
    }

    override val rejectedCards: List<CreditCard>
        get() = checkOutState.getRejectedCards()

    override var creditCardAdded: CreditCard?
        get() = checkOutState.creditCardAdded
        set(newCreditCard) {
            checkOutState.creditCardAdded = newCreditCard
        }

    override var isReorder: Boolean
        get() = checkOutState.isReorder
        set(reorder) {
            checkOutState.isReorder = reorder
        }

    override var selectedCreditCard: CreditCard?
        get() = checkOutState.selectedCreditCard
        set(selectedCreditCard) {
            checkOutState.selectedCreditCard = selectedCreditCard
        }

    /**
     * True both when no card is selected and when the selected card has no id. A card object that
     * has not yet received an id counts as new, for example.
     */
    override val isNewCard: Boolean
        get() = checkOutState.selectedCreditCard?.id == null

    /**
     * Builds "<cash>-<online>". The cash part is "true" if any of the shop's payment methods is
     * not online. The online part is the comma-joined ids of the online methods in the shop's
     * order, or "false" if there are none. Example: methods [cash, online id 3, online id 7] give
     * "true-3,7". With no shop or no methods the result is "false-false".
     */
    override val shopPaymentMethods: String
        get() {
            var cashEnabled = false
            var onlineEnabled = false
            var paymentMethods = String.empty()
            checkOutState.selectedShop?.paymentMethods?.forEach {
                if (!it.isOnline) {
                    cashEnabled = true
                } else {
                    onlineEnabled = true
                    // The first id is added without a leading comma, so the list never starts or
                    // ends with a separator.
                    paymentMethods += if (paymentMethods.isEmpty()) it.id else ",${it.id}"
                }
            }

            return String.empty() + (if (cashEnabled) "true-" else "false-") + (if (onlineEnabled) paymentMethods else "false")
        }

    override val isPreOrder: Boolean
        get() = checkOutState.isPreOrder()

    override var errorCount: Int
        get() = checkOutState.errorCount
        set(errorCount) {
            checkOutState.errorCount = errorCount
        }

    override var errorCategoryPaymentCount: Int
        get() = checkOutState.errorCategoryPaymentCount
        set(errorCategoryPaymentCount) {
            checkOutState.errorCategoryPaymentCount = errorCategoryPaymentCount
        }

    /**
     * Read and written through CheckOutState methods rather than a field; the same applies to
     * fromReorder below.
     */
    override var cartPreorderTimesResult: List<DeliveryDate>?
        get() = checkOutState.getCartPreorderTimesResult()
        set(cartPreorderTimesResult) {
            checkOutState.setCartPreorderTimesResult(cartPreorderTimesResult)
        }

    override var fromReorder: Boolean?
        get() = checkOutState.getFromReorder()
        set(fromReorder) {
            checkOutState.setFromReorder(fromReorder)
        }

    override fun setRepeatOrderFromReminder(repeatOrderFromReminder: Boolean?) {
        repeatOrderFromReminder?.let { checkOutState.isRepeatOrderFromReminder = it }
    }

    override val isRepeatOrderFromReminder: Boolean
        get() = checkOutState.isRepeatOrderFromReminder

    override var binDiscountData: BinDiscountData?
        get() = checkOutState.binDiscountData
        set(binDiscountData) {
            checkOutState.binDiscountData = binDiscountData
        }

    override val amountInCartWithOutDiscount: Double?
        get() = checkOutState.getAmountInCartWithOutDiscount()

    override var isFirstOrder: Boolean
        get() = checkOutState.isFirstOrder
        set(firstOrder) {
            checkOutState.isFirstOrder = firstOrder
        }

    override fun setDoingEmailValidation(doingEmailValidation: Boolean?) {
        doingEmailValidation?.let { checkOutState.isDoingEmailValidation = it }
    }

    override val isDoingEmailValidation: Boolean
        get() = checkOutState.isDoingEmailValidation

    override fun canShowVoucher(): Boolean = checkOutState.canShowVoucher()

    override fun canShowAddress(): Boolean = checkOutState.canShowAddress()

    override fun hasMandatoryAddressConfirmation(): Boolean = checkOutState.hasMandatoryAddressConfirmation()

    override var isErrorModalsEnabled: Boolean
        get() = checkOutState.isErrorModalsEnabled
        set(errorModalsEnabled) {
            checkOutState.isErrorModalsEnabled = errorModalsEnabled
        }

    override fun clear() = checkOutState.clear()

    override fun hasPollToShow(): Boolean = checkOutState.shouldShowPoll

    override fun setPollToShow(showPoll: Boolean) {
        checkOutState.shouldShowPoll = showPoll
    }

    /**
     * The setter empties the map held by CheckOutState and copies the new entries into it. It does
     * not swap the map reference, so anything still holding the state's map sees the new contents.
     */
    override var dynamicUserBilling: MutableMap<String, String>
        get() = checkOutState.userBillingDynamic
        set(userBilling) {
            checkOutState.userBillingDynamic.clear()
            checkOutState.userBillingDynamic.putAll(userBilling)
        }

    override var userBilling: UserBilling?
        get() = checkOutState.userBilling
        set(userBilling) {
            checkOutState.userBilling = userBilling
        }

    override val isWebpayShowOptionFWF: Boolean
        get() =
        checkOutState.webpayShowOptionFWF

    override fun setWebpayShowOptionFWF(webpayShowOptionFWF: Boolean?) {
        webpayShowOptionFWF?.let { checkOutState.webpayShowOptionFWF = it }
    }

    override val isOneClickCheckOutFWF: Boolean
        get() =
        checkOutState.oneClickCheckOutFWF

    override fun setOneClickCheckOutFWF(oneClickCheckOutFWF: Boolean?) {
        oneClickCheckOutFWF?.let { checkOutState.oneClickCheckOutFWF = it }
    }

    override fun setFwfGreenConfig(fwfGreenConfig: Boolean?) {
        fwfGreenConfig?.let { checkOutState.fwfGreenConfig = it }
    }

    override val isDelivery: Boolean
        get() = checkOutState.isDelivery()

    override fun initDeliveryWithDefaultValues() {
        checkOutState.initDeliveryWithDefaultValues()
    }

    override var isDisposableOptionSelected: Boolean
        get() =
        checkOutState.isDisposableOptionSelected
        set(disposableOptionSelected) {
            checkOutState.isDisposableOptionSelected = disposableOptionSelected
        }

    /**
     * Goes through this class's selectedShop property. Null when there is no shop, no country, or
     * no age restriction on that country.
     */
    override val ageRestriction: AgeRestriction?
        get() = selectedShop?.country?.ageRestriction

    override fun setContactLessOptionSelected(contactLessOptionSelected: Boolean?) {
        contactLessOptionSelected?.let {
            checkOutState.isContactLessOptionSelected = it
        }
    }

    override var isCameFromOnlinePaymentError: Boolean
        get() =
        checkOutState.cameFromOnlinePaymentError
        set(cameFromOnlinePaymentError) {
            checkOutState.cameFromOnlinePaymentError = cameFromOnlinePaymentError
        }

    override val isContactLessOptionSelected: Boolean
        get() =
        checkOutState.isContactLessOptionSelected

    /**
     * True when the selected shop has at least one payment method that is not online, the same
     * test shopPaymentMethods uses for its cash flag. False with no shop or no methods.
     */
    override val isDeliverySupported: Boolean
        get() =
        checkOutState.selectedShop?.paymentMethods?.firstOrNull { !it.isOnline }.notNull()

    /**
     * True when at least one of the selected shop's payment methods reports isWebPay. False when
     * no shop is selected.
     */
    override val isWebPay: Boolean
        get() =
        checkOutState.selectedShop?.paymentMethods?.firstOrNull { it.isWebPay }.notNull()

    override var isPickupPoint: Boolean
        get() = checkOutState.isPickupPoint
        set(pickupPoint) {
            checkOutState.isPickupPoint = pickupPoint
        }

    override var discountVoucherProduct: Double?
        get() =
        checkOutState.discountVoucherProduct
        set(discountVoucherProduct) {
            checkOutState.discountVoucherProduct = discountVoucherProduct
        }

    override val isFwfDefaultCheckoutCard: Boolean
        get() =
        checkOutState.fwfDefaultCheckoutCard

    override fun setFwfDefaultCheckoutCard(fwfDefaultCheckoutCard: Boolean?) {
        fwfDefaultCheckoutCard?.let { checkOutState.fwfDefaultCheckoutCard = it }
    }

    override var isOnlinePaymentBlocked: Boolean
        get() = checkOutState.onlinePaymentBlocked
        set(onlinePaymentBlocked) {
            checkOutState.onlinePaymentBlocked = onlinePaymentBlocked
        }

    override var isPeyaPays: Boolean
        get() = checkOutState.peyaPays
        set(peyaPays) {
            checkOutState.peyaPays = peyaPays
        }

    override var isCheckoutFlowSkiped: Boolean
        get() = checkOutState.checkoutFlowSkiped
        set(checkoutFlowSkiped) {
            checkOutState.checkoutFlowSkiped = checkoutFlowSkiped
        }

    override val shopdetailPromoBrazeFlag: Boolean
        get() = checkOutState.showPromoBrazeFlag

    override fun setShopdetailPromoBrazeFlag(showPromoBrazeFlag: Boolean?) {
        showPromoBrazeFlag?.let { checkOutState.showPromoBrazeFlag = it }
    }

    override val isFreeOrder: Boolean
        get() = checkOutState.isFreeOrder()

    override var isOnOrderReminderDeeplink: Boolean
        get() = checkOutState.onOrderReminderDeeplink
        set(onOrderReminderDeeplink) {
            checkOutState.onOrderReminderDeeplink = onOrderReminderDeeplink
        }

    override var plusShop: PlusShop?
        get() = checkOutState.plusShop
        set(plusShop) {
            checkOutState.plusShop = plusShop
        }

    override var menuSections: List<MenuSection>?
        get() = checkOutState.menuSections
        set(menuSections) {
            checkOutState.menuSections = menuSections
        }

    override val isFwfWalletMessage: Boolean
        get() = checkOutState.fwfWalletMessage

    override fun setFwfWalletMessage(fwfWalletMessage: Boolean?) {
        fwfWalletMessage?.let { checkOutState.fwfWalletMessage = it }
    }

    override var isFwfCheckoutWebView: Boolean
        get() = checkOutState.fwfCheckoutWebView
        set(fwfCheckoutWebView) {
            checkOutState.fwfCheckoutWebView = fwfCheckoutWebView
        }

    override fun setFwfWalletCashBackCheckout(fwfWalletCashBackCheckout: Boolean?) {
        fwfWalletCashBackCheckout?.let { checkOutState.fwfWalletCashBackCheckout = it }
    }

    override val isFwfContactLessDropOff: Boolean
        get() = checkOutState.fwfContactLessDropOff

    override fun setFwfContactLessDropOff(fwfContactLessDropOff: Boolean?) {
        fwfContactLessDropOff?.let { checkOutState.fwfContactLessDropOff = it }
    }

    override val isFwfGreenConfig: Boolean
        get() = checkOutState.fwfGreenConfig

    override var isFwfNewCheckoutModule: Boolean
        get() = checkOutState.fwfNewCheckoutModule
        set(fwfNewCheckoutModule) {
            checkOutState.fwfNewCheckoutModule = fwfNewCheckoutModule
        }

    /**
     * The getter derives its value from the cart's discounts: true only if some discount's type
     * equals "PLUS_SHIPPING_COST" exactly (case-sensitive). With no cart or no discounts it
     * returns false. The value passed to the setter is stored on CheckOutState but is not what
     * this getter returns.
     */
    override var isPlusDiscountDeliveryFee: Boolean
        get() =
        checkOutState.cartResult?.discounts?.any {
            it.type == "PLUS_SHIPPING_COST"
        } == true
        set(plusDiscountDeliveryFee) {
            checkOutState.plusDiscountDeliveryFee = plusDiscountDeliveryFee
        }

    override fun hasRepeatedOrder(): Boolean = checkOutState.hasRepeatedOrder()

    override fun hasVoucher(): Boolean = checkOutState.hasVoucher()

    override fun clearVoucher() {
        checkOutState.clearVoucher()
    }

    /**
     * Returns "0" when cards is null or empty. Otherwise, for each online payment method of the
     * selected shop, the user's cards with a matching provider are grouped by cardType into
     * "type,count" entries. The result is "<count>:<entries joined by |>". Example: one online
     * method for provider P and cards [VISA/P, VISA/P, MASTER/P] give "3:VISA,2|MASTER,1".
     */
    override fun getUserOnlinePaymentMethods(cards: List<CreditCard>?): String {
        val creditCardGroupedString = mutableListOf<String>()
        var onlineMethods = String.empty()
        var totalSizeCards = 0
        val selectedShop = checkOutState.selectedShop
        if (!cards.isNullOrEmpty()) {
            selectedShop?.paymentMethods?.forEach {
                if (it.isOnline) {
                    // Cards are matched to a payment method only by provider equality. Cards whose
                    // provider matches no online method of the shop are left out entirely.
                    val creditCardFilter = cards.filter { card -> card.provider == it.paymentProvider }
                    totalSizeCards = creditCardFilter.size
                    creditCardFilter.groupBy { model -> model.cardType }
                        .forEach { (_, creditCards) ->
                            creditCardGroupedString.add("${creditCards[0].cardType},${creditCards.size}")
                        }
                }
            }
        } else {
            onlineMethods = "0"
        }
        // The prefixed string is built only when some card matched. Non-empty cards with no shop,
        // no online methods, or no provider match therefore return an empty string rather than
        // "0".
        if (creditCardGroupedString.isNotEmpty()) {
            onlineMethods = "$totalSizeCards:"
            onlineMethods += creditCardGroupedString.joinToString("|")
        }
        return onlineMethods
    }

    /**
     * Compares the shop's country code to the Chile code, ignoring case. A missing shop, country
     * or code makes the nullable receiver null, and the comparison is then false.
     */
    override val isChileanStore: Boolean
        get() =
        checkOutState.selectedShop?.country?.code.equals(other = CountryEnum.CHILE.code, ignoreCase = true)

    override val isFwfWalletCashBackCheckout: Boolean
        get() = checkOutState.fwfWalletCashBackCheckout

    /**
     * Produces "<n>:" followed by one entry per cart discount, separated by "|". Each entry is
     * type, value, an optional "%", and a true/false flag saying whether the discount's amount
     * differs from Double.default(). Example: one discount of valueType "VALUE" gives
     * "1:<type>,<value>,true". A non-"VALUE" type such as a percentage adds "%" after the value.
     */
    override fun discountsForTracking(): String {
        var discountTrack = String.empty()
        if (checkOutState.cartResult.notNull()) { // cartResult != null
            discountTrack += StringBuilder().apply {
                // count() runs on the nullable discounts list, so a cart without discounts skips
                // building entirely and the builder stays empty.
                checkOutState.cartResult?.discounts?.count()?.let { discountSize ->
                    if (discountSize > 0) {
                        append("$discountSize:")
                        checkOutState.cartResult?.discounts?.forEachIndexed { index, discount ->
                            val discountToCommaSeparator = ","
                            // Uses the vararg append, so each argument, including the Boolean, is
                            // appended as its string form in this order with no extra separators.
                            append(
                                discount.type,
                                discountToCommaSeparator,
                                discount.value,
                                if (discount.valueType.equals(
                                        other = "VALUE",
                                        ignoreCase = true,
                                    )
                                ) {
                                    // A valueType of "VALUE", compared case-insensitively, adds
                                    // only the comma. Any other valueType, including null, gets
                                    // "%" before the comma.
                                    discountToCommaSeparator
                                } else {
                                    "%".plus(discountToCommaSeparator)
                                },
                                discount.amount != Double.default(),
                                if (index + 1 == discountSize) String.empty() else "|",
                            )
                        }
                    }
                }
            }.toString()
        }
        // "(not set)" covers a missing cart, a null discount list and an empty one, so tracking
        // always receives a non-empty string.
        return if (discountTrack.isEmpty()) "(not set)" else discountTrack
    }

    override val totalInCart: Double
        get() =
        cartResult?.foodItemsAmount.toDoubleWithTwoDecimals()

    /**
     * Joins each cart item as "product,quantity" with "|" between items. nameSize counts the items
     * visited, so the separator is omitted after the last one. Example: items A×2 and B×1 give
     * "A,2|B,1". A missing or empty item list gives "(not set)".
     */
    override val orderContent: String
        get() {
            var order = String.empty()
            var nameSize = 0
            if (checkOutState.cartResult.notNull()) {
                checkOutState.cartResult?.items?.count()?.let { listSize ->
                    if (listSize > 0) {
                        checkOutState.cartResult?.items?.forEach { result ->
                            nameSize++
                            order += "${result.product},${result.quantity}${if (nameSize == listSize) String.empty() else "|"}"
                        }
                    }
                }
            }
            return if (order.isEmpty()) "(not set)" else order
        }

    /**
     * The getter returns the amount of the first cart discount whose type equals "voucher"
     * ignoring case. It falls back to Double.default() when there is no cart, no such discount, or
     * the amount is null. The setter writes CheckOutState.voucherDiscount, which this getter does
     * not read.
     */
    override var voucherDiscount: Double
        get() =
        checkOutState.cartResult?.discounts?.find {
            it.type?.lowercase()?.equals(
                "VOUCHER".lowercase(),
            ) == true
        }?.amount ?: Double.default()
        set(voucherDiscount) {
            checkOutState.voucherDiscount = voucherDiscount
        }

    override var stampsDiscount: Double
        get() = checkOutState.stampsDiscount
        set(stampsDiscount) {
            checkOutState.stampsDiscount = stampsDiscount
        }

    override var isHasToTrackCheckoutLoadSummary: Boolean
        get() =
        checkOutState.hasToTrackCheckoutLoadSummary
        set(hasToTrackCheckoutLoadSummary) {
            checkOutState.hasToTrackCheckoutLoadSummary = hasToTrackCheckoutLoadSummary
        }

    override var isHasToTrackCheckoutLoadPayment: Boolean
        get() =
        checkOutState.hasToTrackCheckoutLoadPayment
        set(hasToTrackCheckoutLoadPayment) {
            checkOutState.hasToTrackCheckoutLoadPayment = hasToTrackCheckoutLoadPayment
        }

    /**
     * Read and written as a plain flag on CheckOutState; setHideCustomerNotes below is its only
     * writer here.
     */
    override fun shouldHideCustomerNotes(): Boolean = checkOutState.hideCustomerNotes

    override fun setHideCustomerNotes(hideCustomerNotes: Boolean) {
        checkOutState.hideCustomerNotes = hideCustomerNotes
    }

    /**
     * All address-update logic lives in CheckOutState.updateAddress. The coordinate validation
     * result may be null, and the change flag is passed through unchanged.
     */
    override fun updateAddress(address: Address, result: ValidateCoordinatesResult?, adressChanged: Boolean) {
        checkOutState.updateAddress(address, result, adressChanged)
    }

}
