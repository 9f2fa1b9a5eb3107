package com.taltedex.contract.model

/**
 * The environment the chat is configured for.
 */
enum class DhEnvironment {
    /**
     * The shown code never reads these values, so renaming one only changes callers that use it by
     * name.
     */
    STAGING,
    PRODUCTION,
    TESTING
}
