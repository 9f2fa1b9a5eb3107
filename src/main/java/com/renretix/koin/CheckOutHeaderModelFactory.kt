/*
 * Creates a new CheckOutHeaderModel per call; CheckOutHeaderMakerFactory pulls one from the scope
 * for each maker it builds.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.header.CheckOutHeaderModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun CheckOutHeaderModelFactory(scope: Scope, parameters: DefinitionParameters): CheckOutHeaderModel {
    return CheckOutHeaderModel()
}
