package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.BusinessCart

public interface AddCartItemUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String, addItem: AddCartItemRequest): BusinessCart
}

public interface RemoveCartItemsUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String, itemIds: List<String>): BusinessCart
}

public interface GetCartInformationUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String): BusinessCart
}
