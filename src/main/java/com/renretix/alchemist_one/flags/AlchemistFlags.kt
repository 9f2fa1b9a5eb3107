package com.renretix.alchemist_one.flags

/**
 * Switches of the engine. Debug mode makes unknown components visible.
 */
object AlchemistFlags {
    @Volatile
    private var debugEnabled: Boolean = false

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun isDebugEnabled(): Boolean = debugEnabled
}
