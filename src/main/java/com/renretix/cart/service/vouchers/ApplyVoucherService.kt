/*
 * Contract for applying a voucher code to the cart; the returned GetCartResult may be null.
 */
package com.renretix.cart.service.vouchers

import com.renretix.cart.service.repository.models.GetCartResult

interface ApplyVoucherService {
    suspend fun execute(voucherCode: String): GetCartResult?
}
