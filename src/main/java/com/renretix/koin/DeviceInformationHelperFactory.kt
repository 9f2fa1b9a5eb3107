/*
 * Koin definition function that builds a DeviceInformationHelper from the Android context alone.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.deviceinfo.DeviceInformationHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceInformationHelperFactory : Function2<Scope, DefinitionParameters, DeviceInformationHelper> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DeviceInformationHelper {
        // OrderBuilderFactory resolves this helper from the scope, so it is needed whenever an
        // order builder is created.
        return DeviceInformationHelper(scope.androidContext())
    }
}
