/*
 * Holds the tip configuration and tip amounts for checkout and order review, and exposes them as
 * LiveData. getTipV2Config starts a coroutine that builds a TipsConfigurationRequest from
 * location, payment, checkout and session state. getCheckoutConfigV2 then fetches only when that
 * request differs from the previous one. It asks for the review configuration when a user id is
 * present and for the checkout configuration otherwise. clear resets the configuration, the
 * amounts and the stored request so that the next call fetches again; customAmount is shared
 * between setTipAmount and the online-payment branch.
 */
package com.renretix.tips.services.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.tips.services.datasources.ConfigDataSource
import com.renretix.models.extensions.toUpperRoot
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.models.Session
import com.renretix.tips.businesslogic.entities.TipsConfiguration
import com.renretix.tips.businesslogic.managers.DataConverter
import com.renretix.tips.services.dtos.v2.TipsConfigurationRequest

class TipConfigRepositoryImpl(
    private val configDataSource: ConfigDataSource,
    private val locationRepository: LocationDataRepository,
    private val converter: DataConverter,
    private val checkoutRepository: CheckoutStateRepository,
    private val userRepository: Session,
    private val paymentRepository: PaymentStateRepository,
) : TipConfigRepository {

    /**
     * Set to -1.0 when the chosen amount matches a preset value, to the amount itself when it is
     * custom, and to null when unset. While it is non-null, online-payment responses do not
     * replace the configuration.
     */
    private var customAmount: Double? = null
    /**
     * The last request built, whether or not it led to a fetch; getCheckoutConfigV2 compares each
     * new request with it using !=.
     */
    private var previousTipsRequest: TipsConfigurationRequest? = null

    private val mutableConfiguration: MutableLiveData<TipsConfiguration?> = MutableLiveData()
    override val configuration: LiveData<TipsConfiguration?> = mutableConfiguration

    private val mutableTipAmount: MutableLiveData<Double?> = MutableLiveData()
    override val tipAmount: LiveData<Double?> = mutableTipAmount

    private val mutableDefaultTipEnable: MutableLiveData<Boolean?> = MutableLiveData()
    override val defaultTipEnabled: LiveData<Boolean?> = mutableDefaultTipEnable

    private val mutableLastCartId: MutableLiveData<String?> = MutableLiveData()
    private val lastCartId: LiveData<String?> = mutableLastCartId

    private val mutableTipSelectedByUser: MutableLiveData<Double?> = MutableLiveData()
    override val tipSelectedByUser: LiveData<Double?> = mutableTipSelectedByUser

    private val mutableTipSelectedByUserSaveState: MutableLiveData<Double?> = MutableLiveData()
    override val tipSelectedByUserSaveState: LiveData<Double?> = mutableTipSelectedByUserSaveState

    private val mutableIsTipsV2FlowActivated: MutableLiveData<Boolean?> = MutableLiveData()
    override val isTipsV2FlowActivated: LiveData<Boolean?> = mutableIsTipsV2FlowActivated

    /**
     * Matches the "online" text produced by the payment mapping below, so only that payment type
     * reaches the guarded branch in getCheckoutConfigV2.
     */
    private val PAYMENT_ONLINE = "online"
    private val CHECKOUT_FLOW = "checkout"

    private suspend fun getTipCheckoutConfigurationV2(orderId: String?) {
        val flowInput = CHECKOUT_FLOW
        // With no country code, an empty string is sent.
        val country = locationRepository.getCountryCode()?.toUpperRoot() ?: ""
        // The payment type is only sent while there is no order yet
        val paymentType = if (orderId.isNullOrEmpty()) {
            // The flags are checked in order, so a method that is both webpay and online maps to
            // "webpay". A method matching no flag maps to "cash", as a null method does.
            val paymentMethod = paymentRepository.paymentState.selectedPaymentMethod
            when {
                paymentMethod == null -> "cash"
                paymentMethod.isWebPay -> "webpay"
                paymentMethod.isOnline -> "online"
                paymentMethod.isCashType -> "cash"
                paymentMethod.isCardType -> "card"
                paymentMethod.isTicketType -> "ticket"
                else -> "cash"
            }
        } else {
            null
        }
        val paymentSubType = paymentRepository.paymentState.selectedCreditCard?.cardType
        // "od" when the selected shop uses live order tracking, and "vd" when it does not or when
        // no shop is selected.
        val purchaseTye = with(checkoutRepository.selectedShop) {
            if (this?.isUseLiveOrderTracking == true) OD else VD
        }
        // The wallet (digital account) counts when it pays the order, wholly or in part.
        val digitalAccountEnabled = converter.isWalletPayment(paymentRepository.paymentState.paymentWalletData)
        val cartId = checkoutRepository.cartGuid
        // Only set when an orderId is present (the checkout's widgets hold an empty one); the user id
        // is turned into text.
        val userId = orderId.takeUnless { it.isNullOrEmpty() }?.let { userRepository.userId.toString() }
        val cartTotal = checkoutRepository.cartResult?.total

        getCheckoutConfigV2(
            TipsConfigurationRequest(
                cartGuid = cartId,
                deliveryType = purchaseTye,
                country = country,
                paymentMethod = paymentType,
                cardType = paymentSubType,
                wallet = digitalAccountEnabled,
                pickup = checkoutRepository.isPickUp,
                flow = flowInput,
                orderId = orderId,
                userId = userId,
                totalAmount = cartTotal,
            ),
        )
    }

    /**
     * Sends the user's consent with the checkout flow and the country. Only a failure calls
     * errorConsent, and a success does nothing.
     */
    override suspend fun setConsent(isActive: Boolean?, errorConsent: (() -> Unit)?) {
        val userId: Long? = userRepository.userId
        val flow = CHECKOUT_FLOW
        val country = locationRepository.getCountryCode()?.toUpperRoot() ?: ""

        when (val response = configDataSource.sendConsent(userId, isActive, flow, country)) {
            is ApiResult.Failure -> errorConsent?.invoke()
            is ApiResult.Success -> Unit
        }
    }

    /**
     * clear is passed as onError, and it also resets previousTipsRequest, so a retry with the same
     * request fetches again.
     */
    override fun getTipV2Config(orderId: String) {
        CoroutineLauncher.launch(
            // On the main dispatcher: the results are set on LiveData values, and the Retrofit
            // calls suspend without blocking it.
            dispatcherType = DispatcherType.MAIN,
            onError = { clear() },
            block = { getTipCheckoutConfigurationV2(orderId) },
        )
    }

    /**
     * Each null check skips a set when the value is already null, so observers are not notified
     * without a change. defaultTipEnabled, tipSelectedByUserSaveState and isTipsV2FlowActivated
     * are left as they are.
     */
    override fun clear() {
        if (mutableConfiguration.value != null) {
            mutableConfiguration.value = null
        }

        if (mutableTipAmount.value != null) {
            mutableTipAmount.value = null
        }

        customAmount = null
        previousTipsRequest = null

        if (mutableTipSelectedByUser.value != null) {
            mutableTipSelectedByUser.value = null
        }
    }

    /**
     * When a configuration with values is loaded, the amount is truncated to Int and looked up
     * among them. With values [5, 10, 15], 10.0 gives -1.0, while 12.5 becomes 12, which is not
     * found, so 12.5 is kept. The amount must be non-null whenever values exist.
     */
    override fun setTipAmount(amount: Double?) {
        configuration.value?.values?.run {
            customAmount = if (this.contains(amount!!.toInt())) -1.0 else amount
        }
        mutableTipAmount.value = amount
    }

    override fun updateTipAmount(amount: Double?) {
        mutableTipAmount.value = amount
    }

    /**
     * Sets the current amount again, which notifies observers once more, after clearing
     * customAmount.
     */
    override fun resetTipAmount() {
        customAmount = null
        mutableTipAmount.value = tipAmount.value
    }

    override fun setTipSelectedByUser(amount: Double?) {
        mutableTipSelectedByUser.value = amount
    }

    override fun getCustomAmount(): Double? {
        return customAmount
    }

    override fun setCustomAmount(amount: Double?) {
        customAmount = amount
    }

    override fun setLastCartId(cartId: String?) {
        mutableLastCartId.value = cartId
    }

    override fun setTipsV2FlowActivated(enabled: Boolean?) {
        mutableIsTipsV2FlowActivated.value = enabled
    }

    private companion object {
        const val OD = "od"
        const val VD = "vd"
    }

    /**
     * The request is stored before the early return, so an identical request made later is skipped
     * even if it came from the same call.
     */
    private suspend fun getCheckoutConfigV2(tipConfigurationRequest: TipsConfigurationRequest) {
        val shouldRequestConfiguration =
            previousTipsRequest == null || previousTipsRequest != tipConfigurationRequest
        previousTipsRequest = tipConfigurationRequest
        if (!shouldRequestConfiguration) return
        // A user id exists only when an orderId was given, so this is the order review path. The
        // review response replaces the configuration unconditionally.
        if (!tipConfigurationRequest.userId.isNullOrEmpty()) {
            mutableConfiguration.value = configDataSource.getReviewConfigV2(
                orderId = tipConfigurationRequest.orderId ?: "",
                country = tipConfigurationRequest.country ?: "",
                userId = tipConfigurationRequest.userId
            )

            return
        }
        val configuration = configDataSource.getCheckoutConfigV2(tipConfigurationRequest)
        // For online payment, the response replaces the configuration only when its tips differ
        // from the current tips and no custom amount is set. A null response gives a false
        // comparison, so it clears the configuration when customAmount is null.
        if (tipConfigurationRequest.paymentMethod == PAYMENT_ONLINE) {
            val isSameConfiguration =
                configuration?.tips?.equals(mutableConfiguration.value?.tips) == true
            if (isSameConfiguration.not() && customAmount == null) {
                mutableConfiguration.value = configuration
            }
        } else {
            // Every other payment type always takes the response, including null.
            mutableConfiguration.value = configuration
        }
    }
}
