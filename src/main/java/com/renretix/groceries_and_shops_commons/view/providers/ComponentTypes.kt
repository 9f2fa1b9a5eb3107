package com.renretix.groceries_and_shops_commons.view.providers

/**
 * Enum containing the type names used for injecting the components
 */
enum class ComponentTypes(val type: String) {
    /**
     * This string differs from the provider key "branded_banners_carousel_provider"; keep them
     * separate.
     */
    BRANDED_BANNERS_CAROUSEL("branded_banners_carousel")
}
