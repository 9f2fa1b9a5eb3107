/*
 * Lists screen names whose values are snake_case for the first three and PascalCase for the search
 * and list screens.
 */
package com.renretix.handlers.gtmtracking.location

enum class ScreenName(val value: String) {
    CHECKOUT("checkout"),
    FILTERS("filters"),
    SHOP_LIST("shop_list"),
    SEARCH_BY_ADDRESS("SearchByAddress"),
    COUNTRIES_LIST("CountriesList"),
    CITIES_LIST("CitiesList"),
    AREAS_LIST("AreasList")
}
