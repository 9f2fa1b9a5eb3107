/*
 * Supplies the current time as a java.util.Date behind an interface.
 */
package com.renretix.search.suggestions.infrastructure

import java.util.Date

interface Clock {
    fun now(): Date
}
