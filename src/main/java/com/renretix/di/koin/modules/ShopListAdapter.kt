/*
 * Registers Koin definitions for the shop list, shop detail cells, orders, oferton and age
 * validation. Most entries are factories, so every injection builds a new instance. Only
 * FilterState and MenuState are singletons, and FeedbackButtonViewModel is tied to the Android
 * ViewModel lifecycle. Constructor arguments come from `get()`, which Koin resolves by parameter
 * type when an instance is created. The age validation entry calls the private helper at the end
 * of the file.
 */
package com.renretix.di.koin.modules

import com.renretix.agevalidation.AgeValidationState
import com.renretix.agevalidation.AgeValidationStateBinary
import com.renretix.agevalidation.AgeValidationStateBirthday
import com.renretix.agevalidation.AgeValidationType
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus.ProviderOrderInProgressViewHolder
import com.renretix.loyalties.tracking.handlers.MyAccountTrackingHandler
import com.renretix.commons.flows.shopping.FiltersBelowSearchFlows
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.models.utils.StringUtils
import com.renretix.presenters.FilterState
import com.renretix.presenters.menu.MenuState
import com.renretix.shopdetail.cells.discountproducts.DiscountProductRender
import com.renretix.shopdetail.cells.discountproducts.DiscountProductSectionRender
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackButtonSectionRender
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackButtonTracking
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackButtonViewModel
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackOptionAdapter
import com.renretix.shopdetail.cells.highDemand.HighDemandAlertRender
import com.renretix.shopdetail.cells.list.SectionHeaderListRender
import com.renretix.shopdetail.cells.populardishes.PopularDishesRender
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionRender
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesRender
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionRender
import com.renretix.shopdetail.tracking.SwimlaneTracker
import com.renretix.shoplist.cells.swimlane.SwimlaneRenderer
import com.renretix.shoplist.filters.FiltersBelowSearchFlowsImp
import com.renretix.shoplist.ui.adapter.SwimlanePartnerAdapter
import com.renretix.shoplist.ui.presenter.managers.OrdersManager
import com.renretix.userorders.oldversion.adapter.OrdersAdapter
import com.renretix.userorders.oldversion.adapter.OrdersBinder
import com.renretix.userorders.oldversion.adapter.OrdersCreator
import com.renretix.ncr.oferton.tracking.OfertonGTMHandler
import com.renretix.servicecore.koin.NetworkModule
import com.renretix.servicecore.repositories.OfertonRepository
import com.renretix.di.ext.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Any `get()` here fails only when that definition is first requested, so modules that supply
 * these dependencies must be loaded in the same Koin application.
 */
val shopListAdapters:Module= module{

    factory { FeedbackOptionAdapter() }
    // Koin resolves each of the eight `get()` calls by the type of the matching constructor
    // parameter. If a parameter is added or removed, the count here must change with it.
    factory {
        OrdersManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { FeedbackButtonTracking() }
    factory { FeedbackButtonSectionRender(get()) }
    factory { OrdersCreator() }
    factory { OrdersBinder() }
    factory { OrdersAdapter(get(), get()) }
    // Each request builds a new default query parameter object from an empty builder.
    factory { RestaurantsForFilterQueryParameters.Builder().build() }
    // One FilterState and one MenuState are shared by every class that injects them, so a change
    // made through one holder is seen by all the others.
    single { FilterState() }
    single { MenuState() }
    factory { SwimlaneRenderer(get(), get(), get()) }
    factory { ProviderOrderInProgressViewHolder() }
    factory { MyAccountTrackingHandler() }
    // The oferton view model's tracking and offers repository, which it asks Koin for.
    factory { OfertonGTMHandler(androidContext()) }
    // The last two arguments use named qualifiers to choose the IO and thread definitions among
    // definitions of the same type.
    factory { OfertonRepository(get(), get(), get(), get(), get(named(NetworkModule.NAMED_IO)), get(named(NetworkModule.NAMED_THREAD))) }
    factory { StringUtils() }
    // Binding to the interface type lets classes that ask for ShopShippingCostUtil receive
    // UtilsShopShippingCost.
    factory<com.renretix.models.utils.ShopShippingCostUtil> { com.renretix.models.utils.UtilsShopShippingCost(get()) }
    // Because this is a factory, the country is checked on every injection. An instance a class
    // already holds does not follow a later change of country.
    factory<AgeValidationState> { provideAgeValidationState(get(), get(), get()) }
    factory { SectionHeaderListRender(get(), get()) }
    factory { PopularDishesSectionRender() }
    factory { PopularDishesRender(get()) }
    factory { DiscountProductSectionRender() }
    factory { DiscountProductRender(get()) }
    factory { HighDemandAlertRender() }
    factory { SwimlaneTracker() }
    // Unlike the factories, `viewModel` returns the same instance for the owner's ViewModel store
    // until that store is cleared.
    viewModel { FeedbackButtonViewModel() }
    factory { SwimlanePartnerAdapter() }
    factory<FiltersBelowSearchFlows> { FiltersBelowSearchFlowsImp() }
    factory { RepeatDishesSectionRender() }
    factory { RepeatDishesRender() }
}
// Birthday validation only when the selected country asks for a date of birth; binary otherwise.
private fun provideAgeValidationState(
    ageValidationStateBirthday: AgeValidationStateBirthday,
    ageValidationStateBinary: AgeValidationStateBinary,
    locationDataRepository: LocationDataRepository
): AgeValidationState {
    // Binary is the default and stays in place when there is no selected country, no age
    // restriction, or any other validation type.
    var ageValidation: AgeValidationState = ageValidationStateBinary
    if (locationDataRepository.selectedCountry != null) {
        val ageRestriction = locationDataRepository.selectedCountry?.ageRestriction

        if (ageRestriction != null) {
            // This is an exact, case-sensitive string match against the enum constant's
            // `toString()`, so a restriction whose type text differs in case keeps binary
            // validation.
            if (ageRestriction.ageValdiationType == AgeValidationType.DATE_OF_BIRTH.toString()) {
                ageValidation = ageValidationStateBirthday
            }
        }
    }
    // Example: a country whose restriction type matches DATE_OF_BIRTH returns the birthday state,
    // and a country with no restriction returns the binary state.
    return ageValidation
}
