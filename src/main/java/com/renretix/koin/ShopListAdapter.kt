/*
 * Registers shop list, shop detail, order and tracking dependencies in one Koin module, most of
 * them as factories, so each injection builds a fresh object. FilterState and MenuState are
 * singletons, so everything that injects them shares one mutable state. The module resolves
 * constructor arguments marked get() from definitions that must exist elsewhere in the graph.
 * Choosing which AgeValidationState to inject is handed to a private helper that reads the
 * selected country.
 */
package com.renretix.koin

import com.renretix.agevalidation.AgeValidationState
import com.renretix.agevalidation.AgeValidationStateBinary
import com.renretix.agevalidation.AgeValidationStateBirthday
import com.renretix.agevalidation.AgeValidationType
import com.renretix.commons.flows.shopping.FiltersBelowSearchFlows
import com.renretix.di.ext.androidContext
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus.ProviderOrderInProgressViewHolder
import com.renretix.loyalties.tracking.handlers.MyAccountTrackingHandler
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.filter.shops.RestaurantsForFilterQueryParameters
import com.renretix.models.utils.StringUtils
import com.renretix.ncr.oferton.tracking.OfertonGTMHandler
import com.renretix.presenters.FilterState
import com.renretix.presenters.menu.MenuState
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackButtonSectionRender
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackButtonTracking
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackButtonViewModel
import com.renretix.shopdetail.cells.feedbackbutton.FeedbackOptionAdapter
import com.renretix.shopdetail.cells.list.SectionHeaderListRender
import com.renretix.shopdetail.cells.populardishes.PopularDishesRender
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionRender
import com.renretix.shopdetail.navigationsection.NavigationSectionHandler
import com.renretix.shopdetail.persuasion.PersuasionHandler
import com.renretix.shopdetail.tracking.SwimlaneTracker
import com.renretix.shoplist.cells.swimlane.SwimlaneRenderer
import com.renretix.shoplist.filters.FiltersBelowSearchFlowsImp
import com.renretix.shoplist.ui.adapter.SwimlanePartnerAdapter
import com.renretix.shoplist.ui.presenter.managers.OrdersManager
import com.renretix.userorders.oldversion.adapter.OrdersAdapter
import com.renretix.userorders.oldversion.adapter.OrdersBinder
import com.renretix.userorders.oldversion.adapter.OrdersCreator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Loading this module without also loading the modules that supply session, repositories, display
 * metrics and the other get() dependencies fails at resolution time, not when the module is
 * declared.
 */
val shopListAdapters = module {
    factory<FeedbackOptionAdapter> { FeedbackOptionAdapter() }
    // A new OrdersManager is built on each injection, with its eight collaborators looked up by
    // their declared types.
    factory<OrdersManager> {
        OrdersManager(
            getRepeatableOrderDetailsTask = get(),
            session = get(),
            currentState = get(),
            tracking = get(),
            orderInProgressRepository = get(),
            repeatableOrdersRepository = get(),
            configurationRepository = get(),
            locationDataRepository = get()
        )
    }
    factory<FeedbackButtonTracking> { FeedbackButtonTracking() }
    factory<FeedbackButtonSectionRender> { FeedbackButtonSectionRender(session = get()) }
    factory<OrdersCreator> { OrdersCreator() }
    factory<OrdersBinder> { OrdersBinder() }
    factory<OrdersAdapter> {
        OrdersAdapter(ordersCreator = get(), ordersBinder = get())
    }
    factory<RestaurantsForFilterQueryParameters> { RestaurantsForFilterQueryParameters() }
    // Declared as single, so one FilterState and one MenuState instance live for the life of the
    // Koin container and carry state between screens.
    single<FilterState> { FilterState() }
    single<MenuState> { MenuState() }
    factory<SwimlaneRenderer> {
        SwimlaneRenderer(
            displayMetrics = get(),
            shopUtils = get(),
            providerOrderInProgressViewHolder = get()
        )
    }
    factory<ProviderOrderInProgressViewHolder> { ProviderOrderInProgressViewHolder() }
    // Both tracking handlers take the Android context from the container, so the app context must
    // be registered before they are resolved.
    factory<OfertonGTMHandler> {
        OfertonGTMHandler(
            context = androidContext()
        )
    }
    factory<MyAccountTrackingHandler> { MyAccountTrackingHandler(androidContext()) }
    factory<StringUtils> { StringUtils() }
    factory<NavigationSectionHandler> { NavigationSectionHandler() }
    factory<PersuasionHandler> {
        PersuasionHandler(
            shopDetailContextWrapper = get(),
            session = get()
        )
    }
    // This factory re-runs the country check on every injection, so a change of selected country
    // affects later injections but not instances already handed out.
    factory<AgeValidationState> {
        provideAgeValidationState(
            birthday = get(),
            binary = get(),
            locationDataRepository = get()
        )
    }
    factory<SectionHeaderListRender> {
        SectionHeaderListRender(
            locationDataRepository = get(),
            imageProvider = get()
        )
    }
    factory<PopularDishesSectionRender> { PopularDishesSectionRender() }
    factory<PopularDishesRender> { PopularDishesRender(get()) }
    factory<SwimlaneTracker> { SwimlaneTracker() }
    // Declared through viewModel, so the instance is tied to its owner's lifecycle rather than
    // rebuilt on each request.
    viewModel<FeedbackButtonViewModel> { FeedbackButtonViewModel() }
    factory<SwimlanePartnerAdapter> { SwimlanePartnerAdapter() }
    // Callers ask for the FiltersBelowSearchFlows interface and receive the
    // FiltersBelowSearchFlowsImp implementation.
    factory<FiltersBelowSearchFlows> { FiltersBelowSearchFlowsImp() }
}

/**
 * Both candidate states are resolved before the choice is made, so both must be available in the
 * graph even though only one is returned.
 */
private fun provideAgeValidationState(
    birthday: AgeValidationStateBirthday,
    binary: AgeValidationStateBinary,
    locationDataRepository: LocationDataRepository
): AgeValidationState {
    return if (locationDataRepository.getSelectedCountry() != null) {
        val ageRestriction = locationDataRepository.getSelectedCountry()?.ageRestriction
        if (ageRestriction != null) {
            // The stored type is a string compared against the enum's toString(): a value equal to
            // DATE_OF_BIRTH gives birthday, while any other string gives binary.
            if (ageRestriction.ageValdiationType != AgeValidationType.DATE_OF_BIRTH.toString()) {
                binary
            } else {
                birthday
            }
        } else {
            // Binary is also the fallback when the country has no age restriction, or when no
            // country is selected.
            binary
        }
    } else {
        binary
    }
}
