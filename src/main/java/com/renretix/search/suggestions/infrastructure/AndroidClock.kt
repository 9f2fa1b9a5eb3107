package com.renretix.search.suggestions.infrastructure

import java.util.Date

/**
 * The device's clock: the time a recent search is stored or refreshed with.
 */
class AndroidClock : Clock {
    override fun now(): Date = Date()
}
