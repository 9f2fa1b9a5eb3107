package com.renretix.navigation_menu.services.executors.flag

import java.util.concurrent.ConcurrentHashMap

/** The items' flags as last answered, by flag name. */
class MenuFlagManager {
    private val values = ConcurrentHashMap<String, Boolean>()

    fun setFlagValue(name: String, variation: String?, enabled: Boolean) {
        values[name] = enabled
    }

    fun isEnabled(name: String): Boolean? = values[name]
}
