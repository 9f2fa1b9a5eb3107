package com.renretix.baseui.deprecated.interfaces

/**
 * Hooks into app-wide context behaviour for activities.
 */
interface ContextWrapperI {
    /**
     * Save some data when other activity starts
     *
     * @param className name to save(without package)
     */
    fun onStart (className:String)

    /**
     * Return whether Appboy is enabled or not
     *
     * @return true if Appboy is enabled, false otherwise
     */
    fun isAppboyEnabled(): Boolean
}
