/*
 * Runs the final step of the send-order chain, turning the current cart and chosen payment into an
 * order request for the cart manager. isValid picks a route: with contactless drop-off enabled and
 * selected, the contactless widget sends its notes first and then calls back into the green-widget
 * route. That route sends green notes before the order when its flag is on, and sends directly
 * otherwise. invokeSendOrder marks a send as running around the conversion, and the success and
 * error callbacks clear that mark. Success clears tip state and the saved cart and reports the
 * order to the checkout view model, while an error cancels the joker countdown and surfaces the
 * error.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.repository.models.CartOrderData
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel
import com.renretix.checkout.businesslogic.viewmodels.ContactLessWidgetViewModel
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.CartToOrderResult
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.helpers.IpAddressUtil

internal class SendOrderStepSeven(
    private val checkOutViewModel: CheckOutViewModel,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val contactLessWidgetViewModel: ContactLessWidgetViewModel,
    private val greenWidgetViewModel: GreenWidgetViewModel,
    private val paymentStateRepository: PaymentStateRepository,
    private val cartManager: CartManager,
    private val paymentDataProvider: PaymentDataProvider,
    private val orderBuilder: OrderBuilder,
    private val ipAddressUtil: IpAddressUtil,
    private val locationDataRepository: LocationDataRepository,
    private val demandCapacityRepository: DemandCapacityRepository,
    private val tipCheckoutHelper: TipCheckoutHelper,
    private val shopDataRepository: ShopDataRepository,
    private val jokerHelper: JokerHelper
) : SendOrderStep() {

    private fun addContactLessOrder() = greenWidgetSend()

    private fun addGreenConfigAndSend() {
        invokeSendOrder()
    }

    /**
     * The card token comes from the selected stored card's provider id when one is chosen, and
     * falls back to the payment token otherwise. Card, garsatiaData, application version and
     * identity card are each read from a separate orderBuilder.orderToSend() call, and a null
     * cartGuid passes through toNotNullable.
     */
    private fun convertToOrderData(flagCapacity: Boolean,
                                   cartGuid: String?,
                                   selectedPaymentMethod: PaymentMethod): CartOrderData {
        val selectedCreditCard = paymentStateRepository.paymentState.selectedCreditCard
        return CartOrderData(
                cartGuid.toNotNullable(),
                selectedPaymentMethod.id.toInt(),
                selectedPaymentMethod.isOnline,
                selectedPaymentMethod.amount,
                if (selectedCreditCard != null) selectedCreditCard.providerCardId else paymentDataProvider.paymentToken,
                paymentDataProvider.deviceFingerPrint,
                orderBuilder.orderToSend().order.data.card,
                orderBuilder.orderToSend().order.data.garsatiaData,
                orderBuilder.orderToSend().order.applicationVersion,
                orderBuilder.orderToSend().order.userIdentityCard,
                tipCheckoutHelper.getConfigurationId(),
                tipCheckoutHelper.getTipAmount(),
                ipAddressUtil.getLocalIpAddress(),
                flagCapacity,
                checkoutStateRepository.dynamicUserBilling,
                paymentStateRepository.paymentState.useQrCode,
                paymentStateRepository.paymentState.paymentIntent
        )
    }

    private fun greenWidgetSend() = with(greenWidgetViewModel) {
        if (isFwfEnabled()) {
            sendNotesAndGreen(::addGreenConfigAndSend)
        } else {
            invokeSendOrder()
        }
    }

    /**
     * isFirstOrder is stored before onOrderCompleted reads it back, and hasExitPollEnabled also
     * reads it, so both see this order's flag.
     */
    private fun handleConvertToOrderResult(order: CartToOrderResult) {
        checkoutStateRepository.isFirstOrder = order.data.isFirst
        checkoutStateRepository.setSaveOrderDT(orderBuilder.orderToSend())
        onOrderCompleted(
            order.id.toLong(),
            checkoutStateRepository.isFirstOrder,
            hasExitPollEnabled()
        )
    }

    /**
     * The poll applies only to a first order whose current country code appears in the country's
     * exit-poll list. For example, a list of ["AR", "UY"] with code "UY" gives true, while code
     * "CL" gives false. A null list passes through toNotNullable.
     */
    private fun hasExitPollEnabled(): Boolean = if (checkoutStateRepository.isFirstOrder) {
        locationDataRepository.getCountryEnableExitPoll()?.any {
            locationDataRepository.getCountryCode() == it
        }.toNotNullable()
    } else {
        false
    }

    private fun invokeSendOrder() {
        val selectedPaymentMethod = paymentStateRepository.paymentState.selectedPaymentMethod
        val cartGuid = checkoutStateRepository.cartResult?.guid
        // isNullOrBlank rejects both a missing guid and a whitespace-only one.
        val notEmptyCartGuid = !cartGuid.isNullOrBlank()
        val sendOrderIsNotRunning = !checkOutViewModel.isSendOrderRunning()
        // All three conditions must hold, otherwise nothing is sent and no callback fires. The
        // running check keeps a second conversion from starting while one is in flight.
        if (notEmptyCartGuid && selectedPaymentMethod != null && sendOrderIsNotRunning) {
            // The capacity flag arrives through a callback, and the running mark and the
            // conversion happen only inside it.
            demandCapacityRepository.getCheckCapacityFlag { flagCapacity ->
                checkOutViewModel.changeSendOrderRunning(true)
                cartManager.convertToOrder(
                    data = convertToOrderData(flagCapacity, cartGuid, selectedPaymentMethod),
                    onStart = { true },
                    onSuccess = {
                        if (it is CartToOrderResult) {
                            // Tip tracking runs before clear, so it still sees the submitted tip.
                            tipCheckoutHelper.trackingTipSubmitted()
                            tipCheckoutHelper.clear()
                            shopDataRepository.removeSavedCart()
                            handleConvertToOrderResult(it)
                            // The running mark is reset only after the result has been stored and
                            // reported.
                            checkOutViewModel.changeSendOrderRunning(false)
                        }
                    },
                    onError = {
                        processSendOrderError(it)
                        checkOutViewModel.changeSendOrderRunning(false)
                    }
                )
            }
        }
    }

    private fun onOrderCompleted(orderId: Long, isFirstOrder: Boolean, hasToShowPoll: Boolean) {
        checkOutViewModel.setOrderResponse(orderId, isFirstOrder, hasToShowPoll)
    }

    private fun processSendOrderError(connectionError: ConnectionError) {
        jokerHelper.cancelJokerCountDown(true)
        checkOutViewModel.setCheckoutError(connectionError)
    }

    /**
     * Both routes end in greenWidgetSend, and contactless only adds its notes step in front of it.
     */
    override suspend fun isValid() {
        if (checkoutStateRepository.isFwfContactLessDropOff && checkoutStateRepository.isContactLessOptionSelected) {
            contactLessWidgetViewModel.sendNotesAndText(::addContactLessOrder)
        } else {
            greenWidgetSend()
        }
    }
}
