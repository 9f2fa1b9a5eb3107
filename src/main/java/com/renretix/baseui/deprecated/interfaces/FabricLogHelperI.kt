package com.renretix.baseui.deprecated.interfaces

/**
 * Records extra crash data for failures.
 */
interface FabricLogHelperI {

    /**
     * Set a custom string for Deeplinks crash
     *
     * @param data uri of deeplink
     * @param activity destination activity
     * @param ex Exception thrown when trying to handle a deeplink
     */
    fun setDeepLinkFail(data: String?, activity: String?, ex: Exception?)

    /**
     * Update context
     */
    fun updateContext()
}
