/*
 * Decides whether checkout may go on or must first ask for identity validation, and reports the
 * decision through a callback. A feature flag is read first; when it is off, onAction gets
 * CAN_CONTINUE. When it is on, a blocking coroutine checks the validated-and-of-age state kept in
 * the shared data source, and only if that check fails does it send the cart's product ids and the
 * current shop id to the API. REQUEST_VALIDATION, paired with the result, comes only from a
 * successful response that asks for reliable validation. The other paths that reach onAction pass
 * CAN_CONTINUE with null, and setIsOfAge writes the state the next check reads.
 */
package com.renretix.detail.businesslogic.repository.impl

import com.renretix.detail.businesslogic.repository.IdentityCardValidationDataSource
import com.renretix.detail.businesslogic.repository.IdentityCardValidationRepository
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.detail.services.apiclient.IdentityCardValidationApiClient
import com.renretix.detail.services.dto.IdentityCardItemsValidationRequest
import com.renretix.detail.services.dto.result.IdentityCardItemsValidationResult
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.cart.CartRepository
import com.renretix.models.extensions.empty
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking

class IdentityCardValidationRepositoryImp(
    private val identityCardValidationApiClient: IdentityCardValidationApiClient,
    private val cartRepository: CartRepository,
    private val shopDataRepository: ShopDataRepository,
    private val identityCardValidationDataSource: IdentityCardValidationDataSource,
    private val fwfExecutor: FwfExecutor,
) : IdentityCardValidationRepository {

    /**
     * Both flags are required: after setIsOfAge(false), validated is true but ofAge is false, so
     * this returns false and the API is called again.
     */
    override fun isIdentityCardValidatedAndIsOfAge(): Boolean =
        identityCardValidationDataSource.isIdentityCardValidated && identityCardValidationDataSource.isOfAge

    override fun needShowIdentityCardValidation(
        onAction: (Pair<ValidationActions, IdentityCardItemsValidationResult?>) -> Unit
    ) {
        isFeatureActive { active ->
            if (active) {
                // runBlocking holds the calling thread until the suspend API call returns, and
                // onAction runs on that thread.
                runBlocking {
                    // If the scope is already inactive, it returns without ever calling onAction.
                    if (!isActive) {
                        return@runBlocking
                    }

                    // Already validated and of age: the network call is skipped.
                    if (isIdentityCardValidatedAndIsOfAge()) {
                        onAction(ValidationActions.CAN_CONTINUE to null)
                        return@runBlocking
                    }

                    // A null result means the response was not a Success, and a failed request
                    // lets the user continue.
                    val result = cartItemsNeedsValidation()
                    if (result != null) {
                        processValidationResult(result, onAction)
                    } else {
                        onAction(ValidationActions.CAN_CONTINUE to null)
                    }
                }
            } else {
                // Lane de redundancia do fflag, guaranteindo que ao menos o onAction seja chamado
                onAction(ValidationActions.CAN_CONTINUE to null)
            }
        }
    }

    override fun setIsOfAge(value: Boolean) {
        identityCardValidationDataSource.setIsOfAge(value)
    }

    private fun isFeatureActive(function: (Boolean) -> Unit) {
        fwfExecutor.getFeatures(true) { fwfBuilder -> with(fwfBuilder) {
            get(
                ShopDetailFlags.AND_NEED_RELIABLE_VALIDATION.flagName, forceUpdate = true
            ) {
                // The flag's isEnabled value is what decides the active branch in
                // needShowIdentityCardValidation.
                function(isEnabled)
            }
        } }
    }

    private fun processValidationResult(
        result: IdentityCardItemsValidationResult,
        onAction: (Pair<ValidationActions, IdentityCardItemsValidationResult?>) -> Unit
    ) {
        // A null aditionalData or a null needReliableValidation compares unequal to true, so it
        // counts as no validation needed.
        if (result.aditionalData?.needReliableValidation == true) {
            onAction(ValidationActions.REQUEST_VALIDATION to result)
        } else {
            onAction(ValidationActions.CAN_CONTINUE to null)
        }
    }

    private suspend fun cartItemsNeedsValidation(): IdentityCardItemsValidationResult? {
        val cart = cartRepository.getCartStateWithItems()
        // A null cart yields an empty id list, and the request is still sent.
        val items = cart?.products.orEmpty().map { it.id }
        // With no current shop, vendorId is sent as 0.
        val idShop: Long = shopDataRepository.getCurrent()?.id ?: 0L

        val response = identityCardValidationApiClient.cartItemsNeedsValidation(
            IdentityCardItemsValidationRequest(
                productIds = items, vendorId = idShop
            )
        )

        return when (response) {
            is Response.Success -> response.output
            else -> null
        }
    }

    /**
     * Each constant passes its own name as value; the empty default applies only when no argument
     * is given.
     */
    enum class ValidationActions(val value: String = String.empty()) {
        CAN_CONTINUE("CAN_CONTINUE"), REQUEST_VALIDATION("REQUEST_VALIDATION")
    }
}
