/*
 * Adapts cart operations to calls on the injected API service and turns each reply into a
 * BusinessCart. Each method takes the same path: it copies the business request, if there is one,
 * into a request body, calls the service with the cart id and the context it needs (vendor code,
 * coordinates, user token), then branches on the ApiResult. On Success, the payload is mapped with
 * toBusinessCart. On Failure, an ApiErrorException is thrown. The class holds no state beyond the
 * service, so calls need no particular order.
 */
package com.renretix.cart_client.businesslogic.repositories.remote

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.services.apiclient.FoodBffApiService
import com.renretix.cart_client.services.dtos.AddItemDTO
import com.renretix.cart_client.services.dtos.InitCartDTO
import com.renretix.cart_client.services.dtos.NewCartDetailsDTO
import com.renretix.cart_client.services.dtos.PreOrderDateTimeDTO
import com.renretix.cart_client.services.dtos.RepriceItemsDTO
import com.renretix.cart_client.services.dtos.UpdatedItemDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import cartmodels.RepriceCartRequest
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import cartmodels.DeliveryInfoModel
import cartrequests.RemoveItemsRequest
import optionmappers.toInputOptionGroupDTO
import cartmappers.toBusinessCart
import errorcodes.toErrorCode

/**
 * Callers get either a mapped cart or an exception, never an ApiResult, so failure handling lives
 * in their try/catch.
 */
internal class CartRemoteDataSourceImpl(
    private val apiService: FoodBffApiService
) : CartRemoteDataSource {

    override suspend fun addItem(
        latitude: Double,
        longitude: Double,
        cartId: Long,
        vendorCode: String,
        userToken: String,
        addCartItemRequest: AddCartItemRequest
    ): BusinessCart {
        // Each option group is converted one by one with toInputOptionGroupDTO; an empty options
        // list gives an empty list in the body, not null.
        val addItemDTO = AddItemDTO(
            vendorItemCode = addCartItemRequest.vendorItemCode,
            quantity = addCartItemRequest.quantity,
            option = addCartItemRequest.options.map { it.toInputOptionGroupDTO() },
            notes = addCartItemRequest.notes
        )
        // The service takes its arguments by position here, so cartId, vendorCode, latitude,
        // longitude and token must stay in this order if its signature changes. The error message
        // carries an operation prefix so failures from different calls can be told apart. The code
        // is only mapped when present; a null error code becomes a null code on the exception.
        return when (val response = apiService.addItem(cartId, vendorCode, latitude, longitude, userToken, addItemDTO)) {
            is ApiResult.Success -> response.value.toBusinessCart()
            is ApiResult.Failure -> throw ApiErrorException(
                message = "Add item bff: ${response.error.message}",
                code = response.error.code?.toErrorCode()
            )
        }
    }

    override suspend fun getCart(
        latitude: Double,
        longitude: Double,
        cartId: Long,
        vendorCode: String,
        userToken: String
    ): BusinessCart {
        // Named arguments keep latitude and longitude from being swapped, since both are Double
        // and the compiler would not catch it.
        val response = apiService.getCartById(
            cartId = cartId,
            vendorCode = vendorCode,
            latitude = latitude,
            longitude = longitude,
            authorizationToken = userToken
        )
        // The when covers both ApiResult cases without an else, so it is exhaustive only while
        // ApiResult has exactly these two subtypes.
        return when (response) {
            is ApiResult.Success -> response.value.toBusinessCart()
            is ApiResult.Failure -> throw ApiErrorException(
                message = "Get cart bff: ${response.error.message}",
                code = response.error.code?.toErrorCode()
            )
        }
    }

    override suspend fun initCart(
        cartId: Long,
        latitude: Double,
        longitude: Double,
        userToken: String,
        initCartRequest: DeliveryInfoModel,
        forceToUpdate: Boolean
    ): BusinessCart {
        // The cart id and coordinates go inside the body, unlike the other calls, which pass them
        // as separate service arguments.
        val initCartBody = InitCartDTO(
            cartId = cartId,
            latitude = latitude,
            longitude = longitude,
            shippingAddressId = initCartRequest.shippingAddressId,
            shippingMethod = initCartRequest.shippingMethod,
            country = initCartRequest.country,
            region = initCartRequest.region
        )
        // forceToUpdate goes to the service unchanged; this class gives it no meaning of its own.
        return when (val response = apiService.initCart(initCartBody, userToken, forceToUpdate)) {
            is ApiResult.Success -> response.value.toBusinessCart()
            is ApiResult.Failure -> throw ApiErrorException(
                message = "Init cart bff: ${response.error.message}",
                code = response.error.code?.toErrorCode()
            )
        }
    }

    override suspend fun removeItems(
        cartId: Long,
        vendorCode: String,
        latitude: Double,
        longitude: Double,
        userToken: String,
        itemsIds: List<String>
    ): BusinessCart {
        // The parameter is called itemsIds, but it is sent as itemsCodes, so callers must pass the
        // codes the service expects.
        val removeItemRequest = RemoveItemsRequest(
            itemsCodes = itemsIds
        )
        return when (val response = apiService.removeItems(
            cartId = cartId,
            vendorCode = vendorCode,
            latitude = latitude,
            longitude = longitude,
            authorizationToken = userToken,
            removeItemsRequest = removeItemRequest
        )) {
            is ApiResult.Success -> response.value.toBusinessCart()
            is ApiResult.Failure -> throw ApiErrorException(
                message = "Remove item bff: ${response.error.message}",
                code = response.error.code?.toErrorCode()
            )
        }
    }

    /**
     * It is the only call here without coordinates or a user token; only cartId, vendorCode and
     * the body are sent.
     */
    override suspend fun repriceCart(
        cartId: Long,
        vendorCode: String,
        repriceCartRequest: RepriceCartRequest
    ): BusinessCart {
        // Options are passed through as-is, with no toInputOptionGroupDTO mapping, because
        // RepriceCartRequest already holds them in the form the body takes.
        val repriceItemRequest = RepriceItemsDTO(
            vendorItemCodes = repriceCartRequest.vendorItemCodes,
            options = repriceCartRequest.options,
            notes = repriceCartRequest.notes
        )
        return when (val response = apiService.repriceCart(
            cartId = cartId,
            vendorCode = vendorCode,
            repriceCartBody = repriceItemRequest
        )) {
            is ApiResult.Success -> response.value.toBusinessCart()
            is ApiResult.Failure -> throw ApiErrorException(
                message = "reprice cart bff: ${response.error.message}",
                code = response.error.code?.toErrorCode()
            )
        }
    }

    override suspend fun updateCart(
        cartId: Long,
        vendorCode: String,
        latitude: Double,
        longitude: Double,
        userToken: String,
        updateCartRequest: UpdateCartInformationRequest
    ): BusinessCart {
        // Each of occasion, notes and schedule stays null in the body when null in the request, so
        // a caller can send only the fields it wants to change. Occasion is sent as its name
        // string.
        val updateCartDetails = NewCartDetailsDTO(
            occasion = updateCartRequest.occasion?.name,
            notes = updateCartRequest.notes?.let { notes ->
                NewCartDetailsDTO.Notes(
                    cart = notes.cart,
                    rider = notes.rider
                )
            },
            schedule = updateCartRequest.schedule?.let { schedule ->
                PreOrderDateTimeDTO(
                    date = schedule.date,
                    time = schedule.time
                )
            }
        )
        return when (val response = apiService.updateCart(
            cartId = cartId,
            vendorCode = vendorCode,
            latitude = latitude,
            longitude = longitude,
            authorizationToken = userToken,
            newCartDetails = updateCartDetails
        )) {
            is ApiResult.Success -> response.value.toBusinessCart()
            is ApiResult.Failure -> throw ApiErrorException(
                message = "Update cart bff: ${response.error.message}",
                code = response.error.code?.toErrorCode()
            )
        }
    }

    override suspend fun updateItem(
        cartId: Long,
        vendorCode: String,
        latitude: Double,
        longitude: Double,
        userToken: String,
        itemUpdateData: CartItemUpdateData
    ): BusinessCart {
        // Like addItem's body, but it also carries itemCode, which picks the existing cart line to
        // change while vendorItemCode names the product.
        val updatedItem = UpdatedItemDTO(
            vendorItemCode = itemUpdateData.vendorItemCode,
            quantity = itemUpdateData.quantity,
            options = itemUpdateData.options.map { it.toInputOptionGroupDTO() },
            notes = itemUpdateData.notes,
            itemCode = itemUpdateData.itemCode
        )
        // The failure branch works as in the other methods: the message is prefixed with "Update
        // item bff" and a missing error code stays null.
        return when (val response = apiService.updateItem(
            cartId = cartId,
            vendorCode = vendorCode,
            latitude = latitude,
            longitude = longitude,
            authorizationToken = userToken,
            updatedItem = updatedItem
        )) {
            is ApiResult.Success -> response.value.toBusinessCart()
            is ApiResult.Failure -> throw ApiErrorException(
                message = "Update item bff: ${response.error.message}",
                code = response.error.code?.toErrorCode()
            )
        }
    }
}
