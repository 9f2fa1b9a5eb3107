package com.renretix.models.models.plus

/**
 * The state of the user's Plus subscription, as the subscriptions service sends it.
 */
enum class Status {
    ACTIVE,
    FREE_TRIAL,
    CANCELLED,
    INACTIVE
}
