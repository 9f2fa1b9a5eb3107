package com.renretix.cart_client.businesslogic.repositories.remote

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.ErrorInfo
import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.models.CartProduct
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.services.apiclient.FoodBffApiService
import com.renretix.cart_client.services.dtos.AddItemDTO
import com.renretix.cart_client.services.dtos.CartInformationDTO
import com.renretix.cart_client.services.dtos.InitCartDTO
import com.renretix.cart_client.services.dtos.InputOptionGroupDTO
import com.renretix.cart_client.services.dtos.NewCartDetailsDTO
import com.renretix.cart_client.services.dtos.PreOrderDateTimeDTO
import com.renretix.cart_client.services.dtos.RemovedItemsDTO
import com.renretix.cart_client.services.dtos.RepriceItemsDTO
import com.renretix.cart_client.services.dtos.UpdatedItemDTO
import com.renretix.servicecore.apiclients.manager.ApiResult

/** CartRepository over FoodBffApiService: a failed call is thrown as ApiErrorException. */
internal class CartRepositoryImpl(
    private val apiService: FoodBffApiService,
) : CartRepository {

    override suspend fun getCartInformation(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
    ): BusinessCart = apiService.getCartById(shopId, cartGuid, latitude, longitude, occasion).toBusinessCart("Get cart bff")

    override suspend fun addCartItem(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
        addItem: AddCartItemRequest,
    ): BusinessCart {
        val body = AddItemDTO(
            productId = addItem.productId,
            quantity = addItem.quantity,
            optionGroups = addItem.optionGroups.toDTO(),
            notes = addItem.notes,
        )
        return apiService.addItem(shopId, cartGuid, latitude, longitude, occasion, body).toBusinessCart("Add item bff")
    }

    override suspend fun removeCartItems(
        shopId: Long,
        cartGuid: String,
        latitude: Double,
        longitude: Double,
        occasion: String,
        itemIds: List<String>,
    ): BusinessCart = apiService.removeItems(shopId, cartGuid, latitude, longitude, occasion, RemovedItemsDTO(itemIds))
        .toBusinessCart("Remove item bff")

    override suspend fun initCart(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        occasion: String,
        request: InitCartRequest,
    ): BusinessCart {
        val body = InitCartDTO(
            shopId = shopId,
            lat = latitude,
            lng = longitude,
            address = request.addressId,
            pickUp = request.pickUp,
            businessType = request.businessType,
            jokerToken = request.jokerToken,
        )
        return apiService.initCart(body, occasion, request.restoreSavedCart).toBusinessCart("Init cart bff")
    }

    override suspend fun updateCartItem(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
        itemUpdateData: CartItemUpdateData,
    ): BusinessCart {
        val body = UpdatedItemDTO(
            guid = itemUpdateData.cartItemGuid,
            product = itemUpdateData.productId,
            quantity = itemUpdateData.quantity,
            optionGroups = itemUpdateData.optionGroups.toDTO(),
            notes = itemUpdateData.notes,
        )
        return apiService.updateItem(shopId, cartGuid, latitude, longitude, occasion, body).toBusinessCart("Update item bff")
    }

    override suspend fun updateCartInformation(
        shopId: Long,
        cartGuid: String,
        latitude: Double,
        longitude: Double,
        occasion: String,
        request: UpdateCartInformationRequest,
    ): BusinessCart {
        val notes = if (request.userNotes != null || request.greenConfig != null) {
            NewCartDetailsDTO.Notes(request.userNotes, request.greenConfig)
        } else {
            null
        }
        val body = NewCartDetailsDTO(
            occasion = request.delivery?.name,
            notes = notes,
            preOrderDateTimeDTO = request.timeSlot?.let { PreOrderDateTimeDTO(it.asap, it.dateTime) },
            addressId = request.addressId,
            location = request.address?.let { NewCartDetailsDTO.LocationRequest(it.lat, it.long) },
        )
        return apiService.updateCart(shopId, cartGuid, latitude, longitude, occasion, body).toBusinessCart("Update cart bff")
    }

    override suspend fun repriceCart(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
    ): BusinessCart = apiService.repriceCart(shopId, cartGuid, RepriceItemsDTO(latitude, longitude, occasion))
        .toBusinessCart("Reprice cart bff")

    private fun List<AddCartItemRequest.OptionGroup>.toDTO() = map { group ->
        InputOptionGroupDTO(group.id, group.options.map { InputOptionGroupDTO.OptionDTO(it.id, it.quantity) })
    }

    private fun ApiResult<CartInformationDTO>.toBusinessCart(call: String): BusinessCart = when (this) {
        is ApiResult.Success -> value.toBusinessCart()
        is ApiResult.Failure -> throw ApiErrorException(
            message = "$call: ${error.message}",
            cause = error.cause,
            errorInfo = ErrorInfo(error.code, error.statusCode, 0, error.message, error.body),
        )
    }

    private fun CartInformationDTO.toBusinessCart() = BusinessCart(
        shopId = shop?.id?.toLong(),
        cartGuid = cart?.guid,
        products = items.map { CartProduct(it.guid, it.id, it.name, it.quantity) },
        occasion = occasion?.selected,
    )
}
