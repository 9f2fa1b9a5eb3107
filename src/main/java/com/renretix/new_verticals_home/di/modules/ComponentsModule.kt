/*
 * Declares two Koin modules that map shop list types to the code that draws them, and
 * NewVerticalsHome.init loads both of them. shopListComponentsModule registers a no-argument
 * component factory for each of seven NewVerticalsShopListTypes values. viewDefinitionModule
 * registers a view factory for RATING_STARS that hands a ViewGroup to ratingView.
 */
package com.renretix.new_verticals_home.di.modules

import android.view.ViewGroup
import com.renretix.alchemist.core.koin.component
import com.renretix.alchemist.core.koin.view
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.view.component.card.AnimatedSmallCardComponent
import com.renretix.new_verticals_home.view.component.collapsablesection.CollapsableSectionComponent
import com.renretix.new_verticals_home.view.component.empty.EmptyComponent
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonComponent
import com.renretix.new_verticals_home.view.component.filterbutton.sticky.FilterButtonStickyComponent
import com.renretix.new_verticals_home.view.component.focusableswimlane.FocusableSwimlaneComponent
import com.renretix.alchemist.ui.component.rating.ratingView
import com.renretix.new_verticals_home.view.component.search.SearchComponent
import org.koin.dsl.module

// Binds each shop list type to the component that renders it.
val shopListComponentsModule = module {
    // Each binding is one lambda for one type, so a value added to NewVerticalsShopListTypes gets
    // no component from this module until a line for it is added here.
    component(NewVerticalsShopListTypes.SEARCH_BAR) { SearchComponent() }
    component(NewVerticalsShopListTypes.FILTER_BUTTON) { FilterSmallButtonComponent() }
    component(NewVerticalsShopListTypes.EMPTY) { EmptyComponent() }
    component(NewVerticalsShopListTypes.FILTER_BUTTON_STICKY) { FilterButtonStickyComponent() }
    component(NewVerticalsShopListTypes.COLLAPSABLE_SECTION) { CollapsableSectionComponent() }
    component(NewVerticalsShopListTypes.ANIMATED_SMALL_CARD) { AnimatedSmallCardComponent() }
    component(NewVerticalsShopListTypes.FOCUSABLE_SWIMLANE) { FocusableSwimlaneComponent() }
}

/**
 * RATING_STARS is registered with view rather than component, so it is built from a ViewGroup
 * passed in at lookup instead of with no arguments like the entries above.
 */
val viewDefinitionModule = module {
    // The ViewGroup is destructured from the parameters given at lookup, so callers must pass it.
    view(NewVerticalsShopListTypes.RATING_STARS) { (view: ViewGroup) ->
        ratingView(view)
    }
}
