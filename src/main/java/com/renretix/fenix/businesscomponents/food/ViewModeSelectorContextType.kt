package com.renretix.fenix.businesscomponents.food

/**
 * Enumeration that represents the available switch view mode options.
 */
enum class ViewModeSelectorContextType {
    /**
     * Presumably combined switch and map options; unused here.
     */
    SwitchAndMap,
    OnlySwitch,
    OnlyMap
}
