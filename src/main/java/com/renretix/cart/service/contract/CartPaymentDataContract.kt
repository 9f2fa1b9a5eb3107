/*
 * Each method sends one checkout choice to the cart and answers through callbacks. Success gets
 * the resulting GetCartResult and error gets the Throwable. The address and voucher calls also
 * pass a nullable ConnectionError to error.
 */
package com.renretix.cart.service.contract

import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.PaymentMethod

interface CartPaymentDataContract {

    /**
     * paymentMethod is nullable, so a call may carry no method at all.
     */
    fun updatePaymentMethodSelected(
        paymentMethod: PaymentMethod?,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    fun updateDeliveryTypeSelected(
        deliveryType: DeliveryType,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * Its error callback also receives a nullable ConnectionError, unlike the phone, notes and
     * payment updates.
     */
    fun updateAddressSelected(
        addressId: Int,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    )

    fun updatePhoneInserted(
        phone: String,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    fun updateNotesInserted(
        notes: String,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    fun redeemVoucherSelected(
        voucherCode: String,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    )

    /**
     * Sends the delivery date and the delivery type in one call rather than two separate updates.
     */
    fun updateCartDeliveryTypeAndTime(
        deliveryDate: DeliveryDateRequest,
        deliveryType: DeliveryType,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * Same signature as updateCartDeliveryTime in CartServiceContract.
     */
    fun updateCartDeliveryTime(
        deliveryDate: DeliveryDateRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )
}
