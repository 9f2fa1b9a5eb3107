/*
 * Applies a voucher as a suspend call by wrapping the callback-based redeem request in
 * suspendCoroutine. On success it stores the updated cart in both checkout and payment state,
 * together with the voucher code, its discount and who pays it, and then returns the cart. On
 * failure it clears those voucher fields and throws a ConnectionException.
 */
package com.renretix.cart.service.vouchers

import com.renretix.cart.service.extension.CartExtension.toOldCartResult
import com.renretix.cart.service.implementation.service.CartServiceHandler
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.routing.businesslogic.deeplink.asservice.domain.ConnectionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.renretix.models.payments.repositories.PaymentStateRepository

/**
 * Depends on the concrete handler rather than the contract. State is written before resuming, so
 * code after execute already sees the new cart.
 */
class ApplyVoucherServiceImpl(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val cartPaymentDataContract: CartServiceHandler,
    private val paymentStateRepository: PaymentStateRepository,
) : ApplyVoucherService {

    companion object {
        /**
         * Matched case-insensitively against the voucher discount's paidBy to set isPeyaPays.
         */
        const val COMPANY = "COMPANY"
    }

    /**
     * Uses the first discount whose type is VOUCHER in any case. With no discounts or no match,
     * voucherDiscount becomes 0.0 and isPeyaPays false, because a null paidBy never equals
     * COMPANY. A null connection error or null fields give empty strings in the exception. Each
     * callback must fire at most once, since a second resume throws IllegalStateException.
     */
    override suspend fun execute(voucherCode: String): GetCartResult =
            suspendCoroutine { continuation ->
        cartPaymentDataContract.redeemVoucherSelected(
            voucherCode = voucherCode,
            success = { cartResult ->

                val discount = cartResult.discounts
                    ?.find { discountsResult -> discountsResult.type.equals("VOUCHER", ignoreCase = true) }

                checkoutStateRepository.cartResult = cartResult.toOldCartResult()
                paymentStateRepository.updateCartPaymentData(cartResult.toOldCartResult())


                checkoutStateRepository.selectedVoucherCode = voucherCode
                checkoutStateRepository.voucherDiscount = discount?.amount ?: 0.0
                checkoutStateRepository.isPeyaPays = discount?.paidBy.equals(COMPANY, ignoreCase = true)

                continuation.resume(cartResult)
            },
            error = { _, connectionError ->
                checkoutStateRepository.selectedVoucherCode = null
                checkoutStateRepository.voucherDiscount = 0.0
                checkoutStateRepository.isPeyaPays = false

                continuation.resumeWithException(
                    ConnectionException(connectionError?.code?.toString().orEmpty(), connectionError?.errorMessage.orEmpty()),
                )
            },
        )
    }
}
