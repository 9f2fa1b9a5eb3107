/*
 * Tells Hilt which concrete class to supply, in the singleton component, wherever one of three
 * interfaces is requested.
 */
package com.renretix.shop_map.di.hilt

import com.renretix.shop_map.businesslogic.tracking.ShopMapTrackingManager
import com.renretix.shop_map.businesslogic.tracking.ShopMapTrackingManagerImpl
import com.renretix.shop_map.services.datasource.RemoteShopDataSource
import com.renretix.shop_map.services.datasource.ShopDataSource
import com.renretix.shop_map.services.repositories.ShopsRepository
import com.renretix.shop_map.services.repositories.ShopsRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindingsModule {

    /**
     * Any request for ShopDataSource receives RemoteShopDataSource, so shop lookups go through the
     * network client; changing the source means changing only this parameter type.
     */
    @Binds
    abstract fun provideShopDataSource(
        remoteShopDataSource: RemoteShopDataSource
    ): ShopDataSource

    @Binds
    abstract fun provideShopsRepository(
        shopsRepositoryImpl: ShopsRepositoryImpl
    ): ShopsRepository

    @Binds
    abstract fun provideShopMapTrackingManager(
        shopMapTrackingManagerImpl: ShopMapTrackingManagerImpl
    ): ShopMapTrackingManager

}
