package com.renretix.detail.di

import com.renretix.detail.views.cell.branded.BannerCarouselRender
import com.renretix.detail.views.cell.productlist.ProductListRender
import com.renretix.detail.views.cell.secondlayer.collapse.CollapseCategoryRender
import com.renretix.detail.views.cell.secondlayer.simple.SingleCategoryRender
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselItemRenderer
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselRenderer
import com.renretix.detail.views.component.demand.ShopDemandRenderer
import com.renretix.detail.views.component.oneclick.OneClickToAddProviderImpl
import com.renretix.groceries_and_shops_commons.view.providers.OneClickToAddProvider
import org.koin.dsl.module

/**
 * Every renderer is registered with factory, so each lookup builds a fresh instance and no
 * renderer state is shared between screens.
 */
val uiComponentModule = module {
    factory { CollapseCategoryRender() }
    factory { SingleCategoryRender() }
    factory { BannerCarouselRender() }
    factory { ShopDemandRenderer() }
    factory { BestSellerCarouselRenderer() }
    factory { BestSellerCarouselItemRenderer() }
    factory { ProductListRender() }
    // Bound to the OneClickToAddProvider interface, so consumers must request that type; asking
    // for OneClickToAddProviderImpl directly will not resolve.
    factory<OneClickToAddProvider> { OneClickToAddProviderImpl() }
}
