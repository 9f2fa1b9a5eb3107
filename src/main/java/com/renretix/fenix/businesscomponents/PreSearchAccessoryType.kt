package com.renretix.fenix.businesscomponents

/**
 * Defines the type of accessory button for a search suggestion item.
 */
enum class PreSearchAccessoryType {
    /**
     * The enum holds two accessory kinds, DISPLAY and NAVIGATE.
     */
    DISPLAY,
    NAVIGATE,
}
