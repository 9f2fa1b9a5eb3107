package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest

public interface AddCartItemUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String, addItem: AddCartItemRequest): BusinessCart
}

public interface RemoveCartItemsUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String, itemIds: List<String>): BusinessCart
}

public interface GetCartInformationUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String): BusinessCart
}

public interface UpdateCartItemUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String, updateData: CartItemUpdateData): BusinessCart
}

public interface UpdateCartInformationUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String, request: UpdateCartInformationRequest): BusinessCart
}

public interface InitCartUseCase {
    public suspend operator fun invoke(shopId: Long, occasion: String, request: InitCartRequest): BusinessCart
}

public interface RepriceCartUseCase {
    public suspend operator fun invoke(shopId: Long, cartGuid: String, occasion: String): BusinessCart
}
