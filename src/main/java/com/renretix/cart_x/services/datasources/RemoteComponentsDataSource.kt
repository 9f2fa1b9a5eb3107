/*
 * Maps each cart operation onto one backend API call and turns the reply into a domain Component.
 * Most methods build a request DTO from their params, call AlchemistBackendApi, and pass the
 * ApiResult through toComponent. toComponent hands a successful payload's component to the root
 * factory and returns null otherwise. getLazyComponentData works differently: it reads a raw
 * response and returns its list of data components. The class keeps no mutable state; the API
 * client and factory are fixed when it is constructed.
 */
package com.renretix.cart_x.services.datasources

import com.renretix.cart_x.services.apiclient.AlchemistBackendApi
import com.renretix.cart_x.services.dtos.AddItemXSellingBodyRequest
import com.renretix.cart_x.services.dtos.DataComponentResponse
import com.renretix.cart_x.services.dtos.PreOrderDateTime
import com.renretix.cart_x.services.dtos.SendPreOrderOptionRequest
import com.renretix.cart_x.services.dtos.SendReplacementOptionRequest
import com.renretix.cart_x.services.dtos.SendUpdatedOccasionRequest
import com.renretix.cart_x.services.dtos.UpdateItemBodyRequest
import com.renretix.cart_x.services.dtos.UpdateNotesRequestDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.cart_x.domain.datasources.ComponentsDataSource
import com.renretix.cart_x.domain.params.AddXSellingItemParams
import com.renretix.cart_x.domain.entities.Component
import com.renretix.cart_x.domain.params.GetComponentsParams
import com.renretix.cart_x.domain.params.ItemReplacementOptionParams
import com.renretix.cart_x.domain.params.PreOrderOptionParams
import com.renretix.cart_x.domain.params.RemoveItemParams
import com.renretix.cart_x.domain.params.UpdateItemQuantityParams
import com.renretix.cart_x.domain.params.UpdateNotesParams
import com.renretix.cart_x.domain.params.UpdateOccasionParams
import com.renretix.cart_x.services.providers.ComponentFactory
import com.renretix.cart_x.services.providers.RootComponentFactory

class RemoteComponentsDataSource(
    private val apiClient: AlchemistBackendApi,
    rootComponentFactory: RootComponentFactory,
) : ComponentsDataSource {

    /**
     * The factory is stored as the ComponentFactory interface, so toComponent casts it back to
     * RootComponentFactory to reach create. The cast holds because the constructor only accepts a
     * RootComponentFactory.
     */
    private val rootComponentFactory: ComponentFactory = rootComponentFactory

    override suspend fun getComponents(params: GetComponentsParams): Component? {
        // The let returns early with a non-null component; otherwise control falls through to
        // null, so the result is simply whatever toComponent yields.
        apiClient.getComponents(params.cartId, params.countryCode, params.vendorId).toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun addXSellingItem(params: AddXSellingItemParams): Component? {
        AddItemXSellingBodyRequest(
            productId = params.productId,
            quantity = params.quantity
        ).let { requestBody ->
            if (params.endpoint == null) {
                apiClient.addXSellingItem(params.basketId, requestBody)
            } else {
                apiClient.addXSellingItemByEndpoint(params.endpoint, requestBody)
            }
        }.toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun sendItemReplacementOption(params: ItemReplacementOptionParams): Component? {
        // The chosen option and the replacement product travel together in one request keyed by
        // the item.
        apiClient.sendItemReplacementOption(
            itemId = params.itemId,
            replacementOptionRequest = SendReplacementOptionRequest(
                optionId = params.optionId,
                replacementId = params.replacementId,
            )
        ).toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun sendPreOrderOption(params: PreOrderOptionParams): Component? {
        // Date and time are nested inside a PreOrderDateTime wrapper rather than sent as flat
        // fields.
        apiClient.sendPreOrderOption(
            itemId = params.itemId,
            preOrderOptionRequest = SendPreOrderOptionRequest(
                preOrderDateTime = PreOrderDateTime(
                    date = params.date,
                    time = params.time
                )
            )
        ).toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun updateContentNotes(params: UpdateNotesParams): Component? {
        // The domain itemId is passed to the API as cartItemId.
        apiClient.updateNotesContent(
            cartItemId = params.itemId,
            updateNotesRequestDTO = UpdateNotesRequestDTO(params.notes)
        ).toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun sendUpdatedOccasion(params: UpdateOccasionParams): Component? {
        apiClient.sendUpdatedOccasion(
            itemId = params.itemId,
            updateOccasionRequest = SendUpdatedOccasionRequest(params.occasion)
        ).toComponent()?.let {
            return it
        }
        return null
    }

    /**
     * Only the cutlery component's path is sent, with no body, so whatever cutlery change is applied
     * is determined entirely on the server side.
     */
    override suspend fun sendUpdatedCutlery(cartItemId: String): Component? {
        apiClient.sendUpdatedCutlery(
            cartItemId = cartItemId
        ).toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun updateItemQuantity(params: UpdateItemQuantityParams): Component? {
        // Besides the item ID, the body carries the new quantity and the basket ID, sent as
        // cartId.
        apiClient.updateItemQuantity(
            itemId = params.itemId,
            updateItemBodyRequest = UpdateItemBodyRequest(
                quantity = params.quantity,
                cartId = params.basketId
            )
        ).toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun removeItem(params: RemoveItemParams): Component? {
        // Only the item ID is sent; the returned component reflects the cart after removal.
        apiClient.removeItem(
            itemId = params.itemId
        ).toComponent()?.let {
            return it
        }
        return null
    }

    override suspend fun getLazyComponentData(itemId: String, params: Map<String, Any>): List<DataComponentResponse> {
        apiClient.getLazyData(itemId, params).let { response ->
            if (!response.isSuccessful) {
                return emptyList()
            }
            // A successful response with a null body or null components also yields an empty list.
            return response.body()?.components ?: emptyList()
        }
    }

    /**
     * Defined inside the class so it can use the private factory. Only ApiResult.Success is
     * converted; every other result becomes null and its error details are dropped.
     */
    fun ApiResult<DataComponentResponse>.toComponent(): Component? {
        this.let { result ->
            if (result is ApiResult.Success) {
                return (rootComponentFactory as RootComponentFactory).create(
                    component = result.data.component
                )
            }
        }
        return null
    }
}
