/*
 * Declares Koin factories for the shop list's view models, so every request builds a new instance.
 * Six definitions take an EventBus as the caller's first parameter, and components handed the same
 * bus can exchange events through it. The filters view model also pulls GetFiltersComponent and
 * LoggingHandler from the graph, so another loaded module has to declare them. The selection
 * manager takes no parameters and is built fresh for each request.
 */
package com.renretix.new_verticals_home.di.modules

import com.renretix.alchemist.bus.EventBus
import com.renretix.new_verticals_home.businesslogic.managers.ShopListFilterSelectionManager
import com.renretix.new_verticals_home.businesslogic.managers.implementation.ShopListFilterSelectionManagerImpl
import com.renretix.new_verticals_home.businesslogic.viewmodels.FocusableSwimlaneViewModel
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListFiltersViewModel
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListFooterViewModel
import com.renretix.new_verticals_home.view.component.empty.EmptyComponentViewModel
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonViewModel
import com.renretix.new_verticals_home.view.component.search.SearchViewModel
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.businesslogic.usecases.GetFiltersComponent
import org.koin.dsl.module

internal val shopListViewModelModule =
    module {
        // Koin does not keep the bus here; the caller supplies it on each resolution and decides
        // which view models share one.
        factory { (eventBus: EventBus) ->
            SearchViewModel(eventBus)
        }
        // This is the only definition that mixes a caller parameter with graph lookups. Both get()
        // calls run when the view model is created, and resolution fails then if either type has
        // no definition.
        factory { (eventBus: EventBus) ->
            ShopListFiltersViewModel(get<GetFiltersComponent>(), get<LoggingHandler>(), eventBus)
        }
        factory { (eventBus: EventBus) ->
            FilterSmallButtonViewModel(eventBus)
        }
        factory { (eventBus: EventBus) ->
            EmptyComponentViewModel(eventBus)
        }
        factory { (eventBus: EventBus) ->
            FocusableSwimlaneViewModel(eventBus)
        }
        factory { (eventBus: EventBus) ->
            ShopListFooterViewModel(eventBus)
        }
        // The filters view model's selection, one per view model that asks for it.
        factory<ShopListFilterSelectionManager> { ShopListFilterSelectionManagerImpl() }
    }
