/*
 * Turns a property map from the octa display into a replacement request and applies it, one action
 * at a time. The invoke operator reads each property by key through MapUtils and drops actions
 * with zero quantity or a pending product. It may warn through onMessage when the quantity reaches
 * its maximum, then runs the lazy replacement use case. On success it updates stateHolder and
 * copies that holder's items and status into screenStateHolder; on failure it sends an empty
 * snackbar message. A required property that comes back null raises a NullPointerException, which
 * is reported through errorReporter rather than thrown to the caller.
 */
package com.renretix.product_replacement.presentation.handlers

import com.renretix.R
import com.renretix.fenix.system.SnackbarType
import com.renretix.product_replacement.domain.usecases.ReplacementLazyUseCase
import com.renretix.product_replacement.domain.usecases.ReplacementLazyUseCaseImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import maps.MapUtils
import messages.SnackbarMessage
import models.ErrorReport
import models.ReplacementRequest
import reporting.ErrorReporter
import reporting.ErrorReporterImpl
import stateholders.ProductReplacementScreenStateHolder
import stateholders.ProductReplacementStateHolder

/**
 * Handler for octa component user interactions.
 * Processes actions from the octa display and manages replacement flow.
 *
 * @property stateHolder For managing the component state
 * @property screenStateHolder For managing the screen representation
 * @param getReplacementLazy For obtaining the replacement
 * @param errorReporter For reporting errors
 */
class OctaInteractionHandler(
    private val stateHolder: ProductReplacementStateHolder,
    private val screenStateHolder: ProductReplacementScreenStateHolder,
    getReplacementLazy: ReplacementLazyUseCaseImpl,
    errorReporter: ErrorReporterImpl
) {
    /**
     * The constructor takes the concrete implementations but stores them under their interface
     * types, so the rest of the class depends only on ReplacementLazyUseCase and ErrorReporter.
     */
    private val getReplacementLazy: ReplacementLazyUseCase = getReplacementLazy
    private val errorReporter: ErrorReporter = errorReporter
    /**
     * Serializes invoke calls, so the pending check, the use case call and the state updates for
     * one action finish before the next action starts.
     */
    private val mutex = Mutex()

    /**
     * Keys read from the action property map, plus the fallback message, event and use case labels
     * used in error reports.
     */
    companion object {
        const val ZERO_QUANTITY = 0.0f
        const val MISSING_PRODUCT_ID_PROPERTY = "missingProductId"
        const val PRODUCT_ID_PROPERTY = "productId"
        const val QUANTITY_PROPERTY = "quantity"
        const val LAZY_COMPONENT_ID_PROPERTY = "lazyComponentId"
        const val MAX_QUANTITY_PROPERTY = "maxQuantity"
        const val MAX_QUANTITY_PROPERTY_MSG_PROPERTY = "maxQuantityMessage"
        const val PRODUCT_NAME_PROPERTY = "productName"
        const val PRICE_PROPERTY = "price"
        const val IMAGE_URL_PROPERTY = "imageUrl"
        const val DESCRIPTION_PROPERTY = "description"
        const val SHOP_ID_PROPERTY = "shopId"
        const val DISCOUNT_TAG_PROPERTY = "discountTag"
        const val DEFAULT_MESSAGE = "missing properties"
        const val EVENT = "octa action error"
        const val USECASE = "octa interaction handler"
    }

    /**
     * Handles octa interactions.
     *
     * @param actionProperties The properties of the action
     * @param onMessage Callback for show a message
     */
    suspend operator fun invoke(
        actionProperties: Map<String, Any>?,
        onMessage: (SnackbarMessage) -> Unit
    ) {
        // A null map is ignored without taking the lock or reporting an error.
        actionProperties ?: return
        mutex.withLock {
            try {
                val missingProductId = MapUtils.getString(MISSING_PRODUCT_ID_PROPERTY, actionProperties)
                val productId = MapUtils.getString(PRODUCT_ID_PROPERTY, actionProperties)
                val quantity = MapUtils.getFloat(QUANTITY_PROPERTY, actionProperties)
                val maxQuantity = MapUtils.getDouble(MAX_QUANTITY_PROPERTY, actionProperties)?.toFloat()
                val maxQuantityMessage = MapUtils.getString(MAX_QUANTITY_PROPERTY_MSG_PROPERTY, actionProperties)
                val lazyComponentId = MapUtils.getString(LAZY_COMPONENT_ID_PROPERTY, actionProperties)
                val productName = MapUtils.getString(PRODUCT_NAME_PROPERTY, actionProperties)
                val price = MapUtils.getDouble(PRICE_PROPERTY, actionProperties)
                val imageUrl = MapUtils.getString(IMAGE_URL_PROPERTY, actionProperties)
                val description = MapUtils.getString(DESCRIPTION_PROPERTY, actionProperties)
                val shopId = MapUtils.getString(SHOP_ID_PROPERTY, actionProperties)
                val discountTag = MapUtils.getString(DISCOUNT_TAG_PROPERTY, actionProperties)
                // This return leaves invoke entirely, and withLock still releases the mutex. A
                // null quantity passes this check and fails later at quantity!!.
                if (quantity == ZERO_QUANTITY) return
                // A null missingProductId throws here and lands in the catch block before any
                // request is built.
                if (stateHolder.isPending(missingProductId!!)) return
                // The request carries the quantity truncated to an integer string, so 2.7f becomes
                // "2", while updateQuantity below receives the unrounded 2.7f.
                val replacementRequest = ReplacementRequest(
                    missingProductId = missingProductId,
                    productId = productId,
                    storeTypeId = shopId!!,
                    componentId = lazyComponentId!!,
                    quantity = quantity!!.toInt().toString(),
                    productName = productName!!,
                    price = price!!.toFloat(),
                    imageUrl = imageUrl!!,
                    description = description!!,
                    discountTag = discountTag
                )
                // The warning does not stop the flow: with quantity 5.0 and maxQuantity 5.0, the
                // message is shown and the replacement still runs.
                if (quantity >= maxQuantity!!) {
                    onMessage(
                        SnackbarMessage(
                            text = maxQuantityMessage,
                            messageResId = R.string.snackbar_max_quantity_error_message,
                            type = SnackbarType.Warning
                        )
                    )
                }
                // Only a true result from the use case changes either state holder.
                val replacementApplied = getReplacementLazy.execute(replacementRequest)
                if (replacementApplied) {
                    stateHolder.updateQuantity(missingProductId, quantity, productId!!)
                    screenStateHolder.update(
                        items = stateHolder.getItems(),
                        status = stateHolder.getStatus(),
                        false
                    )
                } else {
                    // A failed replacement leaves both state holders unchanged.
                    onMessage(SnackbarMessage.empty())
                }
            } catch (npe: NullPointerException) {
                // Only NullPointerException is caught, and any other exception propagates after
                // the lock is released. The reported exception is a new instance, so the original
                // stack trace is not passed on.
                errorReporter.report(
                    ErrorReport(
                        throwable = NullPointerException(npe.message ?: DEFAULT_MESSAGE),
                        event = EVENT,
                        useCase = USECASE
                    )
                )
            }
        }
    }
}
