/*
 * Builds the initial checkout state by running three sub tasks through multiTask: copying the
 * location address, loading the cart (which also sets notes and delivery type, and the partner
 * when none was passed in), and loading the partner's shop data. Every result is written into the
 * CartRepository, which all methods share as the one store. invoke suspends until the multi task's
 * finally block resumes its continuation, and a trace is started before the work and stopped in
 * that block.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.cart.service.extension.CartExtension
import com.renretix.cart.service.repository.CartRepository
import com.renretix.commons.util.functions.multiTask
import com.renretix.detail.services.repositories.ShopDataRepositoryImpl
import com.renretix.fintech_checkout.summary.data.repository.LocationDataRepository
import com.renretix.fintech_checkout.summary.domain.utils.resumeIfCancelled
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryReportHandler
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.extensions.orZero
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import shopdata.ShopDataResult
import com.renretix.fintech_checkout.summary.domain.tracing.SummaryTracer

class InitCheckoutState constructor(
    private val checkoutStateRepository: CartRepository,
    private val shopDataRepository: ShopDataRepositoryImpl,
    private val locationDataRepository: LocationDataRepository,
    private val getCart: GetCart,
    private val summaryTracer: SummaryTracer,
    private val summaryReportHandler: SummaryReportHandler,
    private val dispatcher: CoroutineDispatcher,
) {
    companion object {
        private const val ERROR_NAME_KEY = "init_checkout_state"
        private const val ERROR_USE_CASE_KEY = "init_checkout_state_multi_task"
    }

    private suspend fun getCartFromId(cartGUID: String?, shouldFetchPartner: Boolean, isCoreApiDeprecated: Boolean) {
        withContext(dispatcher) {
            // If getCart returns null, nothing is written and no partner is fetched.
            getCart.invoke(cartId = cartGUID)?.let { cartResult ->
                checkoutStateRepository.setCart(CartExtension.toCart(cartResult))
                setNotes(cartResult.notes)
                setDeliveryType(cartResult.isPickUp)

                // This is true only when invoke received no partnerId, so the partner comes from
                // exactly one sub task, either the cart's or the caller's.
                if (shouldFetchPartner) {
                    getPartnerFromId(cartResult.partnerId, isCoreApiDeprecated)
                }
            }
        }
    }

    private suspend fun getPartnerFromId(partnerId: Long?, isCoreApiDeprecated: Boolean) {
        // The id is always stored, with null as zero, but shop data is fetched only for a non-null
        // id when isCoreApiDeprecated is false; for example, id 42 and false stores 42 and fetches
        // the shop, while null stores 0 and fetches nothing.
        checkoutStateRepository.setPartnerId(partnerId.orZero())
        partnerId?.takeIf { !isCoreApiDeprecated }?.run {
            withContext(dispatcher) {
                val shopDataResult = shopDataRepository.getShopData(partnerId)
                // Non-success results and null data leave the stored shop unchanged.
                if (shopDataResult is ShopDataResult.Success) {
                    shopDataResult.data?.let { checkoutStateRepository.setShop(it) }
                }
            }
        }
    }

    suspend operator fun invoke(cartGUID: String?, partnerId: Long?, isCoreApiDeprecated: Boolean) {
        summaryTracer.startTrace()
        withContext(dispatcher) {
            // Suspends until every sub task of the multi task has finished
            suspendCancellableCoroutine<Boolean> { cont ->
                multiTask {
                    subTask { applyAddressFromLocation() }

                    subTask {
                        getCartFromId(cartGUID, shouldFetchPartner = partnerId == null, isCoreApiDeprecated = isCoreApiDeprecated)
                    }

                    subTask { partnerId?.let { getPartnerFromId(it, isCoreApiDeprecated) } }

                    // The handler reports and prints the error without rethrowing it.
                    error { throwable ->
                        summaryReportHandler.reportError(ERROR_NAME_KEY, ERROR_USE_CASE_KEY, throwable)
                        throwable.printStackTrace()
                    }

                    // Stopping the trace here pairs it with the startTrace call in invoke.
                    `finally` {
                        resumeIfCancelled(true, cont)
                        summaryTracer.stopTrace()
                    }
                }
            }
        }
    }

    private fun applyAddressFromLocation() {
        locationDataRepository.getLocationManager().getAddress()?.let {
            checkoutStateRepository.setAddress(it)
        }
    }

    private fun setDeliveryType(isPickUp: Boolean) {
        val deliveryType = if (isPickUp) DeliveryType.PICK_UP else DeliveryType.DELIVERY
        checkoutStateRepository.setDeliveryType(deliveryType)
    }

    private fun setNotes(notes: String?) {
        // Only non-empty notes that differ from the stored ones are written, so null or empty
        // notes keep the existing value.
        notes?.takeIf { it.isNotEmpty() && it != checkoutStateRepository.notes }?.let {
            checkoutStateRepository.setNotes(it)
        }
    }
}
