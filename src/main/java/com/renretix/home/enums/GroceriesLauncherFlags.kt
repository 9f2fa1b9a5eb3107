/*
 * Pairs each groceries launcher feature flag with its string key.
 */
package com.renretix.home.enums

enum class GroceriesLauncherFlags(val flagName: String) {
    LAUNCHER_HIDE_VERTICALS_BOTTOM_SHEET("and-launcher-hide-verticals-bottom-sheet"),
}
