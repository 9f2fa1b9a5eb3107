/*
 * Creates a HeaderUtilsImpl from two services resolved from the scope plus the Android
 * Application, using Koin's definition signature.
 */
package com.renretix.detail.di

import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.detail.businesslogic.utils.HeaderUtils
import com.renretix.detail.businesslogic.utils.HeaderUtilsImpl
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HeaderUtilsFactory : Function2<Scope, DefinitionParameters, HeaderUtils> {
    /**
     * The arguments follow the constructor's order. androidApplication() fails unless Koin was
     * started with an Android context.
     */
    override fun invoke(scope: Scope, defRef: DefinitionParameters): HeaderUtils = HeaderUtilsImpl(
        scope.get<ImageUrlProvider>(),
        scope.get<ImageHelper>(),
        scope.androidApplication()
    )
}
