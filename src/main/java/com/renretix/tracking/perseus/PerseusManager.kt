package com.renretix.tracking.perseus

/**
 * Perseus manager interface that will handle all methods to interact with
 * perseus SDK.
 */
interface PerseusManager {
    /**
     * Initializes Perseus.
     */
    fun initialize()

    /**
     * Check if Perseus is enabled
     * @return true if Perseus is enabled, false otherwise
     */
    fun isPerseusEnabled(): Boolean

    /**
     * Update the perseus Adjust identifier
     * @param adjustId the new AdjustId
     */
    fun updatePerseusAdjust(adjustId: String)

    /**
     * Updates the country code of the currently logged user
     */
    fun updatePerseusCountryCode()

    /**
     * Updates the user id of the currently logged user
     */
    fun updatePerseusUserId()

    /**
     * Shared error text, used so Perseus failures can be recognised by one common message.
     */
    companion object {
        /**
         * Error text for Perseus failures
         */
        const val PERSEUS_TEXT_ERROR = "Perseus Error"
    }
}
