/*
 * Builds a DeviceInformationHelper for Koin whose only constructor argument is the
 * scope.androidContext() result, so nothing else is resolved from the scope, and each invoke
 * returns a new helper.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.deviceinfo.DeviceInformationHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceInformationHelperFactory : Function2<Scope, DefinitionParameters, DeviceInformationHelper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DeviceInformationHelper {
        return DeviceInformationHelper(scope.androidContext(), )
    }
}
