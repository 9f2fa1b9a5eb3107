/*
 * Sends each cart operation to its own use case, converts the result with mapToModel and publishes
 * the resulting CartState to a shared flow manager before returning it to the caller. That flow
 * manager is the only state shared between calls: every suspend operation overwrites it with the
 * latest cart, getCartId reads the guid back from it, and clear empties it. Because publishing
 * happens only after the use case returns, a use case that throws leaves the previously published
 * cart unchanged.
 */
package com.renretix.cart_client.presentation

import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import com.renretix.cart_client.businesslogic.usecases.DefaultAddCartItem
import com.renretix.cart_client.businesslogic.usecases.DefaultGetCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultRemoveCartItems
import com.renretix.cart_client.businesslogic.usecases.DefaultRepriceCart
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartItem
import com.renretix.cart_client.businesslogic.usecases.InitCartUseCaseImpl
import com.renretix.cart_client.presentation.models.CartState
import com.renretix.cart_client.presentation.models.mapToModel

internal class DefaultFoodCartClient(
    private val getCartInformationUseCase: DefaultGetCartInformation,
    private val initCartUseCase: InitCartUseCaseImpl,
    private val updateCartItemUseCase: DefaultUpdateCartItem,
    private val addCartItemUseCase: DefaultAddCartItem,
    private val removeCartItemsUseCase: DefaultRemoveCartItems,
    private val updateCartInformationUseCase: DefaultUpdateCartInformation,
    private val repriceCart: DefaultRepriceCart,
    private val cartInformationFlowManager: DefaultGetFoodCartCartClientInformationProviderManager,
) : FoodCartClient {

    /**
     * Empties the shared cart state, so getCartId falls back to an empty string until a later
     * suspend operation publishes a cart again.
     */
    override fun clear() {
        cartInformationFlowManager.clear()
    }

    /**
     * Every cart operation below follows this same sequence: call the use case, convert its result
     * to a CartState, then publish it before returning.
     */
    override suspend fun repriceCart(shopId: Long, cartGuid: String, occasion: String): CartState {
        return repriceCart.invoke(shopId, cartGuid, occasion)
            .mapToModel()
            .emitChanges()
    }

    override suspend fun updateCartItem(
        shopId: Long,
        cartGuid: String,
        occasion: String,
        item: CartItemUpdateData,
    ): CartState {
        return updateCartItemUseCase.invoke(
            shopId = shopId,
            cartGuid = cartGuid,
            occasion = occasion,
            updateData = item,
        ).mapToModel().emitChanges()
    }

    override suspend fun initCart(shopId: Long, occasion: String, request: InitCartRequest): CartState {
        // Clearing before the use case runs means getCartId stops returning the previous cart's
        // guid right away, and it stays cleared if initialisation throws.
        cartInformationFlowManager.clear()
        return initCartUseCase.invoke(
            shopId = shopId,
            occasion = occasion,
            request = request,
        ).mapToModel().emitChanges()
    }

    override suspend fun addCartItem(
        shopId: Long,
        cartGuid: String,
        occasion: String,
        item: AddCartItemRequest,
    ): CartState {
        return addCartItemUseCase.invoke(shopId, cartGuid, occasion, item).mapToModel().emitChanges()
    }

    override suspend fun updateCart(
        shopId: Long,
        cartGuid: String,
        occasion: String,
        request: UpdateCartInformationRequest,
    ): CartState {
        return updateCartInformationUseCase.invoke(shopId, cartGuid, occasion, request).mapToModel().emitChanges()
    }

    override suspend fun removeCartItems(
        shopId: Long,
        cartGuid: String,
        occasion: String,
        cartItems: List<String>,
    ): CartState {
        return removeCartItemsUseCase.invoke(shopId, cartGuid, occasion, cartItems).mapToModel().emitChanges()
    }

    override suspend fun getCart(shopId: Long, cartGuid: String, occasion: String): CartState {
        return getCartInformationUseCase.invoke(shopId, cartGuid, occasion).mapToModel().emitChanges()
    }

    override fun getCartId(): String {
        // Any missing link in the chain gives an empty string: no published cart, a cart whose
        // cartInfo is null, or a cartInfo whose guid is null.
        return cartInformationFlowManager.getCartInformation()?.cartInfo?.guid ?: ""
    }

    // Publishes the new cart state to the flow manager and hands it back to the caller.
    private suspend fun CartState.emitChanges(): CartState {
        // The state is stored before it is returned, so a caller that asks getCartId right after
        // an operation completes gets this cart's guid.
        cartInformationFlowManager.update(this)
        return this
    }
}
