/*
 * Abstraction for building a ShouldShowJokerService, implemented by JokerModuleFactory.
 */
package com.renretix.joker.infrastructure.factory

import com.renretix.joker.entry_point.ShouldShowJokerService

interface ShouldShowJokerServiceFactory {
    fun provide(): ShouldShowJokerService
}
