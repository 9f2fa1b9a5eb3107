package com.renretix.food_discovery.view.alchemistone.carouselchipfilter.model

/**
 * Different modes of the filter
 */
enum class FDCarouselChipFilterMode {
    /**
     * Different modes of the filter.
     */
    FILTER,
    MENU,
    HIDDEN,
}
