package com.renretix.cart_x.domain.datasources

import com.renretix.cart_x.domain.entities.Component
import com.renretix.cart_x.domain.params.AddXSellingItemParams
import com.renretix.cart_x.domain.params.GetComponentsParams
import com.renretix.cart_x.domain.params.ItemReplacementOptionParams
import com.renretix.cart_x.domain.params.PreOrderOptionParams
import com.renretix.cart_x.domain.params.RemoveItemParams
import com.renretix.cart_x.domain.params.UpdateItemQuantityParams
import com.renretix.cart_x.domain.params.UpdateNotesParams
import com.renretix.cart_x.domain.params.UpdateOccasionParams
import com.renretix.cart_x.services.dtos.DataComponentResponse

/**
 * The cart's server-driven components: each call answers the refreshed cart root, or null when it
 * failed.
 */
interface ComponentsDataSource {
    suspend fun getComponents(params: GetComponentsParams): Component?

    suspend fun addXSellingItem(params: AddXSellingItemParams): Component?

    suspend fun sendItemReplacementOption(params: ItemReplacementOptionParams): Component?

    suspend fun sendPreOrderOption(params: PreOrderOptionParams): Component?

    suspend fun updateContentNotes(params: UpdateNotesParams): Component?

    suspend fun sendUpdatedOccasion(params: UpdateOccasionParams): Component?

    suspend fun sendUpdatedCutlery(cartItemId: String): Component?

    suspend fun updateItemQuantity(params: UpdateItemQuantityParams): Component?

    suspend fun removeItem(params: RemoveItemParams): Component?

    suspend fun getLazyComponentData(itemId: String, params: Map<String, Any>): List<DataComponentResponse>
}
