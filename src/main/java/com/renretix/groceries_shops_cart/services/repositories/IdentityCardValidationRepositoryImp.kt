/*
 * Decides whether the cart must pass identity card validation and reports the decision through a
 * callback. needShowIdentityCardValidation first reads the reliable-validation feature flag. When
 * the flag is on and stored data does not already show a validated card and legal age, it sends
 * the cart's product ids and current shop id to the validation API. processValidationResult then
 * turns the answer into REQUEST_VALIDATION or CAN_CONTINUE.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCartFlags
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult
import com.renretix.models.cart.CartRepository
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
     * Each value string equals its constant's name.
     */
    enum class ValidationActions(val value: String) {
        CAN_CONTINUE("CAN_CONTINUE"),
        REQUEST_VALIDATION("REQUEST_VALIDATION"),
    }

    /**
     * Both stored flags must be true; a validated card without legal age still leads to the API
     * check.
     */
    override fun isIdentityCardValidatedAndIsOfAge(): Boolean =
        identityCardValidationDataSource.isIdentityCardValidated() && identityCardValidationDataSource.isOfAge()

    override fun needShowIdentityCardValidation(onAction: (Pair<ValidationActions, IdentityCardItemsValidationResult?>) -> Unit) {
        isFeatureActive { isActive ->
            if (isActive) {
                // runBlocking holds the thread running the flag callback until the suspend API
                // call returns, so onAction runs before that callback ends.
                runBlocking {
                    // the coroutine scope's state, not the feature flag parameter
                    if (this.isActive) {
                        (if (isIdentityCardValidatedAndIsOfAge()) {
                            onAction(Pair(ValidationActions.CAN_CONTINUE, null))
                            // Leaving runBlocking here skips the elvis default below, so this path
                            // calls onAction only once.
                            return@runBlocking
                        } else {
                            // A null from a failed call falls to the elvis default and yields
                            // CAN_CONTINUE, so an API failure lets the user go on.
                            cartItemsNeedsValidation()
                        }
                        )?.let { result ->
                            processValidationResult(
                                result,
                                onAction
                            )
                        } ?: onAction(Pair(ValidationActions.CAN_CONTINUE, null))
                    }
                }
            } else {
                // With the flag off, stored validation state is not read at all.
                onAction(Pair(ValidationActions.CAN_CONTINUE, null))
            }
        }
    }

    override fun setIsOfAge(value: Boolean) {
        identityCardValidationDataSource.setIsOfAge(value)
    }

    /**
     * Only the enabled state reaches onResult, and it runs inside the executor's callback.
     */
    private fun isFeatureActive(onResult: (isActive: Boolean) -> Unit) {
        fwfExecutor.getFeatures(true) {
            it.get(
                keyName = GroceriesCartFlags.AND_NEED_RELIABLE_VALIDATION.flagName,
            ) { result ->
                onResult(result.isEnabled)
            }
        }
    }

    internal suspend fun cartItemsNeedsValidation(): IdentityCardItemsValidationResult? {
        val products = cartRepository.getCartStateWithItems()
        // With no cart state the product list is empty, and with no current shop the vendor id is
        // 0; the request is sent either way.
        val body = IdentityCardItemsValidationRequest(
            productIds = products?.products.orEmpty().map { it.id },
            vendorId = shopDataRepository.getCurrent()?.id ?: 0L,
        )
        val result = identityCardValidationApiClient.cartItemsNeedsValidation(
            request = body,
        )

        // Every non-success response becomes null.
        return when (result) {
            is Response.Success -> {
                result.output
            }

            else -> {
                null
            }
        }
    }

    internal fun processValidationResult(
        result: IdentityCardItemsValidationResult,
        onAction: (Pair<ValidationActions, IdentityCardItemsValidationResult?>) -> Unit,
    ) {
        // Only an explicit true counts; missing aditionalData or a null flag means CAN_CONTINUE,
        // and only REQUEST_VALIDATION carries the result.
        if (result.aditionalData?.needReliableValidation == true) {
            onAction(Pair(ValidationActions.REQUEST_VALIDATION, result))
        } else {
            onAction(Pair(ValidationActions.CAN_CONTINUE, null))
        }
    }
}
