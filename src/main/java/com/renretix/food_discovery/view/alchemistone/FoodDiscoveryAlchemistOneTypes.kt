/*
 * Lists the food discovery component kinds. Each constant ties a type name string to the content
 * class that holds its data and the controller class that shows it. Both constants keep the
 * default DefaultComponent component class.
 */
package com.renretix.food_discovery.view.alchemistone

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponent
import com.renretix.food_discovery.view.alchemistone.carouselchipfilter.CarouselChipFilterContent
import com.renretix.food_discovery.view.alchemistone.carouselchipfilter.CarouselChipFilterController
import com.renretix.food_discovery.view.alchemistone.filtersnullpage.FiltersNullPageContent
import com.renretix.food_discovery.view.alchemistone.filtersnullpage.FiltersNullPageController
import kotlin.reflect.KClass

/**
 * componentClazz defaults to DefaultComponent and contentClazz defaults to null, so a new constant
 * needs only nameType and componentUI; both entries here also set contentClazz.
 */
internal enum class FoodDiscoveryAlchemistOneTypes(
    override val nameType: String,
    override val componentClazz: KClass<out Component> = DefaultComponent::class,
    override val contentClazz: KClass<out ComponentContent>? = null,
    override val componentUI: KClass<out BaseController<Component>>
) : ComponentType {
    FOOD_QUICK_FILTER(
        nameType = "foodQuickFilters",
        contentClazz = CarouselChipFilterContent::class,
        componentUI = CarouselChipFilterController::class
    ),
    FOOD_FILTERS_NULL_PAGE(
        nameType = "foodNullPage",
        contentClazz = FiltersNullPageContent::class,
        componentUI = FiltersNullPageController::class,
    )
}
