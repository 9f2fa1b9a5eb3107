/*
 * Returns a new CheckOutTipsUIModel each time, ignoring the Koin scope and the definition
 * parameters passed in.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.tips.CheckOutTipsUIModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun CheckOutTipsUIModelFactory(scope: Scope, parameters: DefinitionParameters): CheckOutTipsUIModel {
    return CheckOutTipsUIModel()
}
