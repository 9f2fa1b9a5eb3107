package com.renretix.cart.service.di

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.contract.CartInfo
import com.renretix.cart.service.contract.CartServiceContract
import com.renretix.cart.service.contract.CartServiceEnablerContract
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.cart.service.repository.SavedCartRepository
import com.renretix.commons.cart.datasource.LocalCartDataSource
import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The cart's bindings of the app's singleton component, handed on to Koin by [com.renretix.cart.service.di.koin.cartModule]
 * (one member a type that the Koin side asks for).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CartEntryPoint {
    fun cartRepository(): CartRepository

    fun cartService(): CartServiceContract

    /** What the current cart holds (its lines, quantities and times). */
    fun cartStateHolder(): CartInfo

    fun cartTracker(): CartTrackingManager

    fun cartNotifier(): CartEventNotifier

    fun cartManager(): CartManager

    /** The delivery times' texts and choice, one for the app (the checkout's presenter reads it). */
    fun deliveryTimeHelper(): DeliveryTimeHelper

    /** Whether the cart service is on for the selected country. */
    fun cartValidator(): CartServiceEnablerContract

    /** The carts saved earlier, read back by their guid. */
    fun cartCache(): SavedCartRepository

    fun cartDataSource(): LocalCartDataSource

    /** The cart service's own repository (the voucher's deeplink handler updates the cart through it). */
    fun cartServiceRepository(): com.renretix.cart.service.repository.CartRepository
}
