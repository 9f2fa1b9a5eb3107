/*
 * Adds the shop-detail view models to a Koin module that the caller passes in, since the object is
 * a function from Module to Unit. It keeps no state, so applying it to two modules registers the
 * same definitions in both.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.GetSavedCartViewModel
import com.renretix.detail.businesslogic.viewmodel.GroceriesShopDetailViewModel
import com.renretix.detail.businesslogic.viewmodel.HeaderViewModel
import com.renretix.detail.businesslogic.viewmodel.MissingProductViewModel
import com.renretix.detail.businesslogic.viewmodel.OneClickToAddViewModel
import com.renretix.detail.businesslogic.viewmodel.RestaurantShopDetailViewModel
import com.renretix.detail.businesslogic.viewmodel.SeeOrderViewModel
import com.renretix.detail.businesslogic.viewmodel.ShopDemandViewModel
import com.renretix.detail.businesslogic.viewmodel.ShopDetailShelveViewModel
import com.renretix.detail.businesslogic.viewmodel.SkuLimitViewModel
import com.renretix.detail.businesslogic.viewmodel.SuggestionViewModel
import com.renretix.detail.views.sectiongrid.viewmodel.SectionsListViewModel
import com.renretix.detail.views.shopdetail.ShopDetailViewModel
import com.renretix.detail.views.viewmodel.BestSellerCarouselViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers each view model as a view-model definition in the module's root scope.
internal object ViewModelModule : Function1<Module, Unit> {
    /**
     * Each view model is built by its definition object and resolves only by its own class. A
     * view model is made anew for each owner that asks (its lifetime is the owner's).
     */
    override fun invoke(module: Module) {
        // Registration order does not set creation order: Koin runs a definition only when its
        // view model is first asked for, so these lines can be reordered.
        module.viewModel(definition = GroceriesShopDetailViewModelDefinition)
        module.viewModel(definition = HeaderViewModelDefinition)
        module.viewModel(definition = ShopDetailShelveViewModelDefinition)
        module.viewModel(definition = SuggestionViewModelDefinition)
        module.viewModel(definition = SeeOrderViewModelDefinition)
        module.viewModel(definition = ShopDemandViewModelDefinition)
        // The carousel, sections-list and shop-detail view models come from view packages rather
        // than the business-logic package, as the imports show, yet register the same way.
        module.viewModel(definition = BestSellerCarouselViewModelDefinition)
        module.viewModel(definition = OneClickToAddViewModelDefinition)
        module.viewModel(definition = SkuLimitViewModelDefinition)
        module.viewModel(definition = RestaurantShopDetailViewModelDefinition)
        module.viewModel(definition = GetSavedCartViewModelDefinition)
        module.viewModel(definition = SectionsListViewModelDefinition)
        module.viewModel(definition = ShopDetailViewModelDefinition)
        // A new view model needs both a definition object and a line here; otherwise asking for it
        // fails unless another loaded module defines it.
        module.viewModel(definition = MissingProductViewModelDefinition)
    }
}
