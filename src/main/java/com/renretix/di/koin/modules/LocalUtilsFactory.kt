/*
 * Exposes LocaleUtil to Koin as LocalUtilsI. Invoke builds nothing itself and returns whatever
 * LocaleUtil.getInstance() gives, with scope and parameters ignored.
 */
package com.renretix.di.koin.modules

import com.renretix.baseui.deprecated.interfaces.LocalUtilsI
import com.renretix.utils.LocaleUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalUtilsFactory : Function2<Scope, DefinitionParameters, LocalUtilsI> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalUtilsI = LocaleUtil.getInstance()
}
