/*
 * Registers a Koin module that binds each flow interface to its implementation, so code asking for
 * the interface receives the concrete class. Every binding is a factory, so each lookup builds a
 * new instance and nothing is shared between callers.
 */
package com.renretix.di.koin.modules

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.command.CartFlowsImpl
import com.renretix.command.ProductDetailFlowsImpl
import com.renretix.command.ProductDetailGroceriesShopsFlowImpl
import com.renretix.command.ShopDetailFlowsImpl
import com.renretix.commons.flows.CartFlows
import com.renretix.commons.flows.ProductDetailFlows
import com.renretix.commons.flows.SearchExpandedFlows
import com.renretix.commons.flows.feedback.SingleSurveyEventFlow
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.food_commons.commons.FoodPartnerInformationFlows
import com.renretix.food_commons.commons.FoodProductConfigFlows
import com.renretix.food_commons.commons.FoodReviewsFlows
import com.renretix.groceries_and_shops_commons.commons.ProductDetailGroceriesShopsFlow
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.productdetail.FoodProductConfigFlowsImpl
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.shopdetail.shopinformation.FoodPartnerInformationFlowsImpl
import com.renretix.shopdetail.shopinformation.FoodReviewsFlowsImpl
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager
import com.renretix.shoplist.search.SearchExpandedFlowsImpl
import com.renretix.userorders.events.SingleSurveyEventFlowImpl
import org.koin.dsl.module

/**
 * This module must be loaded alongside modules that declare ShopDataRepository,
 * NavigationCommandI, DeeplinkRouter and FoodWebViewManager, or Koin throws when ShopDetailFlows
 * is requested.
 */
val flowsImplModule = module {
    // A factory yields a fresh CartFlowsImpl on every get or inject; declaring it with single
    // would instead share one instance app-wide.
    factory<CartFlows> {
        CartFlowsImpl()
    }
    factory<ProductDetailFlows> {
        ProductDetailFlowsImpl()
    }
    factory<ShopDetailFlows> {
        // Only this binding pulls dependencies from the container, resolving each by type every
        // time a new ShopDetailFlowsImpl is built.
        ShopDetailFlowsImpl(
            get<ShopDataRepository>(),
            get<NavigationCommandI>(),
            get<DeeplinkRouter>(),
            get<FoodWebViewManager>()
        )
    }
    factory<ProductDetailGroceriesShopsFlow> {
        ProductDetailGroceriesShopsFlowImpl()
    }
    factory<SingleSurveyEventFlow> {
        SingleSurveyEventFlowImpl()
    }
    factory<SearchExpandedFlows> {
        SearchExpandedFlowsImpl()
    }
    // The food flows take no constructor arguments, so creating them never touches other
    // definitions.
    factory<FoodProductConfigFlows> {
        FoodProductConfigFlowsImpl()
    }
    factory<FoodReviewsFlows> {
        FoodReviewsFlowsImpl()
    }
    factory<FoodPartnerInformationFlows> {
        FoodPartnerInformationFlowsImpl()
    }
}
