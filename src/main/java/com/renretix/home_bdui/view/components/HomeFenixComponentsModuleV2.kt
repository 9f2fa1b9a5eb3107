/*
 * Builds the Koin module that maps ten home component types to the definitions that create their
 * UI components, each through the component extension. The definitions shown in this package read
 * a parent ViewGroup and a Boolean as their positional parameters.
 */
package com.renretix.home_bdui.view.components

import com.renretix.core.extensions.component
import com.renretix.home_bdui.businesslogic.entities.HomeComponentsType
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Components that compose the BDUI screen of home.
 */
val homeFenixComponentsModuleV2: Module = module {
    component(HomeComponentsType.VERTICALS_GRID_V2, definition = verticalsGridV2Component)
    component(HomeComponentsType.VERTICAL_ITEM_V2, definition = verticalItemV2Component)
    component(HomeComponentsType.CAROUSEL_FREE, definition = carouselFreeComponent)
    component(HomeComponentsType.SWIMLANE_CARD_V2, definition = swimlaneCardV2Component)
    component(
        HomeComponentsType.SWIMLANE_CAROUSEL_V2,
        definition = swimlaneCarouselV2Component
    )
    component(
        HomeComponentsType.SWIMLANE_CARD_TEXT_HORIZONTAL_STACK_V2,
        definition = swimlaneCardTextHorizontalStackV2Component
    )
    component(HomeComponentsType.RATING_ITEM_V2, definition = ratingItemV2Component)
    // SEARCH_BAR_V2 is served by SearchButtonComponentV2, created in searchBarV2Component.
    component(HomeComponentsType.SEARCH_BAR_V2, definition = searchBarV2Component)
    component(HomeComponentsType.LAZY_LOAD_V2, definition = lazyLoadV2Component)
    component(HomeComponentsType.QUILTED_CARD, definition = quiltedCardComponent)
}
