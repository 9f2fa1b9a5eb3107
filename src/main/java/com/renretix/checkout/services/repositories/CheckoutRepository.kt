/*
 * Declares the checkout operations for delivery-time checks, delivery date lists, actionable items
 * and their list position, checkout row configuration, capacity checks and delivery date updates.
 * Some results come back as suspend return values and others through callbacks, so callers must
 * use the matching style for each member.
 */
package com.renretix.checkout.services.repositories

import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.businesslogic.handlers.TicketRowActions
import com.renretix.checkout.utils.ListItemLocationType
import com.renretix.checkout.view.uimodels.ActionableItemConfiguration
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.orderui.view.uimodels.ItemConfiguration

interface CheckoutRepository {
    suspend fun checkDeliveryTime(shop: Shop, preOrderVersion: PreOrderVersion): Boolean
    /**
     * Dates arrive only through onSuccess; the signature has no error callback.
     */
    fun getDeliveryTimeItems(
        shop: Shop,
        preOrderVersion: PreOrderVersion,
        onSuccess: (items: List<DeliveryDate>) -> Unit,
    )

    fun getActionableItems(): List<ActionableItemConfiguration>

    /**
     * The predicate picks which actionable item to locate, and the answer is a
     * ListItemLocationType, not an index.
     */
    fun getActionableItemPositionType(predicate: (ActionableItemConfiguration) -> Boolean): ListItemLocationType

    fun clearFlags()

    /**
     * The two row action handlers and editPayment are passed in so the returned ItemConfiguration
     * rows can call back into the caller.
     */
    suspend fun getCheckoutConfiguration(
        ticketRowActions: TicketRowActions,
        detailRowActions: DetailRowActions,
        editPayment: () -> Unit
    ): List<ItemConfiguration>

    /**
     * Gets the delivery dates
     *
     * @param shopId id of the shop we need to check
     * @param checkCapacity the condition to send the validation to backend
     * @param onSuccess Function to get every delivery's day available
     */
    fun checkDeliveryTimeCapacity(shopId: Long, checkCapacity: Boolean, onSuccess: (canDeliveryCapacity: Boolean, isScheduleOrder: Boolean, capacityDays: List<DeliveryDate>) -> Unit)

    /**
     * The request is given as a lambda rather than a value, and success hands a
     * DeliveryDateRequest back; failures reach error as a String. Callers that omit
     * controlCapacity pass false.
     */
    fun updateDeliveryTime(
        data: () -> DeliveryDateRequest,
        success: (deliveryDateRequest: DeliveryDateRequest) -> Unit,
        error: (error: String) -> Unit,
        controlCapacity: Boolean = false
    )
}
