package com.renretix.cart_client.businesslogic.repositories.remote

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.ErrorInfo
import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.CartProduct
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.services.apiclient.FoodBffApiService
import com.renretix.cart_client.services.dtos.AddItemDTO
import com.renretix.cart_client.services.dtos.CartInformationDTO
import com.renretix.cart_client.services.dtos.InputOptionGroupDTO
import com.renretix.cart_client.services.dtos.RemovedItemsDTO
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
            optionGroups = addItem.optionGroups.map { group ->
                InputOptionGroupDTO(group.id, group.options.map { InputOptionGroupDTO.OptionDTO(it.id, it.quantity) })
            },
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
