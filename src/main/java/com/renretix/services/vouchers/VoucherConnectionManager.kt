/*
 * Validates a voucher by building a ValidateVoucherInterface request through the injected
 * ConnectionManager and passing the resulting observable back to it for execution, with results
 * sent to the caller's callback.
 */
package com.renretix.services.vouchers

import com.renretix.models.results.ValidateVoucherResult
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionManager

import io.reactivex.disposables.Disposable

class VoucherConnectionManager(private val connectionManager: ConnectionManager<ValidateVoucherResult, ValidateVoucherInterface>) {
    fun invokeValidateVoucher(
        voucherCode: String,
        amount: Double,
        paymentMethodId: Long,
        clientGuid: String,
        userId: Long,
        countryCode: Long,
        restaurantId: Long,
        callback: ConnectionCallback<ValidateVoucherResult>
    ): Disposable {
        // validateVoucherMVP takes restaurantId third, right after amount, unlike this method's
        // parameter order; keep the mapping aligned if either signature changes.
        val observable = connectionManager.createRequest(ValidateVoucherInterface::class.java)
            .validateVoucherMVP(
                voucherCode,
                amount,
                restaurantId,
                paymentMethodId,
                clientGuid,
                userId,
                countryCode
            )

        // Returns the Disposable so the caller can cancel the request.
        return connectionManager.executeService(observable, callback)
    }
}
