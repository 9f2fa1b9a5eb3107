/*
 * Declares the checkout state that the rest of the program reads and writes: the user's selections
 * (phone, address, delivery type, card, delivery time, shop), cart and order data, voucher and
 * discount amounts, error counters and many boolean flags. User selections are mostly var, while
 * facts such as isPickUp, isFreeOrder or totalInCart are val, so callers cannot assign them here
 * and can only change them through the declared setters or other state. Several flags are written
 * through set methods taking Boolean? but read back through non-null Boolean getters.
 * Implementations therefore decide what a null argument becomes.
 */
package com.renretix.models.checkout

import com.renretix.models.apidata.SaveOrderDT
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

interface CheckoutStateRepository {
    var selectedPhoneNumber: String?
    var selectedAddress: Address?
    var selectedDeliveryType: DeliveryType?
    var selectedCreditCard: CreditCard?
    val rejectedCards: List<CreditCard>
    var selectedDeliveryTime: DeliveryDate?
    var cartPreorderTimesResult: List<DeliveryDate>?
    var cartResult: GetCartResult?
    var termsAndConditions: TermsAndConditionsModel?
    val ageRestriction: AgeRestriction?
    val cartGuid: String
    val orderContent: String
    val isChileanStore: Boolean
    val isPreOrder: Boolean
    val isFreeOrder: Boolean
    val isPickUp: Boolean
    val isDelivery: Boolean
    val isStampsEnabled: Boolean
    val isWebPay: Boolean
    val isDeliverySupported: Boolean
    /**
     * Nullable when read, yet setSaveOrderDT accepts only a non-null value, so no declared setter
     * writes null back.
     */
    val saveOrderDT: SaveOrderDT?
    var fromReorder: Boolean?
    var selectedVoucherCode: String?
    var voucherDiscount: Double
    var isOnlinePaymentBlocked: Boolean
    var isErrorModalsEnabled: Boolean
    var isPlusDiscountDeliveryFee: Boolean
    var paymentMethodsOrigin: String?
    val shopPaymentMethods: String
    var isHasToTrackCheckoutLoadPayment: Boolean
    var isHasToTrackCheckoutLoadSummary: Boolean
    val repeatedOrderId: Long?
    val shopId: Long?
    val notes: String?
    fun setStampsEnabled(stampsEnabled: Boolean?)
    fun setWebpayShowOptionFWF(webpayShowOptionFWF: Boolean?)
    fun setContactLessOptionSelected(contactLessOptionSelected: Boolean?)
    fun setOneClickCheckOutFWF(oneClickCheckOutFWF: Boolean?)
    fun setFwfDefaultCheckoutCard(fwfDefaultCheckoutCard: Boolean?)
    fun setFwfGreenConfig(fwfGreenConfig: Boolean?)
    fun setFwfWalletCashBackCheckout(fwfWalletCashBackCheckout: Boolean?)
    fun setFwfWalletMessage(fwfWalletMessage: Boolean?)
    fun setFwfContactLessDropOff(fwfContactLessDropOff: Boolean?)
    fun setDoingEmailValidation(doingEmailValidation: Boolean?)
    fun setRepeatOrderFromReminder(repeatOrderFromReminder: Boolean?)
    fun setSaveOrderDT(saveOrderDT: SaveOrderDT)
    fun clear()
    val totalInCart: Double
    val storeType: String?
    val businessType: String?
    val isDoingEmailValidation: Boolean
    val isRepeatOrderFromReminder: Boolean
    val isNewCard: Boolean
    fun hasVoucher(): Boolean
    fun canShowVoucher(): Boolean
    fun canShowAddress(): Boolean
    fun hasMandatoryAddressConfirmation(): Boolean
    var shippingCost: Double
    /**
     * Takes the card list as an argument, which may be null, and returns the result as a single
     * String.
     */
    fun getUserOnlinePaymentMethods(cards: List<CreditCard>?): String
    fun discountsForTracking(): String
    fun initDeliveryWithDefaultValues()
    var creditCardAdded: CreditCard?
    var deliveryAddressType: String?
    var suggestedAddress: String?
    var encryptedCard: String?
    var orderId: Long?
    var enteredUserDocument: String?
    var selectedUserDocument: String?
    val amountInCartWithOutDiscount: Double?
    var binDiscountData: BinDiscountData?
    var errorCount: Int
    var errorCategoryPaymentCount: Int
    fun calculateStamps()
    var stampsDiscount: Double
    var deviceId: String?
    var plusShop: PlusShop?
    var discountVoucherProduct: Double?
    var selectedShop: Shop?
    var section: MenuSection?
    var userBilling: UserBilling?
    var menuSections: List<MenuSection>?
    var dynamicUserBilling: MutableMap<String, String>
    var updatedDeliveryTime: Boolean
    var isFirstOrder: Boolean
    var isCameFromOnlinePaymentError: Boolean
    var isCheckoutFlowSkiped: Boolean
    var voucherType: String?
    var isDisposableOptionSelected: Boolean
    var isFwfNewCheckoutModule: Boolean
    var isFwfCheckoutWebView: Boolean
    var isTermsAndConditionsFlag: Boolean
    var isTermsAndConditionsChecked: Boolean
    var isOnOrderReminderDeeplink: Boolean
    var isReorder: Boolean
    var fwfCartUpselling: Boolean?
    var fwfNoteFreeDelivery: Boolean?
    var fwfShowTooltipOnlinePayment: FwfResult?
    var isPickupPoint: Boolean
    var isPeyaPays: Boolean
    val isOneClickCheckOutFWF: Boolean
    val isFwfDefaultCheckoutCard: Boolean
    val isFwfGreenConfig: Boolean
    val isFwfWalletCashBackCheckout: Boolean
    val isFwfWalletMessage: Boolean
    val isFwfContactLessDropOff: Boolean
    val isWebpayShowOptionFWF: Boolean
    val isContactLessOptionSelected: Boolean

    fun clearVoucher()

    fun hasRepeatedOrder(): Boolean

    /**
     * The coordinates result is nullable, so an address can be applied without a validation
     * result; whether the address changed is passed as its own flag.
     */
    fun updateAddress(
        address: Address,
        result: ValidateCoordinatesResult?,
        adressChanged: Boolean
    )

    fun shouldHideCustomerNotes(): Boolean

    /**
     * Writes the value that shouldHideCustomerNotes reads.
     */
    fun setHideCustomerNotes(hideCustomerNotes: Boolean)

    fun addRejectedCard(rejectedCard: CreditCard?)
    fun hasPollToShow(): Boolean
    /**
     * Writes the value that hasPollToShow reads.
     */
    fun setPollToShow(showPoll: Boolean)
    fun setNotes(notes: String)
    /**
     * Read as a non-null Boolean but written through setShopdetailPromoBrazeFlag with a Boolean?.
     */
    val shopdetailPromoBrazeFlag: Boolean
    fun setShopdetailPromoBrazeFlag(showPromoBrazeFlag: Boolean?)
}
