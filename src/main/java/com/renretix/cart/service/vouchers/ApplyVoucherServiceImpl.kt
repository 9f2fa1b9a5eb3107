package com.renretix.cart.service.vouchers

import com.renretix.cart.service.extension.toOldCartResult
import com.renretix.cart.service.implementation.service.CartServiceHandler
import com.renretix.cart.service.repository.CheckoutStateRepository
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.routing.businesslogic.deeplink.asservice.domain.ConnectionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.renretix.models.payments.repositories.PaymentStateRepository

class ApplyVoucherServiceImpl(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val cartPaymentDataContract: CartServiceHandler,
    private val paymentStateRepository: PaymentStateRepository,
) : ApplyVoucherService {

    companion object {
        const val COMPANY = "COMPANY"
    }

    /**
     * Bridges the callback API into a coroutine; each callback resumes exactly once, so the
     * repository must invoke only one of them.
     */
    override suspend fun execute(voucherCode: String?): GetCartResult =
            suspendCoroutine { continuation ->
        cartPaymentDataContract.redeemVoucherSelected(
            voucherCode = voucherCode,
            success = { cartResult ->

                val discount = cartResult.getDiscounts()
                    ?.find { discountsResult -> discountsResult.getType().equals("VOUCHER", ignoreCase = true) }

                checkoutStateRepository.setCart(cartResult.toOldCartResult())
                paymentStateRepository.setCart(cartResult.toOldCartResult())


                checkoutStateRepository.setVoucherCode(voucherCode)
                checkoutStateRepository.setVoucherAmount(discount?.getAmount() ?: 0.0)
                checkoutStateRepository.setCompanyVoucher(discount?.getSponsor().equals(COMPANY, ignoreCase = true))

                continuation.resume(cartResult)
            },
            error = { _, connectionError ->
                checkoutStateRepository.setVoucherCode(null)
                checkoutStateRepository.setVoucherAmount(0.0)
                checkoutStateRepository.setCompanyVoucher(false)

                continuation.resumeWithException(
                    ConnectionException(connectionError.code, connectionError.message()),
                )
            },
        )
    }
}
