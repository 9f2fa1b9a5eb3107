/*
 * Creates a new PlusGtmHandler on each call without using scope or parameters.
 */
package com.renretix.koin

import com.renretix.plus.PlusGtmHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun PlusGtmHandlerFactory(scope: Scope, parameters: DefinitionParameters): PlusGtmHandler {
    return PlusGtmHandler()
}
