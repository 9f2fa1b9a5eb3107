package com.renretix.cart_client.presentation

import cartdomain.AddCartItemRequest
import cartdomain.CartItemUpdateData
import cartdomain.CartTimeSlot
import cartdomain.InitCartRequest
import cartdomain.UpdateCartInformationRequest
import cartmodels.CartEditRequest
import cartmodels.CartInformationUpdateDto
import cartmodels.CartRequest
import cartmodels.CartState
import cartmodels.DeliveryInfoModel
import com.renretix.cart_client.businesslogic.models.AvailableOccasion
import com.renretix.cart_client.businesslogic.usecases.DefaultAddCartItem
import com.renretix.cart_client.businesslogic.usecases.DefaultGetCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultRemoveCartItems
import com.renretix.cart_client.businesslogic.usecases.DefaultRepriceCart
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartItem
import com.renretix.cart_client.businesslogic.usecases.InitCartUseCaseImpl
import requestmappers.mapToDomain
import responsemappers.mapToModel

/**
 * Every cart operation funnels its result through emitChanges, so the flow manager always holds
 * the last state returned by any successful call. A use case that throws skips the emit and leaves
 * the previous state in place.
 */
internal class DefaultFoodCartClient(
    private val getCartInformationUseCase: DefaultGetCartInformation,
    private val initCartUseCase: InitCartUseCaseImpl,
    private val updateCartItemUseCase: DefaultUpdateCartItem,
    private val addCartItemUseCase: DefaultAddCartItem,
    private val removeCartItemsUseCase: DefaultRemoveCartItems,
    private val updateCartInformationUseCase: DefaultUpdateCartInformation,
    private val repriceCart: DefaultRepriceCart,
    private val cartInformationFlowManager: CartInformationFlowManager,
) : FoodCartClient {

    /**
     * Clears only the locally held cart state; nothing is sent to the use cases.
     */
    override fun clear() {
        cartInformationFlowManager.clear()
    }

    override suspend fun repriceCart(
        partnerId: Long,
        credential: String,
        fidelity: String,
    ): CartState {
        // Repricing is treated like any other mutation: its result replaces the stored state and
        // is returned.
        return repriceCart.invoke(partnerId, credential, fidelity)
            .mapToModel()
            .emitChanges()
    }

    override suspend fun updateCartItem(
        partnerId: Long,
        credential: String,
        fidelity: String,
        cartEditRequest: CartEditRequest,
    ): CartState {
        // The caller's partnerId is passed as vendorId; both names refer to the same value here.
        return updateCartItemUseCase.invoke(
            vendorId = partnerId,
            credential = credential,
            fidelity = fidelity,
            itemToEditRequest = CartItemUpdateData(
                quantity = cartEditRequest.quantity,
                cartId = cartEditRequest.cartId,
                cartItemId = cartEditRequest.cartItemId,
                contadorId = cartEditRequest.contadorId,
                optionItems = cartEditRequest.options.map { optionModel ->
                    optionModel.mapToDomain()
                },
            ),
        ).mapToModel().emitChanges()
    }

    override suspend fun initCart(partnerId: Long, credential: String, deliveryModel: DeliveryInfoModel): CartState {
        // Drops any previously held cart before the new one is created, so getCartId() cannot
        // return the old cart's id while the init call is still running or if it fails.
        cartInformationFlowManager.clear()
        return initCartUseCase.invoke(
            vendorId = partnerId,
            credential = credential,
            itemsRequest = InitCartRequest(
                areaId = deliveryModel.areaId,
                externalRequestId = deliveryModel.externalRequestId,
                currencySymbol = deliveryModel.currencySymbol,
                presentationFormat = deliveryModel.presentationFormat,
            ),
        ).mapToModel().emitChanges()
    }

    override suspend fun addCartItem(
        partnerId: Long,
        credential: String,
        fidelity: String,
        cartRequest: CartRequest,
    ): CartState {
        return addCartItemUseCase.invoke(
            partnerId = partnerId,
            credential = credential,
            fidelity = fidelity,
            itemsRequest = AddCartItemRequest(
                cartId = cartRequest.cartId,
                quantity = cartRequest.quantity,
                options = cartRequest.options.map { it.mapToDomain() },
                currencySymbol = cartRequest.currencySymbol,
            ),
        ).mapToModel().emitChanges()
    }

    override suspend fun updateCart(
        partnerId: Long,
        credential: String,
        fidelity: String,
        request: CartInformationUpdateDto,
    ): CartState {
        return updateCartInformationUseCase.invoke(
            partnerId = partnerId,
            credential = credential,
            fidelity = fidelity,
            itemsRequest = UpdateCartInformationRequest(
                delivery = request.occasion?.name?.let { AvailableOccasion.valueOf(it) },
                address = request.address?.let { address ->
                    UpdateCartInformationRequest.Address(
                        lat = address.latitude,
                        long = address.longitude,
                    )
                },
                timeSlot = request.timeSlot?.let { timeSlot ->
                    CartTimeSlot(
                        from = timeSlot.from,
                        to = timeSlot.to,
                    )
                },
            ),
        ).mapToModel().emitChanges()
    }

    override suspend fun removeCartItems(
        partnerId: Long,
        credential: String,
        fidelity: String,
        cartItems: List<String>,
    ): CartState {
        return removeCartItemsUseCase.invoke(
            partnerId = partnerId,
            credential = credential,
            fidelity = fidelity,
            cartItems = cartItems,
        ).mapToModel().emitChanges()
    }

    override suspend fun getCart(
        partnerId: Long,
        credential: String,
        fidelity: String,
    ): CartState {
        return getCartInformationUseCase.invoke(
            vendorId = partnerId,
            credential = credential,
            fidelity = fidelity,
        ).mapToModel().emitChanges()
    }

    override fun getCartId(): String {
        // Returns an empty string, not null, when nothing has been emitted yet, after clear(), or
        // when the stored cart has no id; callers must treat "" as "no cart".
        return cartInformationFlowManager.getCartInformation()?.cart?.id ?: ""
    }

    // Publishes the new cart state to the flow manager and hands it back to the caller.
    private suspend fun CartState.emitChanges(): CartState {
        cartInformationFlowManager.emitCartInformation(this)
        return this
    }
}
