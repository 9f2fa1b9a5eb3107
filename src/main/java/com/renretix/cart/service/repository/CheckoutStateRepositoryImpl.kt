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
 * Every accessor reads or writes the single shared CheckOutState, so all holders of this
 * repository see and change the same checkout state.
 */
class CheckoutStateRepositoryImpl(private val checkOutState: CheckOutState) : CheckoutStateRepository,
    PeyaKoinComponent {

    override fun isTermsAndConditionsChecked(): Boolean = checkOutState.termsAndConditionsChecked

    override fun setTermsAndConditionsChecked(termsAndConditionsChecked: Boolean) {
        checkOutState.termsAndConditionsChecked = termsAndConditionsChecked
    }

    override fun isTermsAndConditionsFlag(): Boolean = checkOutState.termsAndConditionsFlag

    override fun setTermsAndConditionsFlag(termsAndConditionsFlag: Boolean) {
        checkOutState.termsAndConditionsFlag = termsAndConditionsFlag
    }

    override fun getTermsAndConditions(): TermsAndConditionsModel? = checkOutState.termsAndConditions

    override fun setTermsAndConditions(termsAndConditions: TermsAndConditionsModel?) {
        checkOutState.termsAndConditions = termsAndConditions
    }

    override fun isStampsEnabled(): Boolean = checkOutState.stampsEnabled

    /**
     * A null argument leaves the previous value unchanged rather than resetting it. The other
     * setters that take Boolean? and use let follow the same rule.
     */
    override fun setStampsEnabled(stampsEnabled: Boolean?) {
        stampsEnabled?.let { checkOutState.stampsEnabled = it }
    }

    override fun getFwfNoteFreeDelivery(): Boolean? = checkOutState.fwfNoteFreeDelivery

    /**
     * Unlike the let-guarded setters, null is stored here, so the getter can report "unknown".
     */
    override fun setFwfNoteFreeDelivery(fwfNoteFreeDelivery: Boolean?) {
        checkOutState.fwfNoteFreeDelivery = fwfNoteFreeDelivery
    }

    override fun setSuggestedAddress(suggestedAddress: String?) {
        checkOutState.suggestedAddress = suggestedAddress
    }

    override fun getSuggestedAddress(): String? = checkOutState.suggestedAddress

    override fun getFwfCartUpselling(): Boolean? = checkOutState.fwfCartUpselling

    override fun setFwfCartUpselling(fwfCartUpselling: Boolean?) {
        checkOutState.fwfCartUpselling = fwfCartUpselling
    }

    override fun getPaymentMethodsOrigin(): String? = checkOutState.paymentMethodsOrigin

    override fun setPaymentMethodsOrigin(paymentMethodsOrigin: String?) {
        checkOutState.paymentMethodsOrigin = paymentMethodsOrigin
    }

    override fun getFwfShowTooltipOnlinePayment(): FwfResult? = checkOutState.fwfShowTooltipOnlinePayment

    override fun setFwfShowTooltipOnlinePayment(fwfShowTooltipOnlinePayment: FwfResult?) {
        checkOutState.fwfShowTooltipOnlinePayment = fwfShowTooltipOnlinePayment
    }

    override fun getSaveOrderDT(): SaveOrderDT? = checkOutState.saveOrderDT

    override fun setSaveOrderDT(saveOrderDT: SaveOrderDT) {
        checkOutState.saveOrderDT = saveOrderDT
    }

    override fun getSelectedAddress(): Address? = checkOutState.selectedAddress

    override fun setSelectedAddress(selectedAddress: Address?) {
        checkOutState.selectedAddress = selectedAddress
    }

    override fun getUpdatedDeliveryTime(): Boolean = checkOutState.updatedDeliveryTime

    override fun setUpdatedDeliveryTime(updatedDeliveryTime: Boolean) {
        checkOutState.updatedDeliveryTime = updatedDeliveryTime
    }

    override fun getDeviceId(): String? = checkOutState.deviceId

    override fun setDeviceId(deviceId: String?) {
        checkOutState.deviceId = deviceId
    }

    /**
     * "not_set" is returned in place of null, so callers always get a non-null guid even before a
     * cart is loaded.
     */
    override fun getCartGuid(): String = checkOutState.cartResult?.guid ?: "not_set"

    override fun getEnteredUserDocument(): String? = checkOutState.enteredUserDocument

    override fun setEnteredUserDocument(enteredUserDocument: String?) {
        checkOutState.enteredUserDocument = enteredUserDocument
    }

    override fun getSelectedUserDocument(): String? = checkOutState.selectedUserDocument

    override fun setSelectedUserDocument(selectedUserDocument: String?) {
        checkOutState.selectedUserDocument = selectedUserDocument
    }

    override fun calculateStamps() = checkOutState.calculateStamps()

    override fun getOrderId(): Long? = checkOutState.orderId

    override fun setOrderId(orderId: Long?) {
        checkOutState.orderId = orderId
    }

    override fun getDeliveryAddressType(): String? = checkOutState.deliveryAddressType

    override fun setDeliveryAddressType(deliveryAddressType: String?) {
        checkOutState.deliveryAddressType = deliveryAddressType
    }

    override fun getEncryptedCard(): String? = checkOutState.encryptedCard

    override fun setEncryptedCard(encryptedCard: String?) {
        checkOutState.encryptedCard = encryptedCard
    }

    override fun getSelectedDeliveryType(): DeliveryType? = checkOutState.selectedDeliveryType

    override fun setSelectedDeliveryType(selectedDeliveryType: DeliveryType?) {
        checkOutState.selectedDeliveryType = selectedDeliveryType
    }

    override fun getSelectedDeliveryTime(): DeliveryDate? = checkOutState.selectedDeliveryTime

    override fun setSelectedDeliveryTime(selectedDeliveryTime: DeliveryDate?) {
        checkOutState.selectedDeliveryTime = selectedDeliveryTime
    }

    override fun getSelectedPhoneNumber(): String? = checkOutState.selectedPhoneNumber

    override fun setSelectedPhoneNumber(selectedPhoneNumber: String?) {
        checkOutState.selectedPhoneNumber = selectedPhoneNumber
    }

    override fun getNotes(): String? = checkOutState.notes

    override fun setNotes(notes: String) {
        checkOutState.notes = notes
    }

    override fun getShippingCost(): Double = checkOutState.shippingCost

    override fun setShippingCost(shippingCost: Double) {
        checkOutState.shippingCost = shippingCost
    }

    override fun getSelectedShop(): Shop? = checkOutState.selectedShop

    override fun getShopId(): Long? = checkOutState.selectedShop?.id

    override fun getBusinessType(): String? = checkOutState.selectedShop?.businessType?.value

    override fun getStoreType(): String? = checkOutState.selectedShop?.businessTypeId

    override fun setSelectedShop(selectedShop: Shop?) {
        checkOutState.selectedShop = selectedShop
    }

    override fun getRepeatedOrderId(): Long? = checkOutState.repeatedOrderId

    override fun isPickUp(): Boolean = checkOutState.isPickUp

    override fun getSection(): MenuSection? = checkOutState.section

    override fun setSection(section: MenuSection?) {
        checkOutState.section = section
    }

    override fun getVoucherType(): String? = checkOutState.voucherType

    override fun setVoucherType(voucherType: String?) {
        checkOutState.voucherType = voucherType
    }

    override fun getSelectedVoucherCode(): String? = checkOutState.selectedVoucherCode

    override fun setSelectedVoucherCode(selectedVoucherCode: String?) {
        checkOutState.selectedVoucherCode = selectedVoucherCode
    }

    override fun getCartResult(): GetCartResult? = checkOutState.cartResult

    override fun setCartResult(cartResult: GetCartResult?) {
        checkOutState.cartResult = cartResult
    }

    /**
     * Membership is checked by equals on CreditCard, so a null card is also tested against the
     * list.
     */
    override fun addRejectedCard(rejectedCard: CreditCard?) {
        if (!getRejectedCards().contains(rejectedCard)) {
            getRejectedCards() + rejectedCard
        }
    }

    override fun getRejectedCards(): List<CreditCard> = checkOutState.rejectedCards

    override fun getCreditCardAdded(): CreditCard? = checkOutState.creditCardAdded

    override fun setCreditCardAdded(newCreditCard: CreditCard?) {
        checkOutState.creditCardAdded = newCreditCard
    }

    override fun isReorder(): Boolean = checkOutState.isReorder

    override fun setReorder(reorder: Boolean) {
        checkOutState.isReorder = reorder
    }

    override fun getSelectedCreditCard(): CreditCard? = checkOutState.selectedCreditCard

    override fun setSelectedCreditCard(selectedCreditCard: CreditCard?) {
        checkOutState.selectedCreditCard = selectedCreditCard
    }

    /**
     * A card without an id counts as new. With no selected card at all, this is also true.
     */
    override fun isNewCard(): Boolean = checkOutState.selectedCreditCard?.id == null

    /**
     * Encodes "<cashEnabled>-<online ids>". Example: cash plus online ids 3 and 7 give "true-3,7".
     * A shop with no methods, or no shop, gives "false-false".
     */
    override fun getShopPaymentMethods(): String {
        var cashEnabled = false
        var onlineEnabled = false
        var paymentMethods = String.empty()
        checkOutState.selectedShop?.paymentMethods?.forEach {
            if (!it.isOnline) {
                cashEnabled = true
            } else {
                onlineEnabled = true
                // Ids are appended in the shop's method order, with a comma only between entries.
                paymentMethods += if (paymentMethods.isEmpty()) it.id else ",${it.id}"
            }
        }

        // When no online method exists, the literal "false" replaces the id list.
        return String.empty() + (if (cashEnabled) "true-" else "false-") + (if (onlineEnabled) paymentMethods else "false")
    }

    override fun isPreOrder(): Boolean = checkOutState.isPreOrder

    override fun getErrorCount(): Int = checkOutState.errorCount

    override fun setErrorCount(errorCount: Int) {
        checkOutState.errorCount = errorCount
    }

    override fun getErrorCategoryPaymentCount(): Int = checkOutState.errorCategoryPaymentCount

    override fun setErrorCategoryPaymentCount(errorCategoryPaymentCount: Int) {
        checkOutState.errorCategoryPaymentCount = errorCategoryPaymentCount
    }

    override fun getCartPreorderTimesResult(): List<DeliveryDate>? = checkOutState.cartPreorderTimesResult

    override fun setCartPreorderTimesResult(cartPreorderTimesResult: List<DeliveryDate>?) {
        checkOutState.cartPreorderTimesResult = cartPreorderTimesResult
    }

    override fun getFromReorder(): Boolean? = checkOutState.fromReorder

    override fun setFromReorder(fromReorder: Boolean?) {
        checkOutState.fromReorder = fromReorder
    }

    override fun setRepeatOrderFromReminder(repeatOrderFromReminder: Boolean?) {
        repeatOrderFromReminder?.let { checkOutState.isRepeatOrderFromReminder = it }
    }

    override fun isRepeatOrderFromReminder(): Boolean = checkOutState.isRepeatOrderFromReminder

    override fun getBinDiscountData(): BinDiscountData? = checkOutState.binDiscountData

    override fun setBinDiscountData(binDiscountData: BinDiscountData?) {
        checkOutState.binDiscountData = binDiscountData
    }

    override fun getAmountInCartWithOutDiscount(): Double? = checkOutState.amountInCartWithOutDiscount

    override fun isFirstOrder(): Boolean = checkOutState.isFirstOrder

    override fun setFirstOrder(firstOrder: Boolean) {
        checkOutState.isFirstOrder = firstOrder
    }

    override fun setDoingEmailValidation(doingEmailValidation: Boolean?) {
        doingEmailValidation?.let { checkOutState.isDoingEmailValidation = it }
    }

    override fun isDoingEmailValidation(): Boolean = checkOutState.isDoingEmailValidation

    override fun canShowVoucher(): Boolean = checkOutState.canShowVoucher()

    override fun canShowAddress(): Boolean = checkOutState.canShowAddress()

    override fun hasMandatoryAddressConfirmation(): Boolean = checkOutState.hasMandatoryAddressConfirmation()

    override fun setErrorModalsEnabled(errorModalsEnabled: Boolean) {
        checkOutState.isErrorModalsEnabled = errorModalsEnabled
    }

    override fun isErrorModalsEnabled(): Boolean = checkOutState.isErrorModalsEnabled

    /**
     * Resets state through CheckOutState, which is shared with every other user of this
     * repository.
     */
    override fun clear() = checkOutState.clear()

    override fun hasPollToShow(): Boolean = checkOutState.shouldShowPoll

    override fun setPollToShow(showPoll: Boolean) {
        checkOutState.shouldShowPoll = showPoll
    }

    override fun getDynamicUserBilling(): Map<String, String> = checkOutState.userBillingDynamic

    /**
     * Replaces the contents of the existing map in place rather than swapping the reference, so
     * holders of the map returned by getDynamicUserBilling see the update. Passing that same map
     * back in empties it, because clear runs before putAll.
     */
    override fun setDynamicUserBilling(userBilling: Map<String, String>) {
        checkOutState.userBillingDynamic.clear()
        checkOutState.userBillingDynamic.putAll(userBilling)
    }

    override fun getUserBilling(): UserBilling? = checkOutState.userBilling

    override fun setUserBilling(userBilling: UserBilling?) {
        checkOutState.userBilling = userBilling
    }

    override fun isWebpayShowOptionFWF(): Boolean =
        checkOutState.webpayShowOptionFWF

    override fun setWebpayShowOptionFWF(webpayShowOptionFWF: Boolean?) {
        webpayShowOptionFWF?.let { checkOutState.webpayShowOptionFWF = it }
    }

    override fun isOneClickCheckOutFWF(): Boolean =
        checkOutState.oneClickCheckOutFWF

    override fun setOneClickCheckOutFWF(oneClickCheckOutFWF: Boolean?) {
        oneClickCheckOutFWF?.let { checkOutState.oneClickCheckOutFWF = it }
    }

    override fun setFwfGreenConfig(fwfGreenConfig: Boolean?) {
        fwfGreenConfig?.let { checkOutState.fwfGreenConfig = it }
    }

    override fun isDelivery(): Boolean = checkOutState.isDelivery

    override fun initDeliveryWithDefaultValues() {
        checkOutState.initDeliveryWithDefaultValues()
    }

    override fun isDisposableOptionSelected(): Boolean =
        checkOutState.isDisposableOptionSelected

    override fun setDisposableOptionSelected(disposableOptionSelected: Boolean) {
        checkOutState.isDisposableOptionSelected = disposableOptionSelected
    }

    /**
     * Null when no shop or no shop country is selected.
     */
    override fun getAgeRestriction(): AgeRestriction? = getSelectedShop()?.country?.ageRestriction

    override fun setContactLessOptionSelected(contactLessOptionSelected: Boolean?) {
        contactLessOptionSelected?.let {
            checkOutState.isContactLessOptionSelected = it
        }
    }

    override fun isCameFromOnlinePaymentError(): Boolean =
        checkOutState.cameFromOnlinePaymentError

    override fun setCameFromOnlinePaymentError(cameFromOnlinePaymentError: Boolean) {
        checkOutState.cameFromOnlinePaymentError = cameFromOnlinePaymentError
    }

    override fun isContactLessOptionSelected(): Boolean =
        checkOutState.isContactLessOptionSelected

    /**
     * True when the shop has at least one non-online payment method. False when there is no shop
     * or no method list.
     */
    override fun isDeliverySupported(): Boolean =
        checkOutState.selectedShop?.paymentMethods?.firstOrNull { !it.isOnline }.notNull()

    override fun isWebPay(): Boolean =
        checkOutState.selectedShop?.paymentMethods?.firstOrNull { it.isWebPay }.notNull()

    override fun isPickupPoint(): Boolean = checkOutState.isPickupPoint

    override fun setPickupPoint(pickupPoint: Boolean) {
        checkOutState.isPickupPoint = pickupPoint
    }

    override fun setDiscountVoucherProduct(discountVoucherProduct: Double?) {
        checkOutState.discountVoucherProduct = discountVoucherProduct
    }

    override fun getDiscountVoucherProduct(): Double? =
        checkOutState.discountVoucherProduct

    override fun isFwfDefaultCheckoutCard(): Boolean =
        checkOutState.fwfDefaultCheckoutCard

    override fun setFwfDefaultCheckoutCard(fwfDefaultCheckoutCard: Boolean?) {
        fwfDefaultCheckoutCard?.let { checkOutState.fwfDefaultCheckoutCard = it }
    }

    override fun isOnlinePaymentBlocked(): Boolean = checkOutState.onlinePaymentBlocked

    override fun setOnlinePaymentBlocked(onlinePaymentBlocked: Boolean) {
        checkOutState.onlinePaymentBlocked = onlinePaymentBlocked
    }

    override fun isPeyaPays(): Boolean = checkOutState.peyaPays

    override fun setPeyaPays(peyaPays: Boolean) {
        checkOutState.peyaPays = peyaPays
    }

    override fun isCheckoutFlowSkiped(): Boolean = checkOutState.checkoutFlowSkiped

    override fun setCheckoutFlowSkiped(checkoutFlowSkiped: Boolean) {
        checkOutState.checkoutFlowSkiped = checkoutFlowSkiped
    }

    override fun getShopdetailPromoBrazeFlag(): Boolean = checkOutState.showPromoBrazeFlag

    override fun setShopdetailPromoBrazeFlag(showPromoBrazeFlag: Boolean?) {
        showPromoBrazeFlag?.let { checkOutState.showPromoBrazeFlag = it }
    }

    override fun isFreeOrder(): Boolean = checkOutState.isFreeOrder

    override fun isOnOrderReminderDeeplink(): Boolean = checkOutState.onOrderReminderDeeplink

    override fun setOnOrderReminderDeeplink(onOrderReminderDeeplink: Boolean) {
        checkOutState.onOrderReminderDeeplink = onOrderReminderDeeplink
    }

    override fun getPlusShop(): PlusShop? = checkOutState.plusShop

    override fun setPlusShop(plusShop: PlusShop?) {
        checkOutState.plusShop = plusShop
    }

    override fun getMenuSections(): List<MenuSection>? = checkOutState.menuSections

    override fun setMenuSections(menuSections: List<MenuSection>?) {
        checkOutState.menuSections = menuSections
    }

    override fun isFwfWalletMessage(): Boolean = checkOutState.fwfWalletMessage

    override fun setFwfWalletMessage(fwfWalletMessage: Boolean?) {
        fwfWalletMessage?.let { checkOutState.fwfWalletMessage = it }
    }

    override fun isFwfCheckoutWebView(): Boolean = checkOutState.fwfCheckoutWebView

    override fun setFwfCheckoutWebView(fwfCheckoutWebView: Boolean) {
        checkOutState.fwfCheckoutWebView = fwfCheckoutWebView
    }

    override fun setFwfWalletCashBackCheckout(fwfWalletCashBackCheckout: Boolean?) {
        fwfWalletCashBackCheckout?.let { checkOutState.fwfWalletCashBackCheckout = it }
    }

    override fun isFwfContactLessDropOff(): Boolean = checkOutState.fwfContactLessDropOff

    override fun setFwfContactLessDropOff(fwfContactLessDropOff: Boolean?) {
        fwfContactLessDropOff?.let { checkOutState.fwfContactLessDropOff = it }
    }

    override fun isFwfGreenConfig(): Boolean = checkOutState.fwfGreenConfig

    override fun isFwfNewCheckoutModule(): Boolean = checkOutState.fwfNewCheckoutModule

    override fun setFwfNewCheckoutModule(fwfNewCheckoutModule: Boolean) {
        checkOutState.fwfNewCheckoutModule = fwfNewCheckoutModule
    }

    /**
     * Derived from the current cart's discounts, not from the value stored by
     * setPlusDiscountDeliveryFee. It is false when there is no cart or no discounts.
     */
    override fun isPlusDiscountDeliveryFee(): Boolean =
        checkOutState.cartResult?.discounts?.any {
            it.type == "PLUS_SHIPPING_COST"
        } == true

    override fun setPlusDiscountDeliveryFee(plusDiscountDeliveryFee: Boolean) {
        checkOutState.plusDiscountDeliveryFee = plusDiscountDeliveryFee
    }

    override fun hasRepeatedOrder(): Boolean = checkOutState.hasRepeatedOrder()

    override fun hasVoucher(): Boolean = checkOutState.hasVoucher()

    override fun clearVoucher() {
        checkOutState.clearVoucher()
    }

    /**
     * Builds a tracking string of the user's saved cards that match the shop's online providers,
     * in the form "total:type,count|type,count".
     */
    override fun getUserOnlinePaymentMethods(cards: List<CreditCard>?): String {
        // Example: one online method whose provider matches two VISA cards and one MASTER card
        // gives "3:VISA,2|MASTER,1".
        val creditCardGroupedString = mutableListOf<String>()
        var onlineMethods = String.empty()
        var totalSizeCards = 0
        val selectedShop = checkOutState.selectedShop
        // A null or empty card list yields "0". Cards that match no online provider yield an empty
        // string, because nothing is grouped.
        if (!cards.isNullOrEmpty()) {
            selectedShop?.paymentMethods?.forEach {
                if (it.isOnline) {
                    val creditCardFilter = cards.filter { card -> card.provider == it.paymentProvider }
                    // This is reassigned for each online method, so the prefix reflects the last
                    // online method's matching cards, not a sum over all methods.
                    totalSizeCards = creditCardFilter.size
                    // groupBy keeps first-seen order, so the output lists card types in the order
                    // the cards first appear.
                    creditCardFilter.groupBy { model -> model.cardType }
                        .forEach { (_, creditCards) ->
                            creditCardGroupedString.add("${creditCards[0].cardType},${creditCards.size}")
                        }
                }
            }
        } else {
            onlineMethods = "0"
        }
        if (creditCardGroupedString.isNotEmpty()) {
            onlineMethods = "$totalSizeCards:"
            onlineMethods += creditCardGroupedString.joinToString("|")
        }
        return onlineMethods
    }

    /**
     * A missing shop, country or code makes this false, since a null string never equals the Chile
     * code.
     */
    override fun isChileanStore(): Boolean =
        checkOutState.selectedShop?.country?.code.equals(other = CountryEnum.CHILE.code, ignoreCase = true)

    override fun isFwfWalletCashBackCheckout(): Boolean = checkOutState.fwfWalletCashBackCheckout

    /**
     * Produces "count:" followed by one "type,value[%],flag" entry per cart discount, joined by
     * "|". It returns "(not set)" when there is no cart or no discounts.
     */
    override fun discountsForTracking(): String {
        var discountTrack = String.empty()
        if (checkOutState.cartResult.notNull()) { // cartResult != null
            discountTrack += StringBuilder().apply {
                checkOutState.cartResult?.discounts?.count()?.let { discountSize ->
                    if (discountSize > 0) {
                        append("$discountSize:")
                        checkOutState.cartResult?.discounts?.forEachIndexed { index, discount ->
                            val discountToCommaSeparator = ","
                            // Example: a VALUE discount of 10 followed by a percentage discount of
                            // 15 gives "2:A,10,true|B,15%,false". The flag is whether amount
                            // differs from Double.default().
                            append(
                                discount.type,
                                discountToCommaSeparator,
                                discount.value,
                                if (discount.valueType.equals(
                                        other = "VALUE",
                                        ignoreCase = true,
                                    )
                                ) {
                                    // VALUE discounts, compared case-insensitively, get no "%"
                                    // suffix. Any other valueType, including null, is rendered as
                                    // a percentage.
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
        return if (discountTrack.isEmpty()) "(not set)" else discountTrack
    }

    override fun getTotalInCart(): Double =
        getCartResult()?.foodItemsAmount.toDoubleWithTwoDecimals()

    /**
     * Builds "product,quantity" pairs joined by "|", for example "pizza,2|soda,1". It returns
     * "(not set)" when there is no cart or no items.
     */
    override fun getOrderContent(): String {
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
     * Takes the amount of the first discount whose type equals "VOUCHER", ignoring case. Falls
     * back to Double.default() when there is none. It does not read the value stored by
     * setVoucherDiscount.
     */
    override fun getVoucherDiscount(): Double =
        checkOutState.cartResult?.discounts?.find {
            it.type?.lowercase()?.equals(
                "VOUCHER".lowercase(),
            ) == true
        }?.amount ?: Double.default()

    override fun setVoucherDiscount(voucherDiscount: Double) {
        checkOutState.voucherDiscount = voucherDiscount
    }

    override fun getStampsDiscount(): Double = checkOutState.stampsDiscount

    override fun setStampsDiscount(stampsDiscount: Double) {
        checkOutState.stampsDiscount = stampsDiscount
    }

    override fun setHasToTrackCheckoutLoadSummary(hasToTrackCheckoutLoadSummary: Boolean) {
        checkOutState.hasToTrackCheckoutLoadSummary = hasToTrackCheckoutLoadSummary
    }

    override fun isHasToTrackCheckoutLoadSummary(): Boolean =
        checkOutState.hasToTrackCheckoutLoadSummary

    override fun setHasToTrackCheckoutLoadPayment(hasToTrackCheckoutLoadPayment: Boolean) {
        checkOutState.hasToTrackCheckoutLoadPayment = hasToTrackCheckoutLoadPayment
    }

    override fun isHasToTrackCheckoutLoadPayment(): Boolean =
        checkOutState.hasToTrackCheckoutLoadPayment

    override fun shouldHideCustomerNotes(): Boolean = checkOutState.hideCustomerNotes

    override fun setHideCustomerNotes(hideCustomerNotes: Boolean) {
        checkOutState.hideCustomerNotes = hideCustomerNotes
    }

    /**
     * Delegates entirely to CheckOutState. The adressChanged name is kept as it is declared.
     */
    override fun updateAddress(address: Address, result: ValidateCoordinatesResult?, adressChanged: Boolean) {
        checkOutState.updateAddress(address, result, adressChanged)
    }
}
