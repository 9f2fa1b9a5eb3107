package com.renretix.tracking.perseus

/**
 * Provides a custom user identifier for Perseus.
 */
interface Identifier {
    /**
     * Override this method to set a custom perseus user identifier
     * @return The perseus user identifier
     */
    suspend fun getIdentifier(): String?

    companion object {
        /**
         * Error text for failures obtaining the identifier
         */
        const val PERSEUS_IDENTIFIER_ERROR = "Perseus Identifier Error"
    }
}
