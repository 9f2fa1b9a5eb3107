/*
 * Makes Hilt supply FoodAddToCartTrackingManagerImpl wherever FoodAddToCartTrackingManager is
 * injected in the singleton component.
 */
package com.renretix.food_cart.di.hilt

import com.renretix.food_cart.businesslogic.tracking.manager.FoodAddToCartTrackingManagerImpl
import com.renretix.food_commons.businesslogic.managers.FoodAddToCartTrackingManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {

    /**
     * Binds only maps the interface to the implementation, so Hilt must be able to build the
     * implementation itself.
     */
    @Binds
    abstract fun provideAddToCartTrackingManager(
        manager: FoodAddToCartTrackingManagerImpl,
    ): FoodAddToCartTrackingManager
}
