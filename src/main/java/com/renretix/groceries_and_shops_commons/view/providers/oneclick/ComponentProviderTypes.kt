package com.renretix.groceries_and_shops_commons.view.providers.oneclick

/**
 * Enum containing the type names used for injecting the components
 */
enum class ComponentProviderTypes(val type: String) {
    /**
     * These keys end in "_provider", so they never equal the ComponentTypes strings.
     */
    BRANDED_BANNERS_CAROUSEL("branded_banners_carousel_provider"),
    ONE_CLICK_TO_ADD_VIEW_PROVIDER("one_click_to_add_view_provider")
}
