package com.renretix.joker.utils

/**
 * A failed joker service call (written from the data sources that throw it): the service's error
 * message and its code, which [com.renretix.joker.services.repositories.NewJokerRepository] hands
 * on to its error callbacks.
 */
class ConnectionException(
    override val message: String?,
    val code: Int
) : RuntimeException(message)
