/*
 * Builds checkout analytics events and sends them through TrackingManager. Each public method
 * reads the current checkout, payment and location state from the injected repositories at the
 * moment it is called. commonProperties and globalCommonProperties assemble the shared property
 * maps, while getCommerce, getProducts and getFbContent shape the purchase payload, and
 * getOrderPaymentMethod reduces the payment state to one label. The online payment modal methods
 * split the work: setOnlinePaymentModalParams creates and fills the event, then the caller fetches
 * it by name with getEvent to finish and send it, so those steps must run in that order.
 */
package com.renretix.checkout.businesslogic.tracking

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutEventNames
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.checkout.businesslogic.tracking.utils.TrackingCheckoutHelper
import com.renretix.checkout.extensions.mapToTrackingString
import com.renretix.commons.flows.donations.DonationsCheckoutTracking
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.apidata.OrderDT
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.core.Global

import java.util.Date
import java.util.Locale

/**
 * This class is in charge of generating the CheckOut's tracking events.
 * */
@Instrumented
class CheckOutTracking(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentStateRepository: PaymentStateRepository,
    private val donationsTracking: DonationsCheckoutTracking,
    private val locationDataRepository: LocationDataRepository,
    private val currentState: CurrentState,
    private val session: Session
) {

    /**
     * BALANCE is the payment label reported when an online method is paid from wallet balance with
     * no card selected. SHOP_QUANTITY_VALUE is the fixed quantity given to the shop entry that
     * opens the FB content list.
     */
    companion object {
        const val BALANCE = "Balance"
        const val SHOP_QUANTITY_VALUE = 1
    }

    /**
     * Base property map merged into the begin checkout, purchase, transaction failed and
     * transaction clicked events. A linked map keeps insertion order. globalCommonProperties is
     * merged last, so a key it also writes would replace the value set above. Shop-derived values
     * are null when no shop is selected.
     */
    private fun commonProperties(): Map<String, Any?> {
        val shop = checkoutStateRepository.selectedShop
        val commonProperties = linkedMapOf<String, Any?>().apply {
            // Date().toString() formats the device's current time in its default zone and pattern,
            // so this is a readable local string rather than epoch milliseconds.
            put(CheckoutTrackingEnum.LOCAL_TIMESTAMP.value, Date().toString())
            put(CheckoutTrackingEnum.SHOP_NAME.value, shop?.name)
            put(CheckoutTrackingEnum.CART_GUID.value, checkoutStateRepository.cartGuid)
            put(CheckoutTrackingEnum.SHOP_STATUS.value, TrackingCheckoutHelper.getRestaurantStatus(shop))
            // With no cart result, the safe call yields null, and Kotlin's toString on null
            // produces the text "null". The value handed to orNoSet is therefore never null.
            put(
                CheckoutTrackingEnum.LOCATION_AREA_ADDRESS.value,
                checkoutStateRepository.cartResult?.deliveryZone.toString().orNoSet()
            )
            put(CheckoutTrackingEnum.ORDER_CONTENT.value, checkoutStateRepository.orderContent)
            putAll(globalCommonProperties())
        }

        return commonProperties
    }

    /**
     * The cart counts as complete when its food items amount reaches the shop's minimum delivery
     * amount, and equality counts as reaching it. For example, 15.0 against a minimum of 15 gives
     * COMPLETED, while 14.99 gives MIN_ORDER_VALUE. A missing cart amount is first made non-null
     * by toNotNullable before the comparison.
     */
    private fun getCartStatus(shop: Shop): String {
        val checkOutStatus = if (checkoutStateRepository.cartResult?.foodItemsAmount.toNotNullable() >= shop.minDeliveryAmount.toDouble()) {
            CheckoutTrackingEnum.COMPLETED.value
        } else {
            CheckoutTrackingEnum.MIN_ORDER_VALUE.value
        }
        return checkOutStatus
    }

    /**
     * Builds the e-commerce block that trackEcommercePurchase merges into its event. The totals
     * come from the saved order; when that order or a field is missing, Double.default() is used
     * instead. The currency comes from the selected country, and the voucher code is passed
     * through orNoSet.
     */
    private fun getCommerce(orderId: Long, orderDT: OrderDT?, productList: List<Map<String, Any?>>, selectedVoucherCode: String?): Map<String, Any?> {
        val orderTotalAmount = orderDT?.totalAmount ?: Double.default()
        val taxAmount = orderDT?.taxAmount ?: Double.default()
        val shippingAmountNoDiscount = orderDT?.shippingAmountNoDiscount ?: Double.default()
        val country = locationDataRepository.getSelectedCountry()
        return mutableMapOf<String, Any?>(
            "transaction_id" to orderId.toString(),
            "value" to orderTotalAmount,
            "tax" to taxAmount,
            "shipping" to shippingAmountNoDiscount,
            "currency" to country?.currencyIsoCode.orNoSet(),
            "coupon" to selectedVoucherCode.orNoSet()
        ).also {
            // The list from getProducts goes under "items". An empty or missing cart gives an
            // empty list here, so the key is still present.
            it["items"] = productList
        }
    }

    /**
     * Chooses what to report as the no-schedule error count, which is why the return type is Any.
     * A shop that only accepts online payment gives NOT_SET. Otherwise, the passed count is
     * reported only when the selected method is cash. Any other method, or no selection, gives 0.
     * For example, a count of 2 with cash selected reports 2, and with a non-cash method reports
     * 0.
     */
    private fun getErrorNoScheduleSelectedResult(errorNoScheduleSelected: Int): Any {
        var errorCount: Any?
        val shop = checkoutStateRepository.selectedShop

        if (shop?.hasOnlyOnlinePayment().isBooleanAndTrue()) {
            errorCount = CheckoutTrackingEnum.NOT_SET.value
        } else {
            val selectedPaymentMethod = paymentStateRepository.paymentState.selectedPaymentMethod
            errorCount = if (selectedPaymentMethod?.isCashType.isBooleanAndTrue()) {
                errorNoScheduleSelected
            } else 0
        }

        return errorCount
    }

    /**
     * Returns a JSON array serialized with Gson through the New Relic instrumentation wrapper. The
     * first entry is the shop, with its id turned into a string and a quantity of
     * SHOP_QUANTITY_VALUE. One entry per cart item follows, with item.product stored as it is and
     * the item's quantity. For example, a cart with two items produces three entries.
     */
    private fun getFbContent(shopId: Long?, checkOutResult: GetCartResult?): String {
        // Without a shop id or a cart result, NOT_SET is returned instead of any JSON.
        if (shopId.isNull() || checkOutResult.isNull()) {
            return CheckoutTrackingEnum.NOT_SET.value
        }
        val fbProductItemQuantity = mutableListOf<Map<String, Any?>>()
        fbProductItemQuantity.add(linkedMapOf<String, Any?>().apply {
            this[CheckoutTrackingEnum.ID.value] = shopId.toString()
            this["quantity"] = SHOP_QUANTITY_VALUE
        })

        checkOutResult?.items?.forEach { item ->
            val listQuantity = linkedMapOf<String, Any?>().apply {
                this[CheckoutTrackingEnum.ID.value] = item.product
                this["quantity"] = item.quantity
            }
            fbProductItemQuantity.add(listQuantity)
        }
        return GsonInstrumentation.toJson(Gson(), fbProductItemQuantity)
    }

    /**
     * Reduces the payment state to one label. An online method with no card and wallet balance in
     * use gives BALANCE. Otherwise the method's uiType is used, or NOT_SET when uiType is null.
     * ",qr" is appended when a QR code is used, so a method with uiType U becomes "U,qr". With no
     * selected method, NOT_SET is returned and the QR suffix is never added.
     */
    private fun getOrderPaymentMethod(paymentState: PaymentState): String? {
        val paymentMethod = paymentState.selectedPaymentMethod
        val selectedCreditCard = paymentState.selectedCreditCard
        var orderPaymentMethod: String? = CheckoutTrackingEnum.NOT_SET.value
        if (paymentMethod != null) {
            orderPaymentMethod =
                if (paymentMethod.isOnline && selectedCreditCard == null && paymentState.paymentWalletData.useWalletBalance) {
                    BALANCE
                } else if (paymentMethod.uiType != null) {
                    paymentMethod.uiType
                } else {
                    CheckoutTrackingEnum.NOT_SET.value
                }

            if (paymentState.useQrCode) {
                orderPaymentMethod += ",qr"
            }
        }
        return orderPaymentMethod
    }

    /**
     * Builds one map per cart item using ecommerce item keys. The price is the item's subtotal,
     * the category is its menu section name, the brand is the shop name, and the currency is
     * re-read from the selected country for each item. A null or empty item list returns an empty
     * list.
     */
    private fun getProducts(shopName: String?): List<Map<String, Any?>> {
        val items = mutableListOf<Map<String, Any?>>()
        checkoutStateRepository.cartResult?.items?.takeIf {
            it.isNotEmpty()
        }?.forEach { product ->
            val menuProduct = TrackingCheckoutHelper.convertToMenuProduct(product)
            val sectionName = menuProduct.section?.sectionName
            // A null or empty section name is reported as NOT_SET rather than as an empty
            // category.
            val section = if (sectionName.isNullOrEmpty()) CheckoutTrackingEnum.NOT_SET.value else sectionName
            items.add(linkedMapOf<String, Any?>().apply {
                this["item_id"] = product.product.toString()
                this["item_name"] = menuProduct.name
                this["price"] = product.subtotal
                this["item_category"] = section
                // No variant data is used, so every item reports NOT_SET as its variant.
                this["item_variant"] = CheckoutTrackingEnum.NOT_SET.value
                this["item_brand"] = shopName.orNoSet()
                this["currency"] = locationDataRepository.getSelectedCountry()?.currencyIsoCode.orNoSet()
                this["quantity"] = product.quantity
            })
        }
        return items
    }

    /**
     * Holds the cart, shop, payment and wallet properties. commonProperties and
     * trackPaymentMethodSelection both include this map. The subtotal and shop id are stringified
     * before orNoSet, so a missing value arrives as the text "null" rather than as null.
     */
    private fun globalCommonProperties(): Map<String, Any?> {
        val paymentState = paymentStateRepository.paymentState
        return mutableMapOf<String, Any?>().apply {
            put(CheckoutTrackingEnum.CART_VALUE.value, checkoutStateRepository.cartResult?.orderSubtotal.toString().orNoSet())
            put(CheckoutTrackingEnum.CURRENCY_CODE.value, locationDataRepository.getSelectedCountry()?.currencyIsoCode)
            put(CheckoutTrackingEnum.SHOP_ID.value, checkoutStateRepository.shopId.toString().orNoSet())
            put(CheckoutTrackingEnum.BUSINESS_TYPE.value, CheckoutTrackingHandler.getBusinessTypeString(checkoutStateRepository.selectedShop))
            put(CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.value, TrackingCheckoutHelper.getUserOnlinePaymentMethods(paymentState))
            put(CheckoutTrackingEnum.PAYMENT_WALLET_STATUS.value, TrackingCheckoutHelper.getPaymentWalletStatus(paymentState.paymentWalletData.walletEnabled, paymentState.paymentWalletData.useWalletBalance))
            put(CheckoutTrackingEnum.PAYMENT_WALLET_BALANCE.value, TrackingCheckoutHelper.getPaymentWalletBalance(paymentState))
            put(CheckoutTrackingEnum.DISCOUNT.value, checkoutStateRepository.discountsForTracking())
        }
    }

    /**
     * Creates the event under eventName and fills it, but never sends it. The caller must retrieve
     * the same event with TrackingManager.getEvent(eventName), add anything else, and call send.
     * The cart value falls back to the NOT_SET string, so that property may be a number or a
     * string. The business type is lowercased with the device's default locale.
     */
    private fun setOnlinePaymentModalParams(eventName: String, errorCategory: String?, errorCode: String?) {
        val paymentState = paymentStateRepository.paymentState
        val paymentWalletStatus = TrackingCheckoutHelper.getPaymentWalletStatus(paymentState.paymentWalletData.walletEnabled, paymentState.paymentWalletData.useWalletBalance)

        TrackingManager.createEvent(eventName)
            .addProperty(CheckoutTrackingEnum.SHOP_ID.value, checkoutStateRepository.shopId)
            .addProperty(CheckoutTrackingEnum.ERROR_CATEGORY.value, errorCategory)
            .addProperty(CheckoutTrackingEnum.ERROR_CODE.value, errorCode)
            .addProperty(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value, checkoutStateRepository.shopPaymentMethods)
            .addProperty(CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.value, TrackingCheckoutHelper.getUserOnlinePaymentMethods(paymentState))
            .addProperty(CheckoutTrackingEnum.CART_VALUE.value, checkoutStateRepository.cartResult?.orderSubtotal ?: CheckoutTrackingEnum.NOT_SET.value)
            .addProperty(CheckoutTrackingEnum.PAYMENT_WALLET_STATUS.value, paymentWalletStatus)
            .addProperty(CheckoutTrackingEnum.PAYMENT_WALLET_BALANCE.value, TrackingCheckoutHelper.getPaymentWalletBalance(paymentState))
            .addProperty(CheckoutTrackingEnum.BUSINESS_TYPE.value, CheckoutTrackingHandler.getBusinessTypeString(checkoutStateRepository.selectedShop)?.lowercase(Locale.getDefault()).orNoSet())
            .addProperty(CheckoutTrackingEnum.ORDER_CONTENT.value, checkoutStateRepository.orderContent)
            .addProperty(CheckoutTrackingEnum.CURRENCY_CODE.value, locationDataRepository.getSelectedCountry()?.currencyIsoCode)
    }

    /**
     * Sends the begin checkout event: the common properties plus shop payment methods, address
     * matching, voucher and upselling data, and donation notifications. With no suggested address,
     * the literal "false,false" is reported. The coupon wallet type treats a missing shop as one
     * that does not accept vouchers.
     */
    fun trackCheckoutLoadedOrBeginCheckout() {
        val shop = checkoutStateRepository.selectedShop
        TrackingManager.createEvent(CheckoutEventNames.BEGIN_CHECKOUT.eventName)
            .addProperties(commonProperties())
            .addProperty(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value, checkoutStateRepository.shopPaymentMethods)
            .addProperty(CheckoutTrackingEnum.ADDRESS_MATCHED_SELECTED.value, checkoutStateRepository.suggestedAddress ?: "false,false")
            .addProperty(CheckoutTrackingEnum.USER_ONLINE_PAYMENT_METHODS.value, checkoutStateRepository.getUserOnlinePaymentMethods(paymentStateRepository.availableCreditCards?.filterNotNull()))
            .withExternalProperty(ExternalProperty.CHANNEL)
            .withExternalProperty(ExternalProperty.FEATURED_PRODUCT)
            .addProperty(CheckoutTrackingEnum.UPSELLING_ITEM.value, TrackingCheckoutHelper.contentUpsellingItem(session))
            .addProperty(CheckoutTrackingEnum.USER_HAS_VOUCHER.value, TrackingCheckoutHelper.userHasVouchers(session))
            .addProperty(CheckoutTrackingEnum.SHOP_HAS_VOUCHERS.value, shop?.isAcceptingVouchers)
            .addProperty(CheckoutTrackingEnum.COUPON_WALLET_TYPE.value, TrackingCheckoutHelper.getCouponWalletType(session, currentState, shop?.isAcceptingVouchers ?: false, TrackingCheckoutHelper.userHasVouchers(session)))
            .addProperty(CheckoutTrackingEnum.SCREEN_TYPE.value, "checkout_summary")
            .addProperty(CheckoutTrackingEnum.ADDRESS_MATCHED_QUANTITY.value, TrackingCheckoutHelper.getQuantityMatchedAddress(locationDataRepository))
            .addProperty(CheckoutTrackingEnum.CHECKOUT_NOTIFICATIONS.value, donationsTracking.donationNotifications())
            .send()
    }

    /**
     * Sends the purchase event for orderId. The order id appears as the transaction id, as the
     * order id, and again inside the commerce block. The transaction type is acquisition for a
     * first order and reorder otherwise. The delivery provider is logistics only when the shop
     * uses live order tracking, and marketplace in every other case, including when no shop is
     * selected.
     */
    fun trackEcommercePurchase(registerOrderResponseTrackingManager: RegisterOrderResponseTrackingManager, orderId: Long) {
        val shop = checkoutStateRepository.selectedShop

        val isShopUseLiveOrderTracking = shop?.isUseLiveOrderTracking.isBooleanAndTrue()
        val paymentState = paymentStateRepository.paymentState
        TrackingManager.createEvent("ecommerce_purchase")
            .addProperties(commonProperties())
            .addProperty(CheckoutTrackingEnum.TRANSACTION_TYPE.value, if (checkoutStateRepository.isFirstOrder) CheckoutTrackingEnum.ACQUISITION.value else CheckoutTrackingEnum.REORDER.value)
            .addProperty(CheckoutTrackingEnum.TRANSACTION_ID.value, orderId.toString())
            .addProperty(CheckoutTrackingEnum.LOCATION_CITY.value, locationDataRepository.getCityName().orNoSet())
            .addProperty(CheckoutTrackingEnum.LOCATION_COUNTRY.value, locationDataRepository.getCountryName())
            .addProperty(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value, checkoutStateRepository.shopPaymentMethods)
            .addProperty(CheckoutTrackingEnum.DELIVERY_ADDRESS_TYPE.value, checkoutStateRepository.deliveryAddressType)
            .addProperty(CheckoutTrackingEnum.ADDRESS_VALIDATED.value, locationDataRepository.getHomeAddress()?.isValidated)
            .addProperty(CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.value, getOrderPaymentMethod(paymentState))
            .addProperty(CheckoutTrackingEnum.ORDER_PICKUP.value, checkoutStateRepository.cartResult?.pickUp.toNotNullable())
            .addProperty(CheckoutTrackingEnum.ORDER_PREORDER.value, !TrackingCheckoutHelper.isImmediateTimeSelected(checkoutStateRepository.selectedDeliveryTime?.getScheduleToShow()))
            .addProperty(CheckoutTrackingEnum.ORDER_SCHEDULED.value, checkoutStateRepository.cartPreorderTimesResult?.mapToTrackingString())
            .addProperty(CheckoutTrackingEnum.ORDER_ID.value, orderId.toString())
            .withExternalProperty(ExternalProperty.CHANNEL)
            .withExternalProperty(ExternalProperty.FEATURED_PRODUCT)
            .addProperty(CheckoutTrackingEnum.UPSELLING_ITEM.value, TrackingCheckoutHelper.contentUpsellingItem(session))
            .addProperty(CheckoutTrackingEnum.COUPON.value, paymentState.selectedVoucherCode.orNoSet())
            .addProperty(CheckoutTrackingEnum.COUPON_VALUE.value, checkoutStateRepository.voucherDiscount)
            .addProperty(CheckoutTrackingEnum.COUPON_REJECTED.value, registerOrderResponseTrackingManager.getRejectedVoucherList().toString())
            .addProperty(CheckoutTrackingEnum.ERROR_QUANTITY_COUPON.value, registerOrderResponseTrackingManager.getVoucherErrorCount())
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_TOTAL.value, checkoutStateRepository.errorCount)
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_METHOD_PAYMENT.value, checkoutStateRepository.errorCategoryPaymentCount)
            .addProperty(CheckoutTrackingEnum.DONATION_NOTIFICATIONS.value, donationsTracking.donationNotifications())
            .addProperty(CheckoutTrackingEnum.CAME_FROM_ONLINE_PAYMENT_ERROR.value, checkoutStateRepository.isCameFromOnlinePaymentError)
            .addProperty(CheckoutTrackingEnum.DELIVERY_PROVIDER.value, if (isShopUseLiveOrderTracking) CheckoutTrackingEnum.LOGISTICS.value else CheckoutTrackingEnum.MARKETPLACE.value)
            .addProperties(
                getCommerce(
                    orderId,
                    checkoutStateRepository.saveOrderDT?.order, getProducts(shop?.name),
                    checkoutStateRepository.selectedVoucherCode
                )
            )
            .addProperty(CheckoutTrackingEnum.FB_CONTENT_ORDER.value, getFbContent(shop?.id, checkoutStateRepository.cartResult))
            .send()

        // The payment error counter is cleared only after the event has been sent, so the next
        // checkout starts counting from zero. The total error count reported above is not reset
        // here.
        checkoutStateRepository.errorCategoryPaymentCount = 0
    }

    /**
     * Keeps only the letters of the code and the category to decide whether each is uppercase. A
     * null code compares null with null, so it counts as uppercase and stays null until orNoSet. A
     * code with no letters, such as "500", filters to an empty string, also counts as uppercase,
     * and is kept. A code such as "ab12" is replaced by the category when the category is
     * uppercase and not a risk level.
     */
    fun trackOnlinePaymentModalClosed(errorCategory: String?, errorCode: String?, action: String) {
        val errorCodeLetters = errorCode?.filter { it.isLetter() }
        val errorCategoryLetters = errorCategory?.filter { it.isLetter() }

        val isErrorCodeUppercase = errorCodeLetters?.uppercase(Locale.getDefault()) == errorCodeLetters
        val isErrorCategoryUppercase = errorCategoryLetters?.uppercase(Locale.getDefault()) == errorCategoryLetters

        val eventName = CheckoutEventNames.ONLINE_PAYMENT_ERROR_CLOSED.eventName
        // A code with lowercase letters is replaced by the category when that one is uppercase and not a risk level,
        // otherwise by NOT_SET
        var trackedErrorCode = errorCode
        if (!isErrorCodeUppercase && isErrorCategoryUppercase &&
            errorCategory != "LOW_RISK" &&
            errorCategory != "HIGH_RISK"
        ) {
            trackedErrorCode = errorCategory
        } else if (!isErrorCodeUppercase) {
            trackedErrorCode = CheckoutTrackingEnum.NOT_SET.value
        }
        setOnlinePaymentModalParams(eventName, TrackingCheckoutHelper.getErrorCategory(errorCategory).orNoSet(), trackedErrorCode.orNoSet())

        // Fetches the event that setOnlinePaymentModalParams just created under the same name,
        // adds the user's action, and sends it.
        TrackingManager.getEvent(eventName)
            .addProperty(CheckoutTrackingEnum.ACTION.value, action)
            .send()
    }

    /**
     * Sends the modal-loaded event. Unlike the closed event, the error code is passed through with
     * only orNoSet applied, and no action property is added.
     */
    fun trackOnlinePaymentModalLoaded(errorCategory: String?, errorCode: String?) {
        val eventName = CheckoutEventNames.ONLINE_PAYMENT_ERROR_LOADED.eventName
        setOnlinePaymentModalParams(eventName, TrackingCheckoutHelper.getErrorCategory(errorCategory).orNoSet(), errorCode.orNoSet())
        TrackingManager.getEvent(eventName).send()
    }

    /**
     * Sends the green configuration choice, reporting ON or OFF from status. A missing shop is
     * replaced by an empty Shop(), so getCartStatus and the minimum order value always have a shop
     * to read. The cart quantity is the sum of all item quantities, with missing ones made
     * non-null first; for example, items with quantities 2 and 3 give 5.
     */
    fun trackOptionChosen(status: Boolean, screenType: String, screenName: String) {
        val shop = checkoutStateRepository.selectedShop ?: Shop()
        val cartResult = checkoutStateRepository.cartResult
        var cartQuantity = 0
        cartResult?.items?.forEach {
            cartQuantity += it.quantity.toNotNullable()
        }

        TrackingManager.createEvent(CheckoutEventNames.GREEN_CONFIG_CHOSEN.eventName)
            .addProperty(CheckoutTrackingEnum.ACTION.value, (if (status) CheckoutTrackingEnum.ON else CheckoutTrackingEnum.OFF).value)
            .addProperty(CheckoutTrackingEnum.SHOP_ID.value, checkoutStateRepository.shopId)
            .addProperty(CheckoutTrackingEnum.CART_GUID.value, cartResult?.guid ?: CheckoutTrackingEnum.NOT_SET.value)
            .addProperty(CheckoutTrackingEnum.CART_VALUE.value, cartResult?.foodItemsAmount ?: CheckoutTrackingEnum.NOT_SET.value)
            .addProperty(CheckoutTrackingEnum.CART_SUBTOTAL.value, cartResult?.foodAmountNoDiscount ?: CheckoutTrackingEnum.NOT_SET.value)
            .addProperty(CheckoutTrackingEnum.CART_STATUS.value, getCartStatus(shop))
            .addProperty(CheckoutTrackingEnum.STAMPS_ORDER_VALUE.value, checkoutStateRepository.stampsDiscount)
            .addProperty(CheckoutTrackingEnum.SHOP_MIN_ORDER_VALUE.value, shop.minDeliveryAmount)
            .addProperty(CheckoutTrackingEnum.CART_QUANTITY.value, cartQuantity)
            .addProperty(Global.SCREEN_TYPE.value, screenType)
            .addProperty(Global.SCREEN_NAME.value, screenName)
            .send()
    }

    /**
     * Sends the pickup selection with the shop id, the pickup flag, the cart subtotal (NOT_SET
     * when there is no cart) and the currency.
     */
    fun trackOrderPickUpSelected() {
        TrackingManager.createEvent(CheckoutEventNames.PICK_UP_SELECTED.eventName)
            .addProperty(CheckoutTrackingEnum.SHOP_ID.value, checkoutStateRepository.shopId)
            .addProperty(CheckoutTrackingEnum.ORDER_PICKUP.value, checkoutStateRepository.cartResult?.pickUp.toNotNullable())
            .addProperty(CheckoutTrackingEnum.CART_VALUE.value, checkoutStateRepository.cartResult?.orderSubtotal ?: CheckoutTrackingEnum.NOT_SET.value)
            .addProperty(CheckoutTrackingEnum.CURRENCY_CODE.value, locationDataRepository.getSelectedCountry()?.currencyIsoCode)
            .send()
    }

    /**
     * Uses only globalCommonProperties, so this event carries no timestamp, shop name, cart guid,
     * delivery zone or order content.
     */
    fun trackPaymentMethodSelection() {
        TrackingManager.createEvent(CheckoutEventNames.ORDER_PAYMENT_METHOD_CHOSEN.eventName)
            .addProperties(globalCommonProperties())
            .addProperty(CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.value, getOrderPaymentMethod(paymentStateRepository.paymentState))
            .send()
    }

    /**
     * Sends the failure event with the common properties, location, pickup and schedule state,
     * payment labels and donation data. A null reason is reported through orNoSet.
     */
    fun trackTransactionFailed(transactionFailReason: String?) {
        TrackingManager.createEvent(CheckoutEventNames.TRANSACTION_FAILED.eventName)
            .addProperties(commonProperties())
            .addProperty(CheckoutTrackingEnum.LOCATION_CITY.value, locationDataRepository.getCityName().orNoSet())
            .addProperty(CheckoutTrackingEnum.LOCATION_COUNTRY.value, locationDataRepository.getCountryName())
            .addProperty(CheckoutTrackingEnum.ORDER_PICKUP.value, checkoutStateRepository.cartResult?.pickUp.toNotNullable())
            .addProperty(CheckoutTrackingEnum.ORDER_PREORDER.value, !TrackingCheckoutHelper.isImmediateTimeSelected(checkoutStateRepository.selectedDeliveryTime?.getScheduleToShow()))
            .addProperty(CheckoutTrackingEnum.ORDER_SCHEDULED.value, checkoutStateRepository.cartPreorderTimesResult?.mapToTrackingString())
            .addProperty(CheckoutTrackingEnum.TRANSACTION_FAIL_REASON.value, transactionFailReason.orNoSet())
            .addProperty(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value, checkoutStateRepository.shopPaymentMethods)
            .addProperty(CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.value, getOrderPaymentMethod(paymentStateRepository.paymentState))
            .addProperty(CheckoutTrackingEnum.DONATION_NOTIFICATIONS.value, donationsTracking.donationNotifications())
            .send()
    }

    /**
     * Sends the transaction clicked event with per-category error counts. The total reported is
     * errorsCount minus errorsToDiscountForTracking; for example, 5 and 1 report 4. The
     * no-schedule count is replaced through getErrorNoScheduleSelectedResult, so it may be NOT_SET
     * or 0 instead of the passed value.
     */
    @Suppress("LongParameterList")
    fun transactionClicked(
        errorsCount: Int,
        errorsAddressNotSubmitted: Int,
        errorOnDeliveryPaymentMethod: Int,
        errorNoPhoneSelectedForPickup: Int,
        errorNoScheduleSelected: Int,
        errorOnPayment: Int,
        errorsToDiscountForTracking: Int
    ) {
        // A null voucher code falls back to NOT_SET through the elvis operator.
        val voucherCodeValue = paymentStateRepository.paymentState.selectedVoucherCode ?: CheckoutTrackingEnum.NOT_SET.value
        val voucherDiscount = checkoutStateRepository.voucherDiscount
        // The payment label is computed once, before the event is built, from the current payment
        // state.
        val orderPaymentMethod = getOrderPaymentMethod(paymentStateRepository.paymentState)

        TrackingManager.createEvent(CheckoutEventNames.TRANSACTION_CLICKED.eventName)
            .addProperties(commonProperties())
            .addProperty(CheckoutTrackingEnum.ADDRESS_VALIDATED.value, TrackingCheckoutHelper.isAddressValidated(locationDataRepository))
            .addProperty(CheckoutTrackingEnum.DELIVERY_ADDRESS_TYPE.value, checkoutStateRepository.deliveryAddressType)
            .addProperty(CheckoutTrackingEnum.COUPON_VALUE.value, voucherDiscount)
            .addProperty(CheckoutTrackingEnum.COUPON.value, voucherCodeValue)
            .addProperty(CheckoutTrackingEnum.ORDER_SCHEDULED.value, checkoutStateRepository.cartPreorderTimesResult?.mapToTrackingString())
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_TOTAL.value, (errorsCount - errorsToDiscountForTracking))
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_PAYMENT_METHOD.value, errorOnPayment)
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_NO_ADDRESS_SELECTED.value, errorsAddressNotSubmitted)
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_ON_DELIVERY_PAYMENT_METHOD.value, errorOnDeliveryPaymentMethod)
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_NO_PHONE_SELECTED.value, errorNoPhoneSelectedForPickup)
            .addProperty(CheckoutTrackingEnum.ERRORS_QUANTITY_NO_SCHEDULE_SELECTED.value, getErrorNoScheduleSelectedResult(errorNoScheduleSelected))
            .addProperty(CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.value, orderPaymentMethod)
            .addProperty(CheckoutTrackingEnum.ORDER_PICKUP.value, checkoutStateRepository.cartResult?.pickUp.toNotNullable())
            .addProperty(CheckoutTrackingEnum.ORDER_PREORDER.value, !TrackingCheckoutHelper.isImmediateTimeSelected(checkoutStateRepository.selectedDeliveryTime?.getScheduleToShow()))
            .addProperty(CheckoutTrackingEnum.DONATION_NOTIFICATIONS.value, donationsTracking.donationNotifications())
            .send()
    }
}
