/*
 * Keeps the latest cart state available both as a snapshot and as a stream that replays the last
 * value to new collectors. update feeds both, and clear empties both, so readers see no state
 * until the next update.
 */
package com.renretix.cart_client.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.renretix.cart_client.presentation.models.CartState as CartInformation

public class DefaultGetFoodCartCartClientInformationProviderManager : CartInformationProvider, CartInformationUpdater {
    private val internalCartInformationFlow = MutableSharedFlow<CartInformation>(replay = 1)
    private var cartInformation: CartInformation? = null

    private val cartInformationFlow = internalCartInformationFlow.asSharedFlow()

    override suspend fun update(cartInformation: CartInformation) {
        internalCartInformationFlow.emit(cartInformation)
        // The state is stored only after emit returns, so while emit is suspended the getter may
        // still return the previous state.
        this.cartInformation = cartInformation
    }

    override fun getCartInformation(): CartInformation? {
        return cartInformation
    }

    override fun getCartInformationFlow(): Flow<CartInformation> {
        return cartInformationFlow
    }

    override fun clear() {
        internalCartInformationFlow.resetReplayCache()
        cartInformation = null
    }
}
