package com.renretix.user_checkin_home_header.delivery.models

/**
 * Thrown when fetching search bar data fails.
 */
class FetchSearchBarDataException(
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
