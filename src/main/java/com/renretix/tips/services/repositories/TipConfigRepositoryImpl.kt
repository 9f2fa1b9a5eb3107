package com.renretix.tips.services.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.tips.services.datasources.ConfigDataSource
import countrycode.format
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import tipsconfig.TipConfiguration
import tipsconverter.TipConverter
import tipsrequest.TipConfigurationRequest
import usersession.UserSessionProvider

class TipConfigRepositoryImpl(
    private val configDataSource: ConfigDataSource,
    private val locationRepository: LocationDataRepository,
    private val converter: TipConverter,
    private val checkoutRepository: CheckoutRepository,
    private val userRepository: UserSessionProvider,
    private val paymentRepository: PaymentStateRepository,
) : TipConfigRepository {

    private var customAmount: Double? = null
    private var previousTipsRequest: TipConfigurationRequest? = null

    private val mutableConfiguration: MutableLiveData<TipConfiguration?> = MutableLiveData()
    override val configuration: LiveData<TipConfiguration?> = mutableConfiguration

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

    private val PAYMENT_ONLINE = "online"
    private val CHECKOUT_FLOW = "checkout"

    private suspend fun getTipCheckoutConfigurationV2(orderId: String?) {
        val flowInput = CHECKOUT_FLOW
        val country = locationRepository.getCountryCode()?.format() ?: ""
        // The payment type is only sent while there is no order yet
        val paymentType = if (orderId.isNullOrEmpty()) {
            val paymentMethod = paymentRepository.paymentState.getPaymentMethod()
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
        val paymentSubType = paymentRepository.paymentState.getCreditCard()?.getCardType()
        val purchaseTye = with(checkoutRepository.shop) {
            // "od" when the shop uses live order tracking, otherwise "vd", including when there is
            // no shop.
            if (this?.isUseLiveOrderTracking == true) OD else VD
        }
        val balance = paymentRepository.paymentState.getBalance()
        // Counts as debt only for an active balance with current or pending debt.
        val isDebt = balance != null && balance.isActive && (balance.hasDebt() || balance.hasPendingDebt())
        val digitalAccountEnabled = checkoutRepository.isTipsEnabled
        val cartId = checkoutRepository.cartId
        // Only set when an orderId is present; the user id is turned into text, so a null id still
        // yields a non-null string.
        val userId = orderId?.let { userRepository.userId.toString() }
        val cartTotal = checkoutRepository.cartResult?.getTotal()

        getCheckoutConfigV2(
            TipConfigurationRequest(
                cartId = cartId,
                purchaseType = purchaseTye,
                country = country,
                paymentType = paymentType,
                paymentSubType = paymentSubType,
                isDebt = isDebt,
                digitalAccountEnabled = digitalAccountEnabled,
                flowInput = flowInput,
                orderId = orderId,
                userId = userId,
                cartTotal = cartTotal,
            ),
        )
    }

    override suspend fun setConsent(isActive: Boolean?, errorConsent: (() -> Unit)?) {
        val userId: Long? = userRepository.userId
        val flow = CHECKOUT_FLOW
        val country = locationRepository.getCountryCode()?.format() ?: ""

        // Only failures are reported, through the optional callback; success needs no action.
        when (val response = configDataSource.sendConsent(userId, isActive, flow, country)) {
            is ApiResult.Failure -> errorConsent?.invoke()
            is ApiResult.Success -> Unit
        }
    }

    override fun getTipV2Config(orderId: String) {
        // Any failure while loading clears the cached state, so the next request is fetched again
        // instead of being skipped as a duplicate.
        CoroutineLauncher.launch(
            backgroundDispatcher = DispatcherType.IO,
            onError = { clear() },
            functions = { getTipCheckoutConfigurationV2(orderId) },
        )
    }

    override fun clear() {
        // Values are only reset when set, which avoids notifying observers of a null that is
        // already there.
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

    override fun setTipAmount(amount: Double?) {
        configuration.value?.fixedAmounts?.run {
            // customAmount becomes -1.0 when the amount matches one of the fixed amounts after
            // truncation to Int, e.g. 10.7 matches 10; any other amount is kept as the custom
            // value. A null amount throws here when fixed amounts exist.
            customAmount = if (this.contains(amount!!.toInt())) -1.0 else amount
        }
        mutableTipAmount.value = amount
    }

    override fun updateTipAmount(amount: Double?) {
        mutableTipAmount.value = amount
    }

    override fun resetTipAmount() {
        customAmount = null
        // Re-emits the current amount so observers refresh after the custom amount is dropped.
        mutableTipAmount.value = tipAmount.value
    }

    override fun setTipSelectedByUser(amount: Double?) {
        mutableTipSelectedByUser.value = amount
    }

    override fun getCustomAmount(): Double? {
        return customAmount
    }

    override fun setLastCartId(cartId: String?) {
        mutableLastCartId.value = cartId
    }

    private companion object {
        const val OD = "od"
        const val VD = "vd"
    }

    private suspend fun getCheckoutConfigV2(tipConfigurationRequest: TipConfigurationRequest) {
        // The request is stored before the early return, so an identical follow-up request
        // (compared with equals) skips the network call; clear() resets it so the next call always
        // fetches.
        val shouldRequestConfiguration =
            previousTipsRequest == null || previousTipsRequest != tipConfigurationRequest
        previousTipsRequest = tipConfigurationRequest
        if (!shouldRequestConfiguration) return
        // A userId is only built when an orderId was given, so a non-empty userId means the
        // post-order review config is fetched instead of the checkout one.
        if (!tipConfigurationRequest.userId.isNullOrEmpty()) {
            mutableConfiguration.value = configDataSource.getReviewConfigV2(
                orderId = tipConfigurationRequest.orderId ?: "",
                country = tipConfigurationRequest.country,
                userId = tipConfigurationRequest.userId
            )

            return
        }
        val configuration = configDataSource.getCheckoutConfigV2(tipConfigurationRequest)
        // For online payment the published configuration is kept while the user has a custom
        // amount or the tip options did not change, so observers are not re-notified and a typed
        // amount is not overwritten.
        if (tipConfigurationRequest.paymentType == PAYMENT_ONLINE) {
            val isSameConfiguration =
                configuration?.tipOptions?.equals(mutableConfiguration.value?.tipOptions) == true
            if (isSameConfiguration.not() && customAmount == null) {
                mutableConfiguration.value = configuration
            }
        } else {
            mutableConfiguration.value = configuration
        }
    }
}
