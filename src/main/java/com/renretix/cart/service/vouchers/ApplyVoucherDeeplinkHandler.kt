/*
 * Serves a deeplink service call that applies a voucher. It reads the code from the deeplink
 * parameters, runs the voucher service with it, and converts the resulting cart with
 * toDeeplinkResult into a VoucherResponse.
 */
package com.renretix.cart.service.vouchers

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

public class ApplyVoucherDeeplinkHandler(
    applyVoucherService: ApplyVoucherServiceImpl
) : DeeplinkServiceHandler<VoucherResponse> {
    private val applyVoucherService: ApplyVoucherService = applyVoucherService

    override suspend fun execute(params: Map<String, String>): VoucherResponse {
        // A missing voucherCode key throws IllegalArgumentException before the service runs, while
        // an empty value is passed on unchanged.
        val voucherCode = params[VOUCHER_CODE] ?: throw IllegalArgumentException("Param voucherCode is mandatory")
        // The cast holds because the constructor takes only an ApplyVoucherServiceImpl.
        val result: GetCartResult = (applyVoucherService as ApplyVoucherServiceImpl).execute(voucherCode)
        return toDeeplinkResult(result)
    }

    public companion object {
        /**
         * Key of the voucher code in the deeplink parameters.
         */
        public const val VOUCHER_CODE: String = "voucherCode"
    }
}
