/*
 * Connects the cart screen to a remote backend. Each cart action turns its domain input into a
 * request body, calls the API client, and passes the result through handleResponse. On success,
 * handleResponse rebuilds the whole root component through the factory, and Gson parses the root's
 * content into the cart model. On error it yields null. Lazy component loading and checkout
 * validation skip the factory and return the raw result, with an empty list or null on failure.
 * Occasion updates may first read an address id and coordinates from the location source at the
 * same time.
 */
package com.renretix.cart_x.services.datasources

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.cart_x.services.apiclient.AlchemistBackendApi
import com.renretix.cart_x.services.dtos.AddItemXSellingBodyRequest
import com.renretix.cart_x.services.dtos.CartRootComponentContentDTO
import com.renretix.cart_x.services.dtos.DataComponentResponse
import com.renretix.commons.location.locationservices.LocationRequest
import com.renretix.cart_x.services.dtos.PreOrderDateTime
import com.renretix.cart_x.services.dtos.SendPreOrderOptionRequest
import com.renretix.cart_x.services.dtos.SendReplacementOptionRequest
import com.renretix.cart_x.services.dtos.SendUpdatedOccasionRequest
import com.renretix.cart_x.services.dtos.UpdateItemBodyRequest
import com.renretix.cart_x.services.dtos.UpdateNotesRequestDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import nc0.CartDataSource
import oc0.ContentNotes
import oc0.ItemReplacementOption
import oc0.PreOrderOption
import oc0.RemoveItem
import oc0.RootComponent
import oc0.RootComponentContent
import oc0.ScreenComponentsParams
import oc0.UpdatedOccasion
import oc0.UpsertItem
import wc0.RootComponentFactory

/**
 * The location source is used only by sendUpdatedOccasion, and only when the request has a
 * location.
 */
internal class RemoteCartDataSource(
    private val apiClient: AlchemistBackendApi,
    private val rootComponentFactory: RootComponentFactory,
    private val gson: Gson,
    private val locationDataSource: ZipUtilsImpl,
) : CartDataSource {

    /**
     * The zone id from the params is sent as the zip code argument.
     */
    override suspend fun getScreenComponents(params: ScreenComponentsParams): RootComponent? =
        apiClient.getCartComponents(
            cartId = params.cartId,
            countryCode = params.countryCode,
            zipCode = params.zoneId,
        ).handleResponse()

    override suspend fun getLazyComponentData(
        cartId: String,
        params: Map<String, String>,
    ): List<ComponentResponse> {

        val response = apiClient.getLazyData(cartId, params)

        // A failed status and a successful response with no body both give an empty list, so
        // callers cannot tell a failure from a cart with no lazy components.
        return if (response.status.isSuccessful) {
            response.body?.components ?: emptyList()
        } else {
            emptyList()
        }
    }

    // Builds the root component from a successful response; any other result yields null.
    private fun ApiResult<DataComponentResponse>.handleResponse(): RootComponent? =
        when (this) {
            is ApiResult.Error -> null
            is ApiResult.Success -> {
                val root = data.component
                // Content parsing is handed to the factory as a function reference, so the factory
                // decides when the root's raw JSON content is turned into the cart model.
                rootComponentFactory.create(
                    componentResponse = root,
                    transformContent = ::parseRootComponentContent
                )
            }
        }

    /**
     * The result is always the Cart variant of the root content, built by mapping the JSON onto
     * the cart DTO and then converting it to the domain model.
     */
    private fun parseRootComponentContent(json: JsonElement): RootComponentContent.Cart =
        gson.fromJson(
            json,
            CartRootComponentContentDTO::class.java
        ).toDomain()

    /**
     * A null result can mean the call failed or that the success payload carried no result.
     */
    override suspend fun performCheckoutValidation(cartId: String): String? =
        when (val response = apiClient.performCheckoutValidation(cartId)) {
            is ApiResult.Error -> null
            is ApiResult.Success -> response.data.result
        }

    override suspend fun removeItem(removeItem: RemoveItem): RootComponent? =
        apiClient.removeItem(itemId = removeItem.itemId).handleResponse()

    override suspend fun sendItemReplacementOption(option: ItemReplacementOption): RootComponent? {
        // The replacement item id is sent as the body's item id, and the cart id goes in the call
        // instead.
        val replaceItemBody = SendReplacementOptionRequest(
            itemId = option.replacementItemId,
            optionId = option.replacementOptionId
        )

        return apiClient.sendItemReplacementOption(
            cartId = option.cartId,
            body = replaceItemBody
        ).handleResponse()
    }

    override suspend fun sendPreOrderOption(option: PreOrderOption): RootComponent? {
        // The date and time are nested in their own object inside the request body.
        val preOrderDateTime = PreOrderDateTime(
            date = option.date,
            time = option.time
        )

        val preOrderBody = SendPreOrderOptionRequest(
            preOrderDateTime = preOrderDateTime
        )

        return apiClient.sendPreOrderOption(
            cartId = option.cartId,
            body = preOrderBody
        ).handleResponse()
    }

    /**
     * Only the cart id is sent, with no body.
     */
    override suspend fun sendUpdatedCutlery(cartId: String): RootComponent? =
        apiClient.sendUpdatedCutlery(cartId = cartId).handleResponse()

    override suspend fun sendUpdatedOccasion(request: UpdatedOccasion): RootComponent? = coroutineScope {
        val loadData: SendUpdatedOccasionRequest =
            if (request.hasLocation) {
                // Address id and coordinates are fetched concurrently.
                val addressIdDeferred = async { locationDataSource.addressId() }
                // Both lookups run as children of coroutineScope. If either one throws, the other
                // is cancelled and the exception leaves this method instead of turning into null.
                val location = async { locationDataSource.coordinates() }

                SendUpdatedOccasionRequest(
                    occasionType = request.occasion,
                    addressId = addressIdDeferred.await(),
                    location = location.await().let { LocationRequest(it.latitude, it.longitude) }
                )
            } else {
                // Without a location, only the occasion type is sent, with no address id or
                // coordinates.
                SendUpdatedOccasionRequest(occasionType = request.occasion)
            }
        apiClient.sendUpdatedOccasion(cartId = request.cartId, body = loadData).handleResponse()
    }

    override suspend fun updateContentNotes(notes: ContentNotes): RootComponent? =
        apiClient.updateNotesContent(
            cartId = notes.cartId,
            body = UpdateNotesRequestDTO(notes.notes)
        ).handleResponse()

    override suspend fun upsertItem(upsert: UpsertItem): RootComponent? {
        // An added cross-selling item is posted against the cart id with a product id. A quantity
        // change is sent against an existing item id. Both carry the quantity and options.
        val response: ApiResult<DataComponentResponse> =
            when (upsert) {
                is UpsertItem.AddXSelling -> apiClient.addXSellingItem(
                    cartId = upsert.cartId,
                    body = AddItemXSellingBodyRequest(
                        productId = upsert.productId,
                        qty = upsert.quantity,
                        options = upsert.options
                    )
                )

                is UpsertItem.UpdateQuantity -> apiClient.updateItemQuantity(
                    itemId = upsert.itemId,
                    body = UpdateItemBodyRequest(
                        qty = upsert.quantity,
                        options = upsert.options
                    )
                )
            }
        // Both upsert paths share the same conversion, so either one returns the rebuilt root on
        // success or null on error.
        return response.handleResponse()
    }
}
